/*
 * Fills the three text fields of a DetailItemViewHolder from a policy detail row and clears them
 * again on unbind. It follows the same pattern as the benefits binding: required lookups by id in
 * the constructor, and a one-time unbind that throws if the holder was already released.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class LifeInsuranceDetailAdapter$DetailItemViewHolder_ViewBinding implements Unbinder {
  private LifeInsuranceDetailAdapter.DetailItemViewHolder target;

  public LifeInsuranceDetailAdapter$DetailItemViewHolder_ViewBinding(
      LifeInsuranceDetailAdapter.DetailItemViewHolder target, View source) {
    this.target = target;

    target.policyNumberTextView = Utils.findRequiredViewAsType(source, R.id.policy_number_textview, "field 'policyNumberTextView'", ADSTextView.class);
    target.policyBeginningDateTextView = Utils.findRequiredViewAsType(source, R.id.policy_begininng_date_textview, "field 'policyBeginningDateTextView'", ADSTextView.class);
    target.policyEndDateTextView = Utils.findRequiredViewAsType(source, R.id.policy_end_date_textview, "field 'policyEndDateTextView'", ADSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeInsuranceDetailAdapter.DetailItemViewHolder target = this.target;
    // A null target means unbind already ran. The reference is dropped before the fields are
    // cleared, so a second call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.policyNumberTextView = null;
    target.policyBeginningDateTextView = null;
    target.policyEndDateTextView = null;
  }
}
