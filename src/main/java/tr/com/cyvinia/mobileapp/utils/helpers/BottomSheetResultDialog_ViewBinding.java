/*
 * Binds the result sheet's views: the constructor finds each required view by id and casts it into
 * the sheet's field, and attaches to the text close button a debounced click handler that calls
 * onCloseClicked. unbind clears every bound field and that handler, and may run only once.
 */
package tr.com.cyvinia.mobileapp.utils.helpers;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;

public class BottomSheetResultDialog_ViewBinding implements Unbinder {
  private BottomSheetResultDialog target;

  private View closeButtonView;

  public BottomSheetResultDialog_ViewBinding(final BottomSheetResultDialog target, View source) {
    this.target = target;

    View view;
    // A lookup throws if its id is absent from the inflated layout or the found view is not of the
    // requested type.
    target.unpaidTermsButton = Utils.findRequiredViewAsType(source, R.id.button_bottom_result_navigate_to_unpaid_terms, "field 'unpaidTermsButton'", AppCompatButton.class);
    view = Utils.findRequiredView(source, R.id.text_button_bottom_result_close, "field 'closeButton' and method 'onCloseClicked'");
    target.closeButton = Utils.castView(view, R.id.text_button_bottom_result_close, "field 'closeButton'", AppCompatTextView.class);
    // Kept so unbind can detach the handler from the same view.
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    target.icon = Utils.findRequiredViewAsType(source, R.id.bottom_alert_icon, "field 'icon'", AppCompatImageView.class);
    // The close icon gets no handler here; the sheet sets one itself in onCreateView.
    target.iconClose = Utils.findRequiredViewAsType(source, R.id.button_bottom_result_close, "field 'iconClose'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.text_bottom_alert_congrats, "field 'title'", AppCompatTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.text_view_bottom_alert_description, "field 'description'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    BottomSheetResultDialog target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unpaidTermsButton = null;
    target.closeButton = null;
    target.icon = null;
    target.iconClose = null;
    target.title = null;
    target.description = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
