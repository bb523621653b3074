/*
 * Binds GovernmentInfoDialogDialogAdapter.ViewHolder to its list item. The constructor finds two
 * text views and a divider by id, and unbind nulls them again, throwing IllegalStateException if
 * called a second time.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class GovernmentInfoDialogDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GovernmentInfoDialogDialogAdapter.ViewHolder target;

  public GovernmentInfoDialogDialogAdapter$ViewHolder_ViewBinding(GovernmentInfoDialogDialogAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTextViewRuleTitle = Utils.findRequiredViewAsType(source, R.id.text_view_government_rule_title, "field 'mTextViewRuleTitle'", ADSTextView.class);
    target.getTextViewRulePercentage = Utils.findRequiredViewAsType(source, R.id.text_view_rule_percentage, "field 'getTextViewRulePercentage'", ADSTextView.class);
    // The divider is looked up as a plain View, with no cast, because the holder only toggles its
    // visibility.
    target.mBottomDivider = Utils.findRequiredView(source, R.id.view_bottom_divider, "field 'mBottomDivider'");
  }

  @Override
  public void unbind() {
    GovernmentInfoDialogDialogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewRuleTitle = null;
    target.getTextViewRulePercentage = null;
    target.mBottomDivider = null;
  }
}
