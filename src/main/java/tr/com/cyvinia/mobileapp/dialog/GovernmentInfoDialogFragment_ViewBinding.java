/*
 * Assigns the government info dialog's five view fields from its inflated view, looking each up by
 * id and expected type, and clears them on unbind. ButterKnife's findRequiredViewAsType throws
 * when a view is absent, and the quoted field name appears in that error.
 */
package tr.com.cyvinia.mobileapp.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class GovernmentInfoDialogFragment_ViewBinding implements Unbinder {
  private GovernmentInfoDialogFragment target;

  public GovernmentInfoDialogFragment_ViewBinding(GovernmentInfoDialogFragment target,
      View source) {
    this.target = target;

    target.mPopUpTitle = Utils.findRequiredViewAsType(source, R.id.text_view_pop_up_title, "field 'mPopUpTitle'", ADSTextView.class);
    target.mTextViewGovernmentInfoRuleTitle = Utils.findRequiredViewAsType(source, R.id.text_view_government_info_rule_title, "field 'mTextViewGovernmentInfoRuleTitle'", ADSTextView.class);
    target.mTextViewGovernmentInfoPercentageTitle = Utils.findRequiredViewAsType(source, R.id.text_view_government_info_percentage_title, "field 'mTextViewGovernmentInfoPercentageTitle'", ADSTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_government_contribution_info, "field 'mRecyclerView'", RecyclerView.class);
    target.mDoneButton = Utils.findRequiredViewAsType(source, R.id.button_done, "field 'mDoneButton'", ADSButton.class);
  }

  @Override
  public void unbind() {
    GovernmentInfoDialogFragment target = this.target;
    // Because target is set to null before the fields, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's views are null, so code that touches them must run between bind
    // and unbind.
    target.mPopUpTitle = null;
    target.mTextViewGovernmentInfoRuleTitle = null;
    target.mTextViewGovernmentInfoPercentageTitle = null;
    target.mRecyclerView = null;
    target.mDoneButton = null;
  }
}
