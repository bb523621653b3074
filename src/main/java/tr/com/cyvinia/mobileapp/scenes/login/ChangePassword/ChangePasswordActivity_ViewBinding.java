/*
 * Wires the activity's fields to layout views and sends the two button clicks to createPassword
 * and closeScreen; unbind undoes this.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ChangePassword;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.NoCopyPasteEditText;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the binding is already released.
   */
  private ChangePasswordActivity target;

  /**
   * Kept only so unbind can detach the click listeners. The close button has a listener but no
   * field on the activity.
   */
  private View createPasswordButtonView;

  private View closeButtonView;

  /**
   * Each required lookup throws an exception naming the field if the id is absent from the
   * inflated layout, so the layout must keep every bound id.
   */
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.change_password_description_textview, "field 'descriptionTextView'", ADSTextView.class);
    target.newPasswordEditText = Utils.findRequiredViewAsType(source, R.id.new_password_edittext, "field 'newPasswordEditText'", NoCopyPasteEditText.class);
    target.confirmPasswordEditText = Utils.findRequiredViewAsType(source, R.id.confirm_password_edittext, "field 'confirmPasswordEditText'", NoCopyPasteEditText.class);
    // Found once, then cast into the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.change_password_button, "field 'createPasswordButton' and method 'createPassword'");
    target.createPasswordButton = Utils.castView(view, R.id.change_password_button, "field 'createPasswordButton'", ADSButton.class);
    createPasswordButtonView = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled on the main
    // thread, so a fast double tap calls createPassword once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.createPassword();
      }
    });
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleTextView'", ADSTextView.class);
    target.mTextInputLayoutPasswordOne = Utils.findRequiredViewAsType(source, R.id.text_input_layout_change_password_one, "field 'mTextInputLayoutPasswordOne'", TextInputLayout.class);
    target.mTextInputLayoutConfirm = Utils.findRequiredViewAsType(source, R.id.text_input_layout_change_password_confirm, "field 'mTextInputLayoutConfirm'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.white_close_button, "method 'closeScreen'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.closeScreen();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second call throws instead of quietly repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionTextView = null;
    target.newPasswordEditText = null;
    target.confirmPasswordEditText = null;
    target.createPasswordButton = null;
    target.toolbarTitleTextView = null;
    target.mTextInputLayoutPasswordOne = null;
    target.mTextInputLayoutConfirm = null;

    // Listeners are removed so the views no longer refer to the activity after release.
    createPasswordButtonView.setOnClickListener(null);
    createPasswordButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
