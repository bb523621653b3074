/*
 * Binds the views of ChangePaymentMethodActivity's layout into the activity's fields and later
 * clears them. The constructor looks up each view by id in source and casts most to a declared
 * widget type. Four layout fields are left as plain View. It also wires one text view's clicks to
 * openChangePaymentPeriod. unbind nulls every field the constructor set and detaches that
 * listener, so the two must run in that order, once each.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class ChangePaymentMethodActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses the null to detect a second unbind
   * call.
   */
  private ChangePaymentMethodActivity target;

  /**
   * Holds the one view given a click listener, so unbind can detach it.
   */
  private View paymentPeriodView;

  /**
   * Lookups run in order and stop at the first failure. A missing id or wrong widget type throws
   * IllegalStateException quoting the field description, and fields assigned before it stay set on
   * the target.
   */
  public ChangePaymentMethodActivity_ViewBinding(final ChangePaymentMethodActivity target,
      View source) {
    this.target = target;

    // Used only for the clickable period view, which needs both a field and a listener.
    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", ADSTextView.class);
    target.mBackButton = Utils.findRequiredViewAsType(source, R.id.white_close_button, "field 'mBackButton'", ADSImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_blue_close, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_change_payment_method_payment_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mButtonUpdatePaymentType = Utils.findRequiredViewAsType(source, R.id.button_change_payment_method_update_payment_type, "field 'mButtonUpdatePaymentType'", ADSButton.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.relative_layout_change_payment_method_main_content_holder, "field 'mainContent'", RelativeLayout.class);
    target.paymentTypeTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_view_payment_type_message_title, "field 'paymentTypeTitleTextView'", ADSTextView.class);
    // These four layouts use findRequiredView without a type, so only presence is checked and the
    // fields receive plain View references.
    target.mCreditCardLayout = Utils.findRequiredView(source, R.id.layout_change_payment_bank_type_credit_card, "field 'mCreditCardLayout'");
    target.mCashLayout = Utils.findRequiredView(source, R.id.layout_change_payment_type_cash, "field 'mCashLayout'");
    target.mIbanLayout = Utils.findRequiredView(source, R.id.layout_change_payment_bank_type_iban, "field 'mIbanLayout'");
    target.mBankAccountLayout = Utils.findRequiredView(source, R.id.layout_change_payment_bank_type_bank_account, "field 'mBankAccountLayout'");
    target.mIbanText = Utils.findRequiredViewAsType(source, R.id.masked_text_iban, "field 'mIbanText'", MaskedEditText.class);
    target.mBankName = Utils.findRequiredViewAsType(source, R.id.masked_text_bank_name, "field 'mBankName'", TextInputEditText.class);
    target.mBankBranchName = Utils.findRequiredViewAsType(source, R.id.masked_text_branch_name, "field 'mBankBranchName'", TextInputEditText.class);
    target.mBankAccountNumber = Utils.findRequiredViewAsType(source, R.id.masked_text_account_number, "field 'mBankAccountNumber'", MaskedEditText.class);
    target.mBankPaymentDay = Utils.findRequiredViewAsType(source, R.id.text_view_payment_day, "field 'mBankPaymentDay'", TextInputEditText.class);
    target.mBankPaymentPeriod = Utils.findRequiredViewAsType(source, R.id.text_view_payment_period, "field 'mBankPaymentPeriod'", TextInputEditText.class);
    target.mIbanPaymentPeriod = Utils.findRequiredViewAsType(source, R.id.text_view_payment_period_iban, "field 'mIbanPaymentPeriod'", TextInputEditText.class);
    target.mIbanPaymentDay = Utils.findRequiredViewAsType(source, R.id.text_view_iban_payment_day, "field 'mIbanPaymentDay'", TextInputEditText.class);
    target.mCreditCardExpiredDate = Utils.findRequiredViewAsType(source, R.id.text_credit_card_expired_date, "field 'mCreditCardExpiredDate'", TextInputEditText.class);
    target.mCreditCardPaymentDay = Utils.findRequiredViewAsType(source, R.id.text_credit_card_payment_day, "field 'mCreditCardPaymentDay'", TextInputEditText.class);
    target.mCreditCardPaymentPeriod = Utils.findRequiredViewAsType(source, R.id.text_credit_card_payment_period, "field 'mCreditCardPaymentPeriod'", TextInputEditText.class);
    target.mCreditCardNo = Utils.findRequiredViewAsType(source, R.id.text_credit_card_no, "field 'mCreditCardNo'", MaskedEditText.class);
    target.mExistingMethodHolder = Utils.findRequiredViewAsType(source, R.id.layout_change_payment_existing_method, "field 'mExistingMethodHolder'", LinearLayout.class);
    target.mExistingMethodTitleHolder = Utils.findRequiredViewAsType(source, R.id.relative_layout_existing_method_holder, "field 'mExistingMethodTitleHolder'", RelativeLayout.class);
    // Looked up uncast first because the same view serves a field and a click method; the
    // description names both, so a missing-view error points to both bindings.
    view = Utils.findRequiredView(source, R.id.text_view_change_paymnt_period, "field 'mPaymentPeriodTextView' and method 'openChangePaymentPeriod'");
    // castView only checks the type of the view already found; a non-AppCompatTextView throws
    // IllegalStateException.
    target.mPaymentPeriodTextView = Utils.castView(view, R.id.text_view_change_paymnt_period, "field 'mPaymentPeriodTextView'", AppCompatTextView.class);
    paymentPeriodView = view;
    // The anonymous listener captures target, so while it is attached the view keeps the activity
    // reachable. The debouncing listener drops rapid repeat taps, so a double tap does not run
    // openChangePaymentPeriod twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openChangePaymentPeriod();
      }
    });
    target.mTopTitleHolderLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout_top_title_holder, "field 'mTopTitleHolderLayout'", RelativeLayout.class);
  }

  /**
   * Must follow the constructor exactly once; afterwards every bound field on the activity is
   * null.
   */
  @Override
  public void unbind() {
    ChangePaymentMethodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so a repeated unbind hits the exception above instead of
    // clearing again.
    this.target = null;

    target.mToolbarTitle = null;
    target.mBackButton = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mButtonUpdatePaymentType = null;
    target.mainContent = null;
    target.paymentTypeTitleTextView = null;
    target.mCreditCardLayout = null;
    target.mCashLayout = null;
    target.mIbanLayout = null;
    target.mBankAccountLayout = null;
    target.mIbanText = null;
    target.mBankName = null;
    target.mBankBranchName = null;
    target.mBankAccountNumber = null;
    target.mBankPaymentDay = null;
    target.mBankPaymentPeriod = null;
    target.mIbanPaymentPeriod = null;
    target.mIbanPaymentDay = null;
    target.mCreditCardExpiredDate = null;
    target.mCreditCardPaymentDay = null;
    target.mCreditCardPaymentPeriod = null;
    target.mCreditCardNo = null;
    target.mExistingMethodHolder = null;
    target.mExistingMethodTitleHolder = null;
    target.mPaymentPeriodTextView = null;
    target.mTopTitleHolderLayout = null;

    // Removing the listener drops its captured reference to the activity; nulling
    // paymentPeriodView then leaves this binding holding no views.
    paymentPeriodView.setOnClickListener(null);
    paymentPeriodView = null;
  }
}
