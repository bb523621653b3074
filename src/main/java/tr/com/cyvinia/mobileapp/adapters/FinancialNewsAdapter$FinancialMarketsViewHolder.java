/*
 * Holds a market row's currency name, value and change text, plus an image tied to the change. The
 * matching ViewBinding fills all four fields and sets no click handling.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import butterknife.BindView;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FinancialNewsAdapter$FinancialMarketsViewHolder extends BaseViewHolder {
    @BindView(R.id.text_view_financial_news_currency_increase)
    ADSTextView currencyIncreaseTextView;

    @BindView(R.id.text_view_financial_news_currency_name)
    ADSTextView currencyNameTextView;

    @BindView(R.id.text_view_financial_news_currency_value)
    ADSTextView currencyValueTextView;

    @BindView(R.id.image_view_financial_news_increase_percentage)
    ADSImageView currencyIncreaseImageView;

    public FinancialNewsAdapter$FinancialMarketsViewHolder(View itemView) {
        super(itemView);
    }
}
