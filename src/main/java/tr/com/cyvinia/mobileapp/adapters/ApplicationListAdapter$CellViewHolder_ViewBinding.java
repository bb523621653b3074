/*
 * Connects a CellViewHolder to the views inside its row layout and releases them later. The
 * constructor looks up each of the ten view ids in the source view, casts the result to the
 * field's widget type and stores it in the holder's matching field. A required lookup that finds
 * no view fails, and its error message carries the quoted field description. unbind may run at
 * most once after construction: it drops the stored holder and nulls every field, so the holder no
 * longer references its views.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class ApplicationListAdapter$CellViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private ApplicationListAdapter.CellViewHolder target;

  public ApplicationListAdapter$CellViewHolder_ViewBinding(ApplicationListAdapter.CellViewHolder target, View source) {
    this.target = target;

    // Both cell layouts, leads_item and application_list_item, are bound through this class, so
    // each must define all ten ids below.
    target.mApplicationListApplicationName = Utils.findRequiredViewAsType(source, R.id.text_view_application_name, "field 'mApplicationListApplicationName'", ADSTextView.class);
    target.mApplicationListProductName = Utils.findRequiredViewAsType(source, R.id.text_view_application_list_product_name, "field 'mApplicationListProductName'", ADSTextView.class);
    target.mApplicationListApplyNumber = Utils.findRequiredViewAsType(source, R.id.text_view_application_list_apply_number, "field 'mApplicationListApplyNumber'", ADSTextView.class);
    target.mTextViewApplyDate = Utils.findRequiredViewAsType(source, R.id.text_view_apply_date, "field 'mTextViewApplyDate'", ADSTextView.class);
    target.mApplicationListApplyTitle = Utils.findRequiredViewAsType(source, R.id.text_view_application_list_apply_title, "field 'mApplicationListApplyTitle'", ADSTextView.class);
    target.mLeadsCancellable = Utils.findRequiredViewAsType(source, R.id.frame_layout_leads_cancellable, "field 'mLeadsCancellable'", FrameLayout.class);
    target.mLeadsCancelButton = Utils.findRequiredViewAsType(source, R.id.linear_layout_leads_list_item_cancel, "field 'mLeadsCancelButton'", LinearLayout.class);
    target.mLeadsHolder = Utils.findRequiredViewAsType(source, R.id.relative_layout_application_list_holder, "field 'mLeadsHolder'", RelativeLayout.class);
    target.mLeadsCancelledText = Utils.findRequiredViewAsType(source, R.id.text_view_leads_item_cancelled, "field 'mLeadsCancelledText'", AppCompatTextView.class);
    target.mLayoutApplicationName = Utils.findRequiredViewAsType(source, R.id.layout_application_name, "field 'mLayoutApplicationName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApplicationListAdapter.CellViewHolder target = this.target;
    // A second unbind ends here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mApplicationListApplicationName = null;
    target.mApplicationListProductName = null;
    target.mApplicationListApplyNumber = null;
    target.mTextViewApplyDate = null;
    target.mApplicationListApplyTitle = null;
    target.mLeadsCancellable = null;
    target.mLeadsCancelButton = null;
    target.mLeadsHolder = null;
    target.mLeadsCancelledText = null;
    target.mLayoutApplicationName = null;
  }
}
