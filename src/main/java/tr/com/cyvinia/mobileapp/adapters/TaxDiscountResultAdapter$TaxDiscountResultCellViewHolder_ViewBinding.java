/*
 * Connects the description text view and the info icon of a TaxDiscountResultCellViewHolder to the
 * views with matching ids in the item view, and clears both fields on unbind. Each lookup is
 * required and type-checked, so the result row layout must hold both views.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class TaxDiscountResultAdapter$TaxDiscountResultCellViewHolder_ViewBinding implements Unbinder {
  /**
   * Set until unbind. A null target tells unbind the work is already done.
   */
  private TaxDiscountResultAdapter.TaxDiscountResultCellViewHolder target;

  @UiThread
  public TaxDiscountResultAdapter$TaxDiscountResultCellViewHolder_ViewBinding(
      TaxDiscountResultAdapter.TaxDiscountResultCellViewHolder target, View source) {
    this.target = target;

    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.text_view_tax_discount_result_item_description, "field 'descriptionTextView'", ADSTextView.class);
    // The icon must be an ADSImageView, or the lookup throws.
    target.infoImageView = Utils.findRequiredViewAsType(source, R.id.image_view_tax_discount_result_item_info_icon, "field 'infoImageView'", ADSImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxDiscountResultAdapter.TaxDiscountResultCellViewHolder target = this.target;
    // Repeating unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionTextView = null;
    target.infoImageView = null;
  }
}
