/*
 * Binds a pension contract row's child views to the fields of its `ContractViewHolder`, and routes
 * clicks on the row container to `goToContractDetails`. The constructor looks up nine views by id,
 * casts each to its declared type and stores it in the holder. It keeps the container view so that
 * `unbind` can detach the click listener later. `unbind` may run only once: it nulls the holder's
 * fields, removes the listener and drops both references.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class PensionPoliciesAdapter$ContractViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`; a null value here is how a second `unbind` call is
   * detected.
   */
  private PensionPoliciesAdapter.ContractViewHolder target;

  /**
   * The row container has no field in the holder, so this reference exists only to remove its
   * click listener in `unbind`.
   */
  private View viewPensionPolicyItem;

  public PensionPoliciesAdapter$ContractViewHolder_ViewBinding(
      final PensionPoliciesAdapter.ContractViewHolder target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws if the id is absent from `source` or the view has another
    // type; the quoted text names the field in that error message.
    target.policyNameTextView = Utils.findRequiredViewAsType(source, R.id.policy_name_textview, "field 'policyNameTextView'", ADSTextView.class);
    target.policyCodeTextView = Utils.findRequiredViewAsType(source, R.id.policy_code_textview, "field 'policyCodeTextView'", ADSTextView.class);
    target.policyAmountTextView = Utils.findRequiredViewAsType(source, R.id.policy_amount_textview, "field 'policyAmountTextView'", ADSTextView.class);
    target.pensionDetailImageView = Utils.findRequiredViewAsType(source, R.id.pension_detail_imagebutton, "field 'pensionDetailImageView'", ADSImageButton.class);
    target.contractStatusTextView = Utils.findRequiredViewAsType(source, R.id.contract_status_textview, "field 'contractStatusTextView'", ADSTextView.class);
    target.contractTagView = Utils.findRequiredViewAsType(source, R.id.item_tag_view, "field 'contractTagView'", RelativeLayout.class);
    target.tagTextView = Utils.findRequiredViewAsType(source, R.id.tag_textview, "field 'tagTextView'", ADSTextView.class);
    target.cancelRequestLayout = Utils.findRequiredViewAsType(source, R.id.layout_pension_policies_cancel_request, "field 'cancelRequestLayout'", LinearLayout.class);
    target.activePensionLayout = Utils.findRequiredViewAsType(source, R.id.active_pension_layout, "field 'activePensionLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pension_policy_item, "method 'goToContractDetails'");
    viewPensionPolicyItem = view;
    // `DebouncingOnClickListener` drops repeat clicks posted in the same frame, so a double tap
    // opens the details only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToContractDetails();
      }
    });
  }

  @Override
  public void unbind() {
    PensionPoliciesAdapter.ContractViewHolder target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.policyNameTextView = null;
    target.policyCodeTextView = null;
    target.policyAmountTextView = null;
    target.pensionDetailImageView = null;
    target.contractStatusTextView = null;
    target.contractTagView = null;
    target.tagTextView = null;
    target.cancelRequestLayout = null;
    target.activePensionLayout = null;

    // Detaching the listener releases the anonymous class, which holds a reference to the former
    // target.
    viewPensionPolicyItem.setOnClickListener(null);
    viewPensionPolicyItem = null;
  }
}
