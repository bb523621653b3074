/*
 * Attaches the separator row's layout and text view to its holder so bind can recolor them, and
 * detaches both on unbind; unbind clears its target first, so only the first call succeeds.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class PrivatePensionCalculationAdapter$CalculationSeperatorItemViewHolder_ViewBinding implements Unbinder {
  private PrivatePensionCalculationAdapter.CalculationSeperatorItemViewHolder target;

  public PrivatePensionCalculationAdapter$CalculationSeperatorItemViewHolder_ViewBinding(
      PrivatePensionCalculationAdapter.CalculationSeperatorItemViewHolder target, View source) {
    this.target = target;

    // The quoted description only labels the field in the failure message; the lookup itself goes
    // by the id.
    target.seperatorLayout = Utils.findRequiredViewAsType(source, R.id.layout_private_pension_calculation_separator, "field 'seperatorLayout'", LinearLayout.class);
    // Both lookups throw if the view is missing, so a separator layout without either id fails as
    // soon as the holder is built.
    target.separatorTextView = Utils.findRequiredViewAsType(source, R.id.text_view_private_pension_calculation_separator, "field 'separatorTextView'", ADSTextView.class);
  }

  @Override
  public void unbind() {
    PrivatePensionCalculationAdapter.CalculationSeperatorItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seperatorLayout = null;
    target.separatorTextView = null;
  }
}
