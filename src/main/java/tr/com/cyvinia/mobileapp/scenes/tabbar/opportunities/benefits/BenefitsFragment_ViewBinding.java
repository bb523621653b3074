/*
 * Wires the fragment's RecyclerView field from a view tree and clears it on unbind.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;

public class BenefitsFragment_ViewBinding implements Unbinder {
  private BenefitsFragment target;

  public BenefitsFragment_ViewBinding(BenefitsFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks recycler_view_benefits, so a missing id fails at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_benefits, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BenefitsFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
