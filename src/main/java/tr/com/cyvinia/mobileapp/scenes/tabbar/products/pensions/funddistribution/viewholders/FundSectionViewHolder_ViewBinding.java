/*
 * Binds FundSectionViewHolder's title text and info button by resource ID from the item view,
 * throwing if either view is missing or of another type. unbind() nulls both fields and the stored
 * holder.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FundSectionViewHolder_ViewBinding implements Unbinder {
    private FundSectionViewHolder target;

    public FundSectionViewHolder_ViewBinding(FundSectionViewHolder target, View source) {
        this.target = target;

        target.mSectionTitle = Utils.findRequiredViewAsType(source, R.id.text_view_fund_distribution_section_title, "field 'mSectionTitle'", ADSTextView.class);
        target.mInfoButton = Utils.findRequiredViewAsType(source, R.id.fund_distribution_info_button, "field 'mInfoButton'", ADSImageView.class);
    }

    @Override
    public void unbind() {
        FundSectionViewHolder target = this.target;
        // A null target means unbind() has already run for this binding, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSectionTitle = null;
        target.mInfoButton = null;
    }
}
