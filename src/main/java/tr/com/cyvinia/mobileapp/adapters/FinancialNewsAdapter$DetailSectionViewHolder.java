/*
 * Holds a list row's section-name text and detail image. The matching ViewBinding fills both
 * fields from the row's layout ids and clears them again when it unbinds.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import butterknife.BindView;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FinancialNewsAdapter$DetailSectionViewHolder extends BaseViewHolder {

    @BindView(R.id.text_view_financial_news_section_name)
    ADSTextView sectionNameTextView;

    @BindView(R.id.image_view_financial_news_detail)
    ADSImageView detailImageView;

    public FinancialNewsAdapter$DetailSectionViewHolder(View itemView) {
        super(itemView);
    }
}
