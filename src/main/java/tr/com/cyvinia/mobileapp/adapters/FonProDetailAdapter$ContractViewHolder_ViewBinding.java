/*
 * Wires a FonProDetailAdapter.ContractViewHolder to its row layout. The constructor finds six
 * views by id, casts them into the holder's fields and attaches a click listener to the row
 * container that forwards to onItemClicked. unbind reverses all of this. The constructor must run
 * before the holder is used. unbind may run only once, because the second call finds target null
 * and throws.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FonProDetailAdapter$ContractViewHolder_ViewBinding implements Unbinder {
  private FonProDetailAdapter.ContractViewHolder target;

  /**
   * Kept only so unbind can detach the click listener from the row container.
   */
  private View pensionPolicyItemView;

  public FonProDetailAdapter$ContractViewHolder_ViewBinding(final FonProDetailAdapter.ContractViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if source lacks the id or the view has another
    // type, so a layout missing any of these views fails here at construction.
    target.policyNameTextView = Utils.findRequiredViewAsType(source, R.id.policy_name_textview, "field 'policyNameTextView'", ADSTextView.class);
    target.policyCodeTextView = Utils.findRequiredViewAsType(source, R.id.policy_code_textview, "field 'policyCodeTextView'", ADSTextView.class);
    target.policyAmountTextView = Utils.findRequiredViewAsType(source, R.id.policy_amount_textview, "field 'policyAmountTextView'", ADSTextView.class);
    target.contractTagView = Utils.findRequiredViewAsType(source, R.id.item_tag_view, "field 'contractTagView'", RelativeLayout.class);
    target.tagTextView = Utils.findRequiredViewAsType(source, R.id.tag_textview, "field 'tagTextView'", ADSTextView.class);
    target.agreementRadioButton = Utils.findRequiredViewAsType(source, R.id.agreement_radio_button, "field 'agreementRadioButton'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.pension_policy_item, "method 'onItemClicked'");
    pensionPolicyItemView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has re-enabled it
    // after the previous one, so a fast double tap calls onItemClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FonProDetailAdapter.ContractViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.policyNameTextView = null;
    target.policyCodeTextView = null;
    target.policyAmountTextView = null;
    target.contractTagView = null;
    target.tagTextView = null;
    target.agreementRadioButton = null;

    pensionPolicyItemView.setOnClickListener(null);
    pensionPolicyItemView = null;
  }
}
