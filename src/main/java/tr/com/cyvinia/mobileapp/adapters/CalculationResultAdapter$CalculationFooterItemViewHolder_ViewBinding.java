/*
 * Attaches the base-info text view of a CalculationResultAdapter footer row to its holder by id
 * lookup and cast. On unbind it releases the holder and sets that field back to null. A second
 * unbind throws IllegalStateException because the target was already cleared.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class CalculationResultAdapter$CalculationFooterItemViewHolder_ViewBinding implements Unbinder {
  private CalculationResultAdapter.CalculationFooterItemViewHolder target;

  public CalculationResultAdapter$CalculationFooterItemViewHolder_ViewBinding(
      CalculationResultAdapter.CalculationFooterItemViewHolder target, View source) {
    this.target = target;

    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.text_view_calculation_base_info, "field 'infoTextView'", ADSTextView.class);
  }

  @Override
  public void unbind() {
    CalculationResultAdapter.CalculationFooterItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoTextView = null;
  }
}
