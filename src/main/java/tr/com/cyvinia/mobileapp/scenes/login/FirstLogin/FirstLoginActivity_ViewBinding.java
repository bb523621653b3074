/*
 * Binds FirstLoginActivity's fields to views under a root view and wires their click handlers.
 * unbind undoes this. Each required lookup throws if the id is missing or the view has the wrong
 * type, naming the field or method in the message. Click handlers use DebouncingOnClickListener,
 * so a burst of taps runs only one handler. Every view that gets a click handler is kept in a
 * field so unbind can remove its listener later.
 */
package tr.com.cyvinia.mobileapp.scenes.login.FirstLogin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FirstLoginActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, so a second unbind throws.
   */
  private FirstLoginActivity target;

  /**
   * Views are held only for clearing their listeners. Three of them, the get-information,
   * application-status and get-support views, are bound to a method only and have no activity
   * field.
   */
  private View agreementTextHolderView;

  private View loginButtonView;

  private View createNewPasswordView;

  private View applicationStatusView;

  private View getInformationView;

  private View getSupportView;

  public FirstLoginActivity_ViewBinding(final FirstLoginActivity target, View source) {
    this.target = target;

    // Reused for every lookup that also needs a click listener.
    View view;
    // Throws IllegalStateException, using the description string, if the view is missing or not a
    // TextInputLayout.
    target.mTextInputLayoutIdNumber = Utils.findRequiredViewAsType(source, R.id.text_input_layout_first_login_id_number, "field 'mTextInputLayoutIdNumber'", TextInputLayout.class);
    target.editTextIdentityNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_first_login_id_number, "field 'editTextIdentityNumber'", ADSEditText.class);
    target.mTextInputLayoutPassword = Utils.findRequiredViewAsType(source, R.id.text_input_layout_first_login_password, "field 'mTextInputLayoutPassword'", TextInputLayout.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.edit_text_first_login_password, "field 'editTextPassword'", ADSEditText.class);
    // Looked up as a plain View first so that the same object can be cast to the field type and
    // also given the listener.
    view = Utils.findRequiredView(source, R.id.first_login_button, "field 'loginButton' and method 'onLoginButtonClicked'");
    target.loginButton = Utils.castView(view, R.id.first_login_button, "field 'loginButton'", ADSButton.class);
    loginButtonView = view;
    // The debouncing wrapper drops further taps until it re-enables, so a double tap calls
    // onLoginButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginButtonClicked();
      }
    });
    target.agreementRadioButton = Utils.findRequiredViewAsType(source, R.id.agreement_radio_button, "field 'agreementRadioButton'", AppCompatImageButton.class);
    target.agreementTextView = Utils.findRequiredViewAsType(source, R.id.radio_text_second_line, "field 'agreementTextView'", ADSTextView.class);
    view = Utils.findRequiredView(source, R.id.create_new_password_holder, "field 'createNewPasswordHolder' and method 'createNewPassword'");
    target.createNewPasswordHolder = Utils.castView(view, R.id.create_new_password_holder, "field 'createNewPasswordHolder'", LinearLayout.class);
    createNewPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view on, because createNewPassword takes a View parameter.
        target.createNewPassword(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_text_holder, "field 'mAgreementTextHolder' and method 'agreementTextClick'");
    target.mAgreementTextHolder = Utils.castView(view, R.id.agreement_text_holder, "field 'mAgreementTextHolder'", LinearLayout.class);
    agreementTextHolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.agreementTextClick(v);
      }
    });
    target.mFinancialProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_financial_market, "field 'mFinancialProgressBar'", ProgressBar.class);
    target.financialMarketRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_financial_market, "field 'financialMarketRecyclerView'", RecyclerView.class);
    target.financialMarketHeaderTextView = Utils.findRequiredViewAsType(source, R.id.text_view_financial_market_header, "field 'financialMarketHeaderTextView'", ADSTextView.class);
    // Bound for its click method only; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.layout_first_login_get_information, "method 'goToGetInformationScreen'");
    getInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToGetInformationScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_buttom_apply, "method 'goToApplicationStatus'");
    applicationStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToApplicationStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_layout_first_login_get_support, "method 'goToGetSupport'");
    getSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToGetSupport();
      }
    });
  }

  @Override
  public void unbind() {
    FirstLoginActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding holds no activity reference from here on.
    this.target = null;

    // Nulls every bound field, so the activity no longer holds views from the old layout.
    target.mTextInputLayoutIdNumber = null;
    target.editTextIdentityNumber = null;
    target.mTextInputLayoutPassword = null;
    target.editTextPassword = null;
    target.loginButton = null;
    target.agreementRadioButton = null;
    target.agreementTextView = null;
    target.createNewPasswordHolder = null;
    target.mAgreementTextHolder = null;
    target.mFinancialProgressBar = null;
    target.financialMarketRecyclerView = null;
    target.financialMarketHeaderTextView = null;

    // Removing each listener drops that listener's reference to the activity, and then the view
    // reference itself is cleared.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    createNewPasswordView.setOnClickListener(null);
    createNewPasswordView = null;
    agreementTextHolderView.setOnClickListener(null);
    agreementTextHolderView = null;
    getInformationView.setOnClickListener(null);
    getInformationView = null;
    applicationStatusView.setOnClickListener(null);
    applicationStatusView = null;
    getSupportView.setOnClickListener(null);
    getSupportView = null;
  }
}
