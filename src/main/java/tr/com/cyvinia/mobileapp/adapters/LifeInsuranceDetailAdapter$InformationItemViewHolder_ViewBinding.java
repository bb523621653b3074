/*
 * Connects the four title and value text views and the info icon layout of an
 * InformationItemViewHolder to one inflated information row, and detaches them on unbind. The
 * constructor must find every id in the source view or construction fails, and unbind is allowed
 * only once.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class LifeInsuranceDetailAdapter$InformationItemViewHolder_ViewBinding implements Unbinder {
  private LifeInsuranceDetailAdapter.InformationItemViewHolder target;

  public LifeInsuranceDetailAdapter$InformationItemViewHolder_ViewBinding(
      LifeInsuranceDetailAdapter.InformationItemViewHolder target, View source) {
    this.target = target;

    target.policyTimeTitleTextView = Utils.findRequiredViewAsType(source, R.id.policy_info_time_title_textview, "field 'policyTimeTitleTextView'", ADSTextView.class);
    target.policyTimeValueTextView = Utils.findRequiredViewAsType(source, R.id.policy_info_time_value_textview, "field 'policyTimeValueTextView'", ADSTextView.class);
    target.policyBonusTitleTextView = Utils.findRequiredViewAsType(source, R.id.policy_info_bonus_title_textview, "field 'policyBonusTitleTextView'", ADSTextView.class);
    target.policyBonusValueTextView = Utils.findRequiredViewAsType(source, R.id.policy_info_bonus_value_textview, "field 'policyBonusValueTextView'", ADSTextView.class);
    // InformationItemViewHolder.bind shows or hides this icon layout and gives it a click listener
    // for the duration row. The id must therefore exist even in rows where the layout ends up
    // hidden.
    target.policyIconLayout = Utils.findRequiredViewAsType(source, R.id.layout_policy_info_icon, "field 'policyIconLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeInsuranceDetailAdapter.InformationItemViewHolder target = this.target;
    // Guards against a repeat unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.policyTimeTitleTextView = null;
    target.policyTimeValueTextView = null;
    target.policyBonusTitleTextView = null;
    target.policyBonusValueTextView = null;
    target.policyIconLayout = null;
  }
}
