/*
 * Binds the three views a normal calculation row needs, its title, its value and the row layout,
 * onto its holder. On unbind it drops those references and its own target, so a repeated unbind
 * throws. The holder constructor runs this before it reads itemLayout or either text view.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class PrivatePensionCalculationAdapter$CalculationNormalItemViewHolder_ViewBinding implements Unbinder {
  private PrivatePensionCalculationAdapter.CalculationNormalItemViewHolder target;

  public PrivatePensionCalculationAdapter$CalculationNormalItemViewHolder_ViewBinding(
      PrivatePensionCalculationAdapter.CalculationNormalItemViewHolder target, View source) {
    this.target = target;

    target.rowTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_view_private_pension_calculation_row_title, "field 'rowTitleTextView'", ADSTextView.class);
    target.rowValueTextView = Utils.findRequiredViewAsType(source, R.id.text_view_private_pension_calculation_row_value, "field 'rowValueTextView'", ADSTextView.class);
    // The holder captures this layout's background right after binding, so this id must resolve to
    // the row's own LinearLayout.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.layout_private_pension_calculation_item, "field 'itemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PrivatePensionCalculationAdapter.CalculationNormalItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowTitleTextView = null;
    target.rowValueTextView = null;
    target.itemLayout = null;
  }
}
