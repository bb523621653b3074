/*
 * Binds the fragment's RecyclerView field to the view with the results id on construction and
 * clears it on unbind. findRequiredViewAsType throws if that view is missing or has another type.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensioncalculation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;

public class PrivatePensionCalculationFragment_ViewBinding implements Unbinder {
  private PrivatePensionCalculationFragment target;

  public PrivatePensionCalculationFragment_ViewBinding(PrivatePensionCalculationFragment target,
      View source) {
    this.target = target;

    target.calculationResultsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_private_pension_calculation_results, "field 'calculationResultsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PrivatePensionCalculationFragment target = this.target;
    // Clearing target first makes a second unbind call detectable as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calculationResultsRecyclerView = null;
  }
}
