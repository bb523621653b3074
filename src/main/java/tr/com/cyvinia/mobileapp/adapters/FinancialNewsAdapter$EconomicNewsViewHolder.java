/*
 * Holds the image, header, description and tappable layout of an economic-news row. The matching
 * ViewBinding routes clicks on that layout to goToEconomicNews.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FinancialNewsAdapter$EconomicNewsViewHolder extends BaseViewHolder {
    @BindView(R.id.image_view_financial_news_economic_news)
    ADSImageView economicNewsImageView;

    @BindView(R.id.text_view_financial_news_economic_news_description)
    ADSTextView descriptionTextView;

    @BindView(R.id.text_view_financial_news_economic_news_header)
    ADSTextView headerTextView;

    @BindView(R.id.layout_financial_news_economic_news)
    LinearLayout economicNewsLayout;

    /**
     * The ViewBinding attaches a debounced click listener to economicNewsLayout, and that listener
     * calls this method with the clicked view.
     */
    @OnClick(R.id.layout_financial_news_economic_news)
    public void goToEconomicNews(View v) {
        throw null;
    }

    public FinancialNewsAdapter$EconomicNewsViewHolder(View itemView) {
        super(itemView);
    }
}
