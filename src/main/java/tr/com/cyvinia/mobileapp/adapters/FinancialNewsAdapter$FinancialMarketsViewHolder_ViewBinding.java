/*
 * Binds a FinancialMarketsViewHolder to its item view by looking up four required views and
 * writing them into the holder's fields; unbind reverses this. No listeners are set, so unbind
 * only has to clear target and the fields.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FinancialNewsAdapter$FinancialMarketsViewHolder_ViewBinding implements Unbinder {
  private FinancialNewsAdapter$FinancialMarketsViewHolder target;

  public FinancialNewsAdapter$FinancialMarketsViewHolder_ViewBinding(
      FinancialNewsAdapter$FinancialMarketsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not the declared class, so a layout
    // missing any of these four views fails as soon as the holder is bound.
    target.currencyIncreaseTextView = Utils.findRequiredViewAsType(source, R.id.text_view_financial_news_currency_increase, "field 'currencyIncreaseTextView'", ADSTextView.class);
    target.currencyNameTextView = Utils.findRequiredViewAsType(source, R.id.text_view_financial_news_currency_name, "field 'currencyNameTextView'", ADSTextView.class);
    target.currencyValueTextView = Utils.findRequiredViewAsType(source, R.id.text_view_financial_news_currency_value, "field 'currencyValueTextView'", ADSTextView.class);
    target.currencyIncreaseImageView = Utils.findRequiredViewAsType(source, R.id.image_view_financial_news_increase_percentage, "field 'currencyIncreaseImageView'", ADSImageView.class);
  }

  @Override
  public void unbind() {
    FinancialNewsAdapter$FinancialMarketsViewHolder target = this.target;
    // Target is cleared before the fields, so calling unbind a second time throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currencyIncreaseTextView = null;
    target.currencyNameTextView = null;
    target.currencyValueTextView = null;
    target.currencyIncreaseImageView = null;
  }
}
