/*
 * Fills the four text view fields of a TaxDiscountHeaderCellViewHolder by looking up their ids in
 * the given item view, and sets them back to null on unbind. findRequiredViewAsType throws if a
 * view is missing or has the wrong type, and the quoted field name appears in that error message.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class TaxDiscountResultAdapter$TaxDiscountHeaderCellViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind. A null value means the bindings have already been cleared.
   */
  private TaxDiscountResultAdapter.TaxDiscountHeaderCellViewHolder target;

  @UiThread
  public TaxDiscountResultAdapter$TaxDiscountHeaderCellViewHolder_ViewBinding(
      TaxDiscountResultAdapter.TaxDiscountHeaderCellViewHolder target, View source) {
    this.target = target;

    // Every id must exist in the header cell layout with the ADSTextView type, or building this
    // binding fails.
    target.monthlyTaxBaseTextView = Utils.findRequiredViewAsType(source, R.id.text_view_tax_discount_result_monthly_tax_base, "field 'monthlyTaxBaseTextView'", ADSTextView.class);
    target.discountedTaxTextView = Utils.findRequiredViewAsType(source, R.id.text_view_tax_discount_result_discounted_tax, "field 'discountedTaxTextView'", ADSTextView.class);
    target.undiscountedTaxTextView = Utils.findRequiredViewAsType(source, R.id.text_view_tax_discount_result_undiscounted_tax, "field 'undiscountedTaxTextView'", ADSTextView.class);
    target.monthlyTaxBaseTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_view_tax_discount_result_monthly_tax_base_title, "field 'monthlyTaxBaseTitleTextView'", ADSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxDiscountResultAdapter.TaxDiscountHeaderCellViewHolder target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder no longer holds references to the views it was bound to.
    target.monthlyTaxBaseTextView = null;
    target.discountedTaxTextView = null;
    target.undiscountedTaxTextView = null;
    target.monthlyTaxBaseTitleTextView = null;
  }
}
