/*
 * Binds the fund suggestions dialog's title, content and done-button fields by id and type,
 * throwing when a view is missing, and nulls them again on unbind.
 */
package tr.com.cyvinia.mobileapp.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FundSuggestionsInfoDialogFragment_ViewBinding implements Unbinder {
  private FundSuggestionsInfoDialogFragment target;

  public FundSuggestionsInfoDialogFragment_ViewBinding(FundSuggestionsInfoDialogFragment target, View source) {
    this.target = target;

    // The quoted field name only feeds the error message when the lookup fails.
    target.mPopUpTitle = Utils.findRequiredViewAsType(source, R.id.text_view_pop_up_title, "field 'mPopUpTitle'", ADSTextView.class);
    target.mTextViewInfoContent = Utils.findRequiredViewAsType(source, R.id.text_view_fund_suggestions_info, "field 'mTextViewInfoContent'", ADSTextView.class);
    target.mDoneButton = Utils.findRequiredViewAsType(source, R.id.button_done, "field 'mDoneButton'", ADSButton.class);
  }

  @Override
  public void unbind() {
    FundSuggestionsInfoDialogFragment target = this.target;
    // Nulling target first makes any second unbind fail with IllegalStateException rather than run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPopUpTitle = null;
    target.mTextViewInfoContent = null;
    target.mDoneButton = null;
  }
}
