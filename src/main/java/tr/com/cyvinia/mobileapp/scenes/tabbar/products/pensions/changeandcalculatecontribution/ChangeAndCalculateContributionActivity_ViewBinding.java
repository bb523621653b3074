/*
 * Binds the activity's toolbar title view from a source view into its toolBarTitleText field, and
 * clears that field again on unbind. The binding object keeps the activity until then.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changeandcalculatecontribution;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public final class ChangeAndCalculateContributionActivity_ViewBinding implements Unbinder {
    private ChangeAndCalculateContributionActivity target;

    public ChangeAndCalculateContributionActivity_ViewBinding(ChangeAndCalculateContributionActivity target, View source) {
        this.target = target;

        // This is an optional lookup, so a source without a toolbar_title view leaves the field
        // null instead of throwing. A view of another type fails the cast.
        target.toolBarTitleText = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'toolBarTitleText'", ADSTextView.class);
    }

    @Override
    public void unbind() {
        ChangeAndCalculateContributionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind hits the check above and
        // throws.
        this.target = null;

        target.toolBarTitleText = null;
    }
}
