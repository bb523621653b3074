/*
 * Shows one fund or instrument row: its code and name, the yield as a percent with a rise or fall
 * marker, and a stripe coloured by risk type. bind fills the row from a FundReturnModel, while
 * hideTopDivider and setTopMargin adjust the divider according to row position.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances.viewholders;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FundReturnModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FundReturnItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.view_fund_return_item_risk)
    View mLeftView;
    @BindView(R.id.text_view_fund_performance_fund_name)
    ADSTextView mTextViewFundName;
    @BindView(R.id.text_view_fund_performance_inc_dec)
    ADSTextView mTextViewIncDec;
    @BindView(R.id.text_view_fund_performance_item_percentage)
    ADSTextView mTextViewFundPercentage;
    @BindView(R.id.image_view_fund_performance_right_arrow)
    ADSImageView mImageViewRightArrow;
    @BindView(R.id.fund_return_item_top_divider)
    View mTopDiviverView;

    private Context context;

    public FundReturnItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = itemView.getContext();
    }

    /**
     * Converts density-independent pixels with the display metrics and truncates, e.g. 8 dp at
     * density 1.5 gives 12 px.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public void hideTopDivider() {
        this.mTopDiviverView.setVisibility(View.GONE);
    }

    /**
     * Returns early on a null model, leaving the recycled row's old content in place.
     */
    public void bind(FundReturnModel model) {
        if (model == null) {
            return;
        }

        // A null name likewise leaves the previous text; a null or empty code shows the name
        // alone, otherwise the row reads "CODE - Name".
        if (model.getFundName() != null) {
            if (model.getFundCode() == null || model.getFundCode().equals("")) {
                mTextViewFundName.setText(model.getFundName());
            } else {
                mTextViewFundName.setText(model.getFundCode() + " - " + model.getFundName());
            }
        }

        String yield = model.getYield();
        if (yield != null) {
            // The yield must be a numeric string; anything else makes parseDouble throw
            // NumberFormatException.
            double yieldValue = Double.parseDouble(yield);
            mTextViewFundPercentage.setVisibility(View.VISIBLE);
            // Positive yields keep their text as is, e.g. "2.5" shows "%2.5" with a green up
            // arrow.
            if (yieldValue > 0) {
                mImageViewRightArrow.setVisibility(View.VISIBLE);
                mTextViewIncDec.setVisibility(View.VISIBLE);
                mTextViewFundPercentage.setText("%" + yield);
                mImageViewRightArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_up_arrow_green));
                mTextViewIncDec.setText(context.getString(R.string.fund_performance_plus));
                mTextViewIncDec.setTextColor(ContextCompat.getColor(context, R.color.fund_performance_plus_green));
            } else if (yieldValue == 0) {
                mTextViewIncDec.setVisibility(View.INVISIBLE);
                mImageViewRightArrow.setVisibility(View.INVISIBLE);
                yield = yield.replaceAll("-", "");
                mTextViewFundPercentage.setText("%" + yield);
            } else {
                mImageViewRightArrow.setVisibility(View.VISIBLE);
                mTextViewIncDec.setVisibility(View.VISIBLE);
                yield = yield.replaceAll("-", "");
                mTextViewFundPercentage.setText("%" + yield);
                mImageViewRightArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_down_arrow_red));
                mTextViewIncDec.setTextColor(ContextCompat.getColor(context, R.color.swipe_delete_red));
                mTextViewIncDec.setText(context.getString(R.string.fund_performance_minus));
            }
        } else {
            // Without a yield, all three yield views are removed from the layout.
            mImageViewRightArrow.setVisibility(View.GONE);
            mTextViewIncDec.setVisibility(View.GONE);
            mTextViewFundPercentage.setVisibility(View.GONE);
        }

        // Instrument rows built by the comparison carry no risk type, so the stripe is hidden for
        // them.
        if (model.getRiskType() != null) {
            int colorId = model.getRiskType().getRiskColorID();
            mLeftView.setBackgroundColor(ContextCompat.getColor(context, colorId));
            mLeftView.setVisibility(View.VISIBLE);
        } else {
            mLeftView.setVisibility(View.GONE);
        }
    }

    public void setTopMargin(int position, int topMargin) {
        applyTopMargin(position, topMargin, mTopDiviverView);
    }

    /**
     * Only row 0 gets the margin; the new RelativeLayout params replace the divider's existing
     * ones, so any earlier rules or margins on it are dropped.
     */
    private void applyTopMargin(int position, int topMargin, View view) {
        if (position == 0) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, dpToPx(topMargin), 0, 0);
            view.setLayoutParams(layoutParams);
        }
    }
}
