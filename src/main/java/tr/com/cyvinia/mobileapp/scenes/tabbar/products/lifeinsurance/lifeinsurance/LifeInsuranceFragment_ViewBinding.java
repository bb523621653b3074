/*
 * Binds and clears the fragment's RecyclerView field; ButterKnife.bind returns an instance as the
 * fragment's Unbinder.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;

public class LifeInsuranceFragment_ViewBinding implements Unbinder {
  private LifeInsuranceFragment target;

  public LifeInsuranceFragment_ViewBinding(LifeInsuranceFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a RecyclerView.
    target.lifeInsurancesRecyclerView = Utils.findRequiredViewAsType(source, R.id.life_insurances_recyclerview, "field 'lifeInsurancesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LifeInsuranceFragment target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lifeInsurancesRecyclerView = null;
  }
}
