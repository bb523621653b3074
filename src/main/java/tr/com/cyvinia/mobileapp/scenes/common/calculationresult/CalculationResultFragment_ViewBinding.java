/*
 * Connects a CalculationResultFragment to its inflated view. The constructor finds the
 * RecyclerView by id, stores it in the fragment's field and routes every touch on it to
 * hideScrollBar, and unbind undoes both.
 */
package tr.com.cyvinia.mobileapp.scenes.common.calculationresult;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;

public class CalculationResultFragment_ViewBinding implements Unbinder {
  private CalculationResultFragment target;

  private View touchTarget;

  @SuppressLint("ClickableViewAccessibility")
  public CalculationResultFragment_ViewBinding(final CalculationResultFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with the given description when the layout has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.recycler_view_calculation_results, "field 'calculationResultRecyclerView' and method 'hideScrollBar'");
    target.calculationResultRecyclerView = Utils.castView(view, R.id.recycler_view_calculation_results, "field 'calculationResultRecyclerView'", RecyclerView.class);
    // Kept so unbind can remove the listener from the same view.
    touchTarget = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.hideScrollBar();
      }
    });
  }

  @Override
  public void unbind() {
    CalculationResultFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calculationResultRecyclerView = null;

    touchTarget.setOnTouchListener(null);
    touchTarget = null;
  }
}
