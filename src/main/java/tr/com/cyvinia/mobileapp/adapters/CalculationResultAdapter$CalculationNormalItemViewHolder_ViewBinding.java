/*
 * Wires a CalculationResultAdapter normal row to its holder. The constructor finds the title,
 * current and future saving text views and the item layout by id, and stores each, cast to its
 * type, in the holder's fields. The holder constructor reads the text views' typefaces right after
 * this binding, so these fields must already be set. unbind releases the holder and nulls all four
 * fields, and may run only once.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class CalculationResultAdapter$CalculationNormalItemViewHolder_ViewBinding implements Unbinder {
  private CalculationResultAdapter.CalculationNormalItemViewHolder target;

  public CalculationResultAdapter$CalculationNormalItemViewHolder_ViewBinding(
      CalculationResultAdapter.CalculationNormalItemViewHolder target, View source) {
    this.target = target;

    target.savingTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_saving_title, "field 'savingTitleTextView'", ADSTextView.class);
    target.currentSavingTextView = Utils.findRequiredViewAsType(source, R.id.textview_current_saving, "field 'currentSavingTextView'", ADSTextView.class);
    target.futureSavingTextView = Utils.findRequiredViewAsType(source, R.id.textview_future_saving, "field 'futureSavingTextView'", ADSTextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.layout_calculation_item, "field 'itemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CalculationResultAdapter.CalculationNormalItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.savingTitleTextView = null;
    target.currentSavingTextView = null;
    target.futureSavingTextView = null;
    target.itemLayout = null;
  }
}
