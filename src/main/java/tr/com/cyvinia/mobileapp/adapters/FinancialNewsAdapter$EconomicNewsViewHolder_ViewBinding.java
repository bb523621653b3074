/*
 * Binds an EconomicNewsViewHolder to its item view. The constructor fills the image and both text
 * views with type-checked lookups, then fetches the layout, stores it both in the holder and here,
 * and gives it a listener that forwards clicks to goToEconomicNews. unbind reverses this: it
 * clears target, nulls the four fields and detaches the listener.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FinancialNewsAdapter$EconomicNewsViewHolder_ViewBinding implements Unbinder {
  private FinancialNewsAdapter$EconomicNewsViewHolder target;

  /**
   * Keeps the layout that received the click listener, so unbind can still detach it after the
   * holder's fields are nulled.
   */
  private View economicNewsLayoutView;

  public FinancialNewsAdapter$EconomicNewsViewHolder_ViewBinding(
      final FinancialNewsAdapter$EconomicNewsViewHolder target, View source) {
    this.target = target;

    View view;
    target.economicNewsImageView = Utils.findRequiredViewAsType(source, R.id.image_view_financial_news_economic_news, "field 'economicNewsImageView'", ADSImageView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.text_view_financial_news_economic_news_description, "field 'descriptionTextView'", ADSTextView.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.text_view_financial_news_economic_news_header, "field 'headerTextView'", ADSTextView.class);
    // The layout is fetched once as a plain View and then cast, because the same view serves as a
    // field and as the click source; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.layout_financial_news_economic_news, "field 'economicNewsLayout' and method 'goToEconomicNews'");
    target.economicNewsLayout = Utils.castView(view, R.id.layout_financial_news_economic_news, "field 'economicNewsLayout'", LinearLayout.class);
    economicNewsLayoutView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls goToEconomicNews once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goToEconomicNews(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FinancialNewsAdapter$EconomicNewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.economicNewsImageView = null;
    target.descriptionTextView = null;
    target.headerTextView = null;
    target.economicNewsLayout = null;

    // The anonymous listener captures target, so it is removed before the view reference is
    // dropped; otherwise the view would keep the holder reachable.
    economicNewsLayoutView.setOnClickListener(null);
    economicNewsLayoutView = null;
  }
}
