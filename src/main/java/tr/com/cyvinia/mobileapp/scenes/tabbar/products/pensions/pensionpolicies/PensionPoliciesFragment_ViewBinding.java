/*
 * Binds PensionPoliciesFragment's RecyclerView from the inflated layout and clears it on unbind.
 * unbind may run only once, because a null target marks the bindings as already cleared.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;

public class PensionPoliciesFragment_ViewBinding implements Unbinder {
  private PensionPoliciesFragment target;

  public PensionPoliciesFragment_ViewBinding(PensionPoliciesFragment target, View source) {
    this.target = target;

    // Required lookup: a layout without this id throws IllegalStateException at bind time.
    target.pensionPoliciesRecyclerView = Utils.findRequiredViewAsType(source, R.id.pension_policies_recyclerview, "field 'pensionPoliciesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PensionPoliciesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pensionPoliciesRecyclerView = null;
  }
}
