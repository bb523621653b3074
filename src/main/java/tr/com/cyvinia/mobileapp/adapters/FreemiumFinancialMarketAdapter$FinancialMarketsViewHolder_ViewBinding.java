/*
 * Connects a FreemiumFinancialMarketAdapter.FinancialMarketsViewHolder to its row layout. The
 * constructor looks up six views by id and stores them, cast to their widget types, in the
 * holder's fields. unbind sets those fields back to null. No click listeners are attached. unbind
 * may run once; a second call finds target null and throws IllegalStateException.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FreemiumFinancialMarketAdapter$FinancialMarketsViewHolder_ViewBinding implements Unbinder {
  private FreemiumFinancialMarketAdapter.FinancialMarketsViewHolder target;

  public FreemiumFinancialMarketAdapter$FinancialMarketsViewHolder_ViewBinding(
      FreemiumFinancialMarketAdapter.FinancialMarketsViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the quoted field name,
    // so the layout must contain all six views.
    target.currencyIncreaseTextView = Utils.findRequiredViewAsType(source, R.id.text_view_financial_news_currency_increase, "field 'currencyIncreaseTextView'", ADSTextView.class);
    target.currencyNameTextView = Utils.findRequiredViewAsType(source, R.id.text_view_financial_news_currency_name, "field 'currencyNameTextView'", ADSTextView.class);
    target.currencyValueTextView = Utils.findRequiredViewAsType(source, R.id.text_view_financial_news_currency_value, "field 'currencyValueTextView'", ADSTextView.class);
    target.currencyIncreaseImageView = Utils.findRequiredViewAsType(source, R.id.image_view_financial_news_increase_percentage, "field 'currencyIncreaseImageView'", ADSImageView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_financial_market_item, "field 'itemLayout'", LinearLayout.class);
    target.currencyIcon = Utils.findRequiredViewAsType(source, R.id.image_view_financial_markets_icon, "field 'currencyIcon'", ADSImageView.class);
  }

  @Override
  public void unbind() {
    FreemiumFinancialMarketAdapter.FinancialMarketsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail rather than run
    // again.
    this.target = null;

    target.currencyIncreaseTextView = null;
    target.currencyNameTextView = null;
    target.currencyValueTextView = null;
    target.currencyIncreaseImageView = null;
    target.itemLayout = null;
    target.currencyIcon = null;
  }
}
