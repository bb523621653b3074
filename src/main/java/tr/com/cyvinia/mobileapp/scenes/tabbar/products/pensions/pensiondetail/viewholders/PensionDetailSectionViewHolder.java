/*
 * RecyclerView holder for a pension section header: title, money value, expand arrow, info icon
 * and top divider. ButterKnife fills the annotated fields in the constructor, and PensionChartItem
 * calls the setters on each bind. The visibility setters take View constants such as View.GONE.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.viewholders;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class PensionDetailSectionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_view_section_name) ADSTextView mSectionTitle;
    @BindView(R.id.image_view_section_row_info) AppCompatImageView mSectionInfoIcon;
    @BindView(R.id.text_view_money_value) ADSTextView mValue;
    @BindView(R.id.image_section_arrow) ADSImageView mSectionArrow;
    @BindView(R.id.header_divider) View mDivider;
    /**
     * Bound here, but no setter in this class changes it; only the top divider has a visibility
     * setter.
     */
    @BindView(R.id.header_bottom_divider) View mBottomDivider;

    /**
     * The header view passed to the superclass; its context is used to load the arrow drawables.
     */
    private View rowView;

    public PensionDetailSectionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rowView = itemView;
    }

    public View getItemView() {
        return rowView;
    }

    public void setTitle(String title) {
        mSectionTitle.setText(title);
    }

    public void setValue(String value) {
        mValue.setText(value);
    }

    public void setDividerVisibility(int visibility) {
        mDivider.setVisibility(visibility);
    }

    /**
     * Both arrow setters load a drawable by resource id through ContextCompat into the same image
     * view; PensionChartItem uses setArrowIcon for the up arrow and setArrowResource for the down
     * arrow.
     */
    public void setArrowResource(int drawableResourceID) {
        mSectionArrow.setImageDrawable(ContextCompat.getDrawable(rowView.getContext(), drawableResourceID));
    }

    public void setInfoIconVisibility(int visibility) {
        mSectionInfoIcon.setVisibility(visibility);
    }

    public void setArrowIcon(int drawableResource) {
        mSectionArrow.setImageDrawable(ContextCompat.getDrawable(rowView.getContext(), drawableResource));
    }
}
