/*
 * Binds the pension sheet's views: the constructor finds each required view by id, casts it into
 * the sheet's field, and gives the cancel view a debounced click handler that calls
 * onCancelClicked. unbind clears those fields and the handler, and may run only once.
 */
package tr.com.cyvinia.mobileapp.utils.helpers;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;

public class BottomSheetDialogPension_ViewBinding implements Unbinder {
  private BottomSheetDialogPension target;

  private View cancelButtonView;

  public BottomSheetDialogPension_ViewBinding(final BottomSheetDialogPension target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing from the inflated layout or the
    // view has another type.
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.text_view_bottom_sheet_amount, "field 'amountTextView'", AppCompatTextView.class);
    target.toUnpaidTermsLinkButton = Utils.findRequiredViewAsType(source, R.id.text_button_bottom_sheet_unpaid_terms, "field 'toUnpaidTermsLinkButton'", AppCompatTextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.text_view_second, "field 'descriptionText'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.button_bottom_sheet_cancel, "field 'cancelButton' and method 'onCancelClicked'");
    target.cancelButton = Utils.castView(view, R.id.button_bottom_sheet_cancel, "field 'cancelButton'", AppCompatTextView.class);
    // Kept so unbind can detach the click handler from the same view.
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    target.approveButton = Utils.findRequiredViewAsType(source, R.id.button_bottom_sheet_approve, "field 'approveButton'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    BottomSheetDialogPension target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountTextView = null;
    target.toUnpaidTermsLinkButton = null;
    target.descriptionText = null;
    target.cancelButton = null;
    target.approveButton = null;

    // Detaching the handler drops its reference to the sheet.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
