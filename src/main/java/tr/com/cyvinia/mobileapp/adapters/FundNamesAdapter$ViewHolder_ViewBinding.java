/*
 * Binds FundNamesAdapter.ViewHolder's single name text view by id in the constructor and clears it
 * in unbind. A layout without that id makes construction throw. Calling unbind twice throws
 * IllegalStateException, because target is already null.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FundNamesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FundNamesAdapter.ViewHolder target;

  public FundNamesAdapter$ViewHolder_ViewBinding(FundNamesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.text_view_fund_performances_fund_name, "field 'mTextViewName'", ADSTextView.class);
  }

  @Override
  public void unbind() {
    FundNamesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewName = null;
  }
}
