/*
 * Connects the five view fields of FundNamesViewHolder to views found by id in the item layout,
 * and disconnects them again through the ButterKnife Unbinder contract.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances.viewholders;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FundNamesViewHolder_ViewBinding implements Unbinder {
    private FundNamesViewHolder target;

    /**
     * Each lookup fails with an exception naming the field if the id is missing or the view has
     * another type, so the layout must contain all five views.
     */
    public FundNamesViewHolder_ViewBinding(FundNamesViewHolder target, View source) {
        this.target = target;

        target.mImageViewArrow = Utils.findRequiredViewAsType(source, R.id.image_view_arrow, "field 'mImageViewArrow'", ADSImageView.class);
        target.mRecyclerViewFundNames = Utils.findRequiredViewAsType(source, R.id.recycler_view_fund_names, "field 'mRecyclerViewFundNames'", RecyclerView.class);
        target.mFundNamesHeader = Utils.findRequiredViewAsType(source, R.id.relative_layout_fund_names_header, "field 'mFundNamesHeader'", RelativeLayout.class);
        target.mSelectedFundName = Utils.findRequiredViewAsType(source, R.id.text_view_selected_fund_name, "field 'mSelectedFundName'", ADSTextView.class);
        target.mImageViewCancel = Utils.findRequiredViewAsType(source, R.id.image_view_fund_performances_cancel, "field 'mImageViewCancel'", ADSImageView.class);
    }

    /**
     * Runs only once: the target is cleared first, so a second call throws IllegalStateException,
     * and the holder's fields are nulled so it no longer refers to the views.
     */
    @Override
    public void unbind() {
        FundNamesViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageViewArrow = null;
        target.mRecyclerViewFundNames = null;
        target.mFundNamesHeader = null;
        target.mSelectedFundName = null;
        target.mImageViewCancel = null;
    }
}
