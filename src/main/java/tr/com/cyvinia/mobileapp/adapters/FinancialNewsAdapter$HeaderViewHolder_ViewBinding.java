/*
 * Binds a HeaderViewHolder by fetching its text view and layout from source with type-checked
 * required lookups; unbind sets both fields back to null.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FinancialNewsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private FinancialNewsAdapter$HeaderViewHolder target;

  public FinancialNewsAdapter$HeaderViewHolder_ViewBinding(
      FinancialNewsAdapter$HeaderViewHolder target, View source) {
    this.target = target;

    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.text_view_financial_news_header, "field 'headerTextView'", ADSTextView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.layout_financial_news_header, "field 'headerLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FinancialNewsAdapter$HeaderViewHolder target = this.target;
    // A null target means unbind already ran, so this exception makes a second call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTextView = null;
    target.headerLayout = null;
  }
}
