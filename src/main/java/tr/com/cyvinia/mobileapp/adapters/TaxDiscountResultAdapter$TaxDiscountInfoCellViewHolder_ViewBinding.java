/*
 * Looks up the two text views and the button of a TaxDiscountInfoCellViewHolder by id in the item
 * view, and clears those fields on unbind. The required lookup throws if an id is absent or points
 * to a view of the wrong class, so the info cell layout must contain all three views.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class TaxDiscountResultAdapter$TaxDiscountInfoCellViewHolder_ViewBinding implements Unbinder {
  /**
   * The target stays set between construction and unbind. Unbind nulls it to record that the
   * fields are cleared.
   */
  private TaxDiscountResultAdapter.TaxDiscountInfoCellViewHolder target;

  @UiThread
  public TaxDiscountResultAdapter$TaxDiscountInfoCellViewHolder_ViewBinding(
      TaxDiscountResultAdapter.TaxDiscountInfoCellViewHolder target, View source) {
    this.target = target;

    target.benefitDiscountTextView = Utils.findRequiredViewAsType(source, R.id.text_view_tax_discount_info_item_benefit_discount, "field 'benefitDiscountTextView'", ADSTextView.class);
    target.totalMonthlyDiscountTextView = Utils.findRequiredViewAsType(source, R.id.text_view_tax_discount_info_item_total_monthly_discount, "field 'totalMonthlyDiscountTextView'", ADSTextView.class);
    // The button is looked up as an ADSButton, while the other two lookups expect ADSTextView.
    target.applyInsuranceButton = Utils.findRequiredViewAsType(source, R.id.button_tax_discount_info_item_apply_insurance, "field 'applyInsuranceButton'", ADSButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxDiscountResultAdapter.TaxDiscountInfoCellViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the holder's fields are null, so touching them throws NullPointerException.
    target.benefitDiscountTextView = null;
    target.totalMonthlyDiscountTextView = null;
    target.applyInsuranceButton = null;
  }
}
