/*
 * Connects the six view fields of FundReturnItemViewHolder to views found by id in the row layout
 * and clears them again on unbind.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FundReturnItemViewHolder_ViewBinding implements Unbinder {
    private FundReturnItemViewHolder target;

    /**
     * The stripe and divider use findRequiredView with no type check because their fields are
     * plain View; the other four must match their declared types, or the lookup throws.
     */
    public FundReturnItemViewHolder_ViewBinding(FundReturnItemViewHolder target, View source) {
        this.target = target;

        target.mLeftView = Utils.findRequiredView(source, R.id.view_fund_return_item_risk, "field 'mLeftView'");
        target.mTextViewFundName = Utils.findRequiredViewAsType(source, R.id.text_view_fund_performance_fund_name, "field 'mTextViewFundName'", ADSTextView.class);
        target.mTextViewIncDec = Utils.findRequiredViewAsType(source, R.id.text_view_fund_performance_inc_dec, "field 'mTextViewIncDec'", ADSTextView.class);
        target.mTextViewFundPercentage = Utils.findRequiredViewAsType(source, R.id.text_view_fund_performance_item_percentage, "field 'mTextViewFundPercentage'", ADSTextView.class);
        target.mImageViewRightArrow = Utils.findRequiredViewAsType(source, R.id.image_view_fund_performance_right_arrow, "field 'mImageViewRightArrow'", ADSImageView.class);
        target.mTopDiviverView = Utils.findRequiredView(source, R.id.fund_return_item_top_divider, "field 'mTopDiviverView'");
    }

    /**
     * Allowed once: the target is nulled before the fields, so a repeat call throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        FundReturnItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLeftView = null;
        target.mTextViewFundName = null;
        target.mTextViewIncDec = null;
        target.mTextViewFundPercentage = null;
        target.mImageViewRightArrow = null;
        target.mTopDiviverView = null;
    }
}
