/*
 * Wires the eight view fields of a BenefitsItemViewHolder to the views of one inflated benefits
 * row, and later releases them. The constructor looks up each view by id in the given root and
 * stores it in the holder, so the holder's bind method can only run after construction succeeds.
 * unbind clears the stored holder first, then nulls every field, and may be called only once.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class LifeInsuranceDetailAdapter$BenefitsItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private LifeInsuranceDetailAdapter.BenefitsItemViewHolder target;

  public LifeInsuranceDetailAdapter$BenefitsItemViewHolder_ViewBinding(
      LifeInsuranceDetailAdapter.BenefitsItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from the row
    // layout or the view is not of the given class. A layout change that drops or retypes one of
    // these views therefore breaks row creation at once.
    target.benefitTitleTextView = Utils.findRequiredViewAsType(source, R.id.benefit_title_textview, "field 'benefitTitleTextView'", ADSTextView.class);
    target.benefitDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.benefit_description_textview, "field 'benefitDescriptionTextView'", ADSTextView.class);
    target.benefitTagLayout = Utils.findRequiredViewAsType(source, R.id.item_tag_view, "field 'benefitTagLayout'", RelativeLayout.class);
    target.benefitTagTextView = Utils.findRequiredViewAsType(source, R.id.tag_textview, "field 'benefitTagTextView'", ADSTextView.class);
    target.benefitIconImageView = Utils.findRequiredViewAsType(source, R.id.benefit_icon_imageview, "field 'benefitIconImageView'", ADSImageView.class);
    target.coveredPolicyLayout = Utils.findRequiredViewAsType(source, R.id.covered_policy_layout, "field 'coveredPolicyLayout'", RelativeLayout.class);
    target.benefitAmountTextView = Utils.findRequiredViewAsType(source, R.id.benefit_amount_textview, "field 'benefitAmountTextView'", ADSTextView.class);
    target.policyIconLayout = Utils.findRequiredViewAsType(source, R.id.layout_policy_covered_benefits_info_icon, "field 'policyIconLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeInsuranceDetailAdapter.BenefitsItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.benefitTitleTextView = null;
    target.benefitDescriptionTextView = null;
    target.benefitTagLayout = null;
    target.benefitTagTextView = null;
    target.benefitIconImageView = null;
    target.coveredPolicyLayout = null;
    target.benefitAmountTextView = null;
    target.policyIconLayout = null;
  }
}
