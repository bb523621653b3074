/*
 * Looks up the separator layout and separator text view of a CalculationResultAdapter separator
 * row by id, casts them and assigns them to the holder, whose bind later colors both. unbind
 * clears the holder reference and both fields. Because the reference is null afterwards, a second
 * call throws IllegalStateException rather than clearing again.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class CalculationResultAdapter$CalculationSeperatorItemViewHolder_ViewBinding implements Unbinder {
  private CalculationResultAdapter.CalculationSeperatorItemViewHolder target;

  public CalculationResultAdapter$CalculationSeperatorItemViewHolder_ViewBinding(
      CalculationResultAdapter.CalculationSeperatorItemViewHolder target, View source) {
    this.target = target;

    target.seperatorLayout = Utils.findRequiredViewAsType(source, R.id.layout_calculation_result_separator, "field 'seperatorLayout'", LinearLayout.class);
    target.separatorTextView = Utils.findRequiredViewAsType(source, R.id.text_view_calculation_result_separator, "field 'separatorTextView'", ADSTextView.class);
  }

  @Override
  public void unbind() {
    CalculationResultAdapter.CalculationSeperatorItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seperatorLayout = null;
    target.separatorTextView = null;
  }
}
