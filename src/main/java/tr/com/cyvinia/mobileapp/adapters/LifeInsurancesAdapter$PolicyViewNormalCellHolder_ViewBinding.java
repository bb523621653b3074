/*
 * Binds the nine views of a policy row into its holder and makes a tap anywhere on the row
 * container call goToInsurance. The constructor finds each view by id and fails if any is missing
 * or has the wrong type, so the row layout must contain all of them. Only the row container gets a
 * click listener, and its reference is kept so that unbind can detach it. Unbind clears every
 * holder field and may run only once.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class LifeInsurancesAdapter$PolicyViewNormalCellHolder_ViewBinding implements Unbinder {
  private LifeInsurancesAdapter.PolicyViewNormalCellHolder target;

  /**
   * Kept apart from the holder's field because unbind sets that field to null before it removes
   * the listener.
   */
  private View policyItemView;

  @UiThread
  public LifeInsurancesAdapter$PolicyViewNormalCellHolder_ViewBinding(LifeInsurancesAdapter.PolicyViewNormalCellHolder target,
      View source) {
    this.target = target;

    View view;
    target.policyNameTextView = Utils.findRequiredViewAsType(source, R.id.policy_name_textview, "field 'policyNameTextView'", ADSTextView.class);
    target.policyCodeTextView = Utils.findRequiredViewAsType(source, R.id.policy_code_textview, "field 'policyCodeTextView'", ADSTextView.class);
    target.inactivePolicyTextView = Utils.findRequiredViewAsType(source, R.id.inactive_policy_textview, "field 'inactivePolicyTextView'", ADSTextView.class);
    target.policyAmountTextView = Utils.findRequiredViewAsType(source, R.id.policy_amount_textview, "field 'policyAmountTextView'", ADSTextView.class);
    target.insuranceDetailImageView = Utils.findRequiredViewAsType(source, R.id.insurance_detail_imageview, "field 'insuranceDetailImageView'", ADSImageView.class);
    target.policyTagView = Utils.findRequiredViewAsType(source, R.id.item_tag_view, "field 'policyTagView'", RelativeLayout.class);
    target.tagTextView = Utils.findRequiredViewAsType(source, R.id.tag_textview, "field 'tagTextView'", ADSTextView.class);
    // One lookup serves both the field and the click method, so the error description names both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.insurance_policy_item, "field 'insurancePolicyItemLayout' and method 'goToInsurance'");
    target.insurancePolicyItemLayout = Utils.castView(view, R.id.insurance_policy_item, "field 'insurancePolicyItemLayout'", ConstraintLayout.class);
    policyItemView = view;
    // The handler calls goToInsurance on the holder at tap time, so it acts on whichever policy
    // was bound there most recently.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToInsurance();
      }
    });
    target.mTextViewStatus = Utils.findRequiredViewAsType(source, R.id.life_insurance_status, "field 'mTextViewStatus'", ADSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeInsurancesAdapter.PolicyViewNormalCellHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.policyNameTextView = null;
    target.policyCodeTextView = null;
    target.inactivePolicyTextView = null;
    target.policyAmountTextView = null;
    target.insuranceDetailImageView = null;
    target.policyTagView = null;
    target.tagTextView = null;
    target.insurancePolicyItemLayout = null;
    target.mTextViewStatus = null;

    policyItemView.setOnClickListener(null);
    policyItemView = null;
  }
}
