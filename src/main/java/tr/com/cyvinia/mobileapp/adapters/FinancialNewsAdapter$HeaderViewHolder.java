/*
 * Holds a section header row: the header text and the RelativeLayout around it, both filled from
 * the item view by the matching ViewBinding.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FinancialNewsAdapter$HeaderViewHolder extends BaseViewHolder {
    @BindView(R.id.text_view_financial_news_header)
    ADSTextView headerTextView;

    @BindView(R.id.layout_financial_news_header)
    RelativeLayout headerLayout;

    public FinancialNewsAdapter$HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
