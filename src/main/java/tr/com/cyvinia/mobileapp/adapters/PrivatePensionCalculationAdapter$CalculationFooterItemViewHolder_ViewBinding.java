/*
 * Wires the footer row holder's info text view from its inflated row view, and on unbind drops
 * that reference so the holder no longer points at the view.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class PrivatePensionCalculationAdapter$CalculationFooterItemViewHolder_ViewBinding implements Unbinder {
  private PrivatePensionCalculationAdapter.CalculationFooterItemViewHolder target;

  public PrivatePensionCalculationAdapter$CalculationFooterItemViewHolder_ViewBinding(
      PrivatePensionCalculationAdapter.CalculationFooterItemViewHolder target, View source) {
    this.target = target;

    // Holder creation fails here if the layout lacks this id or the view there is not an
    // ADSTextView.
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.text_view_private_pension_calculation_info, "field 'infoTextView'", ADSTextView.class);
  }

  @Override
  public void unbind() {
    PrivatePensionCalculationAdapter.CalculationFooterItemViewHolder target = this.target;
    // target is nulled just below, so any second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoTextView = null;
  }
}
