/*
 * Looks up each annotated view of the fragment by id in the inflated layout, casts it to its
 * declared type and stores it in the matching field. unbind clears those fields and can be called
 * only once.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits.benefitsdetail;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class BenefitsDetailFragment_ViewBinding implements Unbinder {
    private BenefitsDetailFragment target;

    public BenefitsDetailFragment_ViewBinding(BenefitsDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and its
        // message names the field.
        target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.text_view_benefits_detail_name, "field 'mTextViewName'", ADSTextView.class);
        target.mButtonTitle = Utils.findRequiredViewAsType(source, R.id.button_benefits_detail, "field 'mButtonTitle'", ADSButton.class);
        target.mTexViewDesc = Utils.findRequiredViewAsType(source, R.id.text_view_benefits_detail_desc, "field 'mTexViewDesc'", ADSTextView.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", ADSTextView.class);
        target.mBackButton = Utils.findRequiredViewAsType(source, R.id.white_back_button, "field 'mBackButton'", AppCompatImageButton.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_blue_back, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        BenefitsDetailFragment target = this.target;
        // A second unbind fails here because the target is set to null before the fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops references to the old view hierarchy once it is gone.
        target.mTextViewName = null;
        target.mButtonTitle = null;
        target.mTexViewDesc = null;
        target.mToolbarTitle = null;
        target.mBackButton = null;
        target.mToolbar = null;
    }
}
