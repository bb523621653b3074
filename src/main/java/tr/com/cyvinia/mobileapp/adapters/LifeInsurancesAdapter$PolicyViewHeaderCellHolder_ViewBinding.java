/*
 * Attaches the section header's text view to its holder by id and sets it back to null on unbind;
 * a second unbind throws because target is already null. Construction fails if the header layout
 * lacks the id or if the view is not the expected text view type.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class LifeInsurancesAdapter$PolicyViewHeaderCellHolder_ViewBinding implements Unbinder {
  private LifeInsurancesAdapter.PolicyViewHeaderCellHolder target;

  @UiThread
  public LifeInsurancesAdapter$PolicyViewHeaderCellHolder_ViewBinding(LifeInsurancesAdapter.PolicyViewHeaderCellHolder target,
      View source) {
    this.target = target;

    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerTextView'", ADSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeInsurancesAdapter.PolicyViewHeaderCellHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTextView = null;
  }
}
