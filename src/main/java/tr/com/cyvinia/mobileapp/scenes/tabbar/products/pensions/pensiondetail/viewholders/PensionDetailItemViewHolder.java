/*
 * RecyclerView holder for one child row of a pension section: title, amount, colored left bar, row
 * background highlight and an info icon. ButterKnife fills the annotated fields during the
 * constructor, so every setter below depends on that binding having run first.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.viewholders;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class PensionDetailItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.pension_detail_child_title) ADSTextView mChildRowTitle;
    @BindView(R.id.pension_detail_child_value) ADSTextView mChildRowValue;
    @BindView(R.id.pension_child_row_left_view) View mLeftBar;
    @BindView(R.id.image_view_info) ADSImageView mImageViewInfo;

    /**
     * Holds the same view that is passed to the superclass, exposed through getItemView so
     * PensionChartItem can attach the row click listener.
     */
    private View itemView;
    /**
     * Taken from the row view and used to resolve color resources for the row background and the
     * left bar.
     */
    private Context context;

    public PensionDetailItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }

    public void showInfoIcon() {
        mImageViewInfo.setVisibility(View.VISIBLE);
    }

    public void hideInfoIcon() {
        mImageViewInfo.setVisibility(View.GONE);
    }

    /**
     * Both highlight methods set the whole row background from a color resource; PensionChartItem
     * calls one of them on each bind, which clears a reused row's earlier state.
     */
    public void highlightRow(){
        itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.pension_detail_selected_row_color));
    }

    public void unhighlightRow(){
        itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.pension_detail_unselected_row_color));
    }

    public void setTitleSize(int size){
        mChildRowTitle.setTextSize(size);
    }

    public void setTitle(String title) {
        mChildRowTitle.setText(title);
    }

    public void setValue(String value) {
        mChildRowValue.setText(value);
    }

    /**
     * color is a color resource id, not an ARGB value, and it is resolved through the row's
     * resources.
     */
    public void setLeftBarColor(int color) {
        mLeftBar.setBackgroundColor(context.getResources().getColor(color));
    }

    public void setInfoClickListener(View.OnClickListener infoClickListener) { mImageViewInfo.setOnClickListener(infoClickListener); }
}
