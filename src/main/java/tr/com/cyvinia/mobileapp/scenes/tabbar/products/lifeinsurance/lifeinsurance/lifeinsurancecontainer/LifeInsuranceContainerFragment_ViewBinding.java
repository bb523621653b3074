/*
 * Fills the fragment's @BindView fields from an inflated view and clears them again. The
 * constructor looks up each of the seven ids and throws if a view is missing or has another type,
 * so the layout must contain all of them. unbind nulls them all and can succeed only once.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance.lifeinsurancecontainer;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.ADSViewPager;

public class LifeInsuranceContainerFragment_ViewBinding implements Unbinder {
  private LifeInsuranceContainerFragment target;

  public LifeInsuranceContainerFragment_ViewBinding(LifeInsuranceContainerFragment target,
      View source) {
    this.target = target;

    // The quoted field name only goes into the error message raised when this lookup fails.
    target.topTabBar = Utils.findRequiredViewAsType(source, R.id.tab_layout_life_insurance_container, "field 'topTabBar'", TabLayout.class);
    target.lifeInsuranceViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_life_insurance_container, "field 'lifeInsuranceViewPager'", ADSViewPager.class);
    target.activeInsurancesTextView = Utils.findRequiredViewAsType(source, R.id.active_insurances_textview, "field 'activeInsurancesTextView'", ADSTextView.class);
    target.totalCoverageTextView = Utils.findRequiredViewAsType(source, R.id.total_coverage_textview, "field 'totalCoverageTextView'", ADSTextView.class);
    target.insuranceDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.insurances_description_textview, "field 'insuranceDescriptionTextView'", ADSTextView.class);
    target.totalCoverageDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.total_coverage_description_textview, "field 'totalCoverageDescriptionTextView'", ADSTextView.class);
    target.insurancesHolderLayout = Utils.findRequiredViewAsType(source, R.id.insurances_holder_layout, "field 'insurancesHolderLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LifeInsuranceContainerFragment target = this.target;
    // Target is nulled before the fields, so any later call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTabBar = null;
    target.lifeInsuranceViewPager = null;
    target.activeInsurancesTextView = null;
    target.totalCoverageTextView = null;
    target.insuranceDescriptionTextView = null;
    target.totalCoverageDescriptionTextView = null;
    target.insurancesHolderLayout = null;
  }
}
