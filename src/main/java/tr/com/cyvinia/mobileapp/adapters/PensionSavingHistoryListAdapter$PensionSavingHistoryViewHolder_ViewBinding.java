/*
 * Fills the three text-view fields of a saving-history row from the row view by id. `unbind` nulls
 * those fields and may be called only once; a second call throws. No click listeners are involved.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class PensionSavingHistoryListAdapter$PensionSavingHistoryViewHolder_ViewBinding implements Unbinder {
  private PensionSavingHistoryListAdapter.PensionSavingHistoryViewHolder target;

  public PensionSavingHistoryListAdapter$PensionSavingHistoryViewHolder_ViewBinding(
      PensionSavingHistoryListAdapter.PensionSavingHistoryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not an `ADSTextView`.
    target.mPensionName = Utils.findRequiredViewAsType(source, R.id.text_view_pension_name, "field 'mPensionName'", ADSTextView.class);
    target.mProcessDate = Utils.findRequiredViewAsType(source, R.id.text_view_process_date, "field 'mProcessDate'", ADSTextView.class);
    target.mProcessValue = Utils.findRequiredViewAsType(source, R.id.text_view_process_value, "field 'mProcessValue'", ADSTextView.class);
  }

  @Override
  public void unbind() {
    PensionSavingHistoryListAdapter.PensionSavingHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling `target` first marks the binding as cleared before its fields are reset.
    this.target = null;

    target.mPensionName = null;
    target.mProcessDate = null;
    target.mProcessValue = null;
  }
}
