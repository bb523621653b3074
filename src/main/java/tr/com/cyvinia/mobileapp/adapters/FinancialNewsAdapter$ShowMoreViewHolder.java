/*
 * Holds a show-more row's text, image and layout. Its click handler has no id, so the matching
 * ViewBinding attaches the listener to the whole item view it receives as source, and a tap
 * anywhere on the row reaches onMarketClick.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FinancialNewsAdapter$ShowMoreViewHolder extends BaseViewHolder {
    @BindView(R.id.text_view_financial_news_show_more)
    ADSTextView showMoreTextView;

    @BindView(R.id.image_view_financial_news_show_more)
    ADSImageView showMoreImageView;

    /**
     * This layout is bound for display only; no listener is attached to it.
     */
    @BindView(R.id.layout_financial_news_show_more)
    RelativeLayout showMoreLayout;

    // Bound to the item's root view
    @OnClick
    public void onMarketClick(View view) {
        throw null;
    }

    public FinancialNewsAdapter$ShowMoreViewHolder(View itemView) {
        super(itemView);
    }
}
