/*
 * Binds a ShowMoreViewHolder. Three type-checked lookups fill its fields, and a debounced listener
 * on source itself sends clicks to onMarketClick. unbind clears target first, so a second call
 * throws, then nulls the fields and removes the listener from the stored root view.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FinancialNewsAdapter$ShowMoreViewHolder_ViewBinding implements Unbinder {
  private FinancialNewsAdapter$ShowMoreViewHolder target;

  /**
   * Holds source, the view that got the listener, so unbind can detach it later.
   */
  private View rootView;

  public FinancialNewsAdapter$ShowMoreViewHolder_ViewBinding(
      final FinancialNewsAdapter$ShowMoreViewHolder target, View source) {
    this.target = target;

    target.showMoreTextView = Utils.findRequiredViewAsType(source, R.id.text_view_financial_news_show_more, "field 'showMoreTextView'", ADSTextView.class);
    target.showMoreImageView = Utils.findRequiredViewAsType(source, R.id.image_view_financial_news_show_more, "field 'showMoreImageView'", ADSImageView.class);
    target.showMoreLayout = Utils.findRequiredViewAsType(source, R.id.layout_financial_news_show_more, "field 'showMoreLayout'", RelativeLayout.class);
    // The listener goes on source directly, with no id lookup, because the handler is bound
    // without an id.
    rootView = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMarketClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FinancialNewsAdapter$ShowMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showMoreTextView = null;
    target.showMoreImageView = null;
    target.showMoreLayout = null;

    // The listener captures target, so it is removed here; otherwise the root view would keep the
    // holder reachable.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
