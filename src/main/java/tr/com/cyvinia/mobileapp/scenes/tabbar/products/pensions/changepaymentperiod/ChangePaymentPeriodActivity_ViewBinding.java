/*
 * Binds the activity's views and click handlers from a layout root, and undoes both on unbind. The
 * constructor writes four optional text fields and the apply button straight onto the activity,
 * then attaches debounced listeners to four required views that forward to the activity's handler
 * methods. Those four views are kept in fields so unbind can detach their listeners later. unbind
 * may run only once per binding: it clears the activity's fields and every listener.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentperiod;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public final class ChangePaymentPeriodActivity_ViewBinding implements Unbinder {
  private ChangePaymentPeriodActivity target;

  private View applyButtonView;

  private View paymentPeriodLayoutView;

  private View paymentDayLayoutView;

  private View backButtonView;

  public ChangePaymentPeriodActivity_ViewBinding(final ChangePaymentPeriodActivity target,
      View source) {
    this.target = target;

    View view;
    // Optional lookups yield null when the id is absent from the layout, so these activity fields
    // can be null after binding.
    target.toolBarTitleText = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'toolBarTitleText'", ADSTextView.class);
    target.paymentAmountTextView = Utils.findOptionalViewAsType(source, R.id.edit_text_change_payment_period_amount, "field 'paymentAmountTextView'", ADSEditText.class);
    target.paymentPeriodTextView = Utils.findOptionalViewAsType(source, R.id.text_view_change_payment_period, "field 'paymentPeriodTextView'", ADSTextView.class);
    target.paymentDayTextView = Utils.findOptionalViewAsType(source, R.id.text_view_change_payment_day, "field 'paymentDayTextView'", ADSTextView.class);
    // A required lookup throws if the id is missing; the same view then serves both as the
    // applyButton field, cast to ADSButton, and as the click target.
    view = Utils.findRequiredView(source, R.id.button_change_payment_period_apply, "method 'onApplyClicked'");
    target.applyButton = Utils.castView(view, R.id.button_change_payment_period_apply, "field 'applyButton'", ADSButton.class);
    applyButtonView = view;
    // The debouncing listener drops further clicks until the current one has been processed, so a
    // rapid double tap calls onApplyClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_change_payment_period, "method 'onPaymentPeriodLayoutClicked'");
    paymentPeriodLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentPeriodLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_change_payment_day, "method 'onPaymentDayLayoutClicked'");
    paymentDayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentDayLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.white_back_button, "method 'onBackButtonClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePaymentPeriodActivity target = this.target;
    // Clearing target before anything else makes a second unbind call throw instead of touching
    // views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTitleText = null;
    target.paymentAmountTextView = null;
    target.paymentPeriodTextView = null;
    target.paymentDayTextView = null;
    target.applyButton = null;

    // Removing the listeners matters because each anonymous listener holds the activity; leaving
    // them set would keep it reachable from the views.
    applyButtonView.setOnClickListener(null);
    applyButtonView = null;
    paymentPeriodLayoutView.setOnClickListener(null);
    paymentPeriodLayoutView = null;
    paymentDayLayoutView.setOnClickListener(null);
    paymentDayLayoutView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
