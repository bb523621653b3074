package tr.com.cyvinia.mobileapp.scenes.login.ConfirmationCode;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class ConfirmationCodeActivity_ViewBinding implements Unbinder {
  private ConfirmationCodeActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners after the target fields
   * are cleared.
   */
  private View resendView;

  private View proceedView;

  private View backView;

  public ConfirmationCodeActivity_ViewBinding(final ConfirmationCodeActivity target, View source) {
    this.target = target;

    View view;
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.confirmation_code_description, "field 'descriptionTextView'", ADSTextView.class);
    target.remainingTimeTextView = Utils.findRequiredViewAsType(source, R.id.remaining_time, "field 'remainingTimeTextView'", ADSTextView.class);
    target.mTextInputLayoutCode = Utils.findRequiredViewAsType(source, R.id.text_input_layout_first_confirmation_code, "field 'mTextInputLayoutCode'", TextInputLayout.class);
    target.confirmationCodeEditText = Utils.findRequiredViewAsType(source, R.id.confirmation_code_field, "field 'confirmationCodeEditText'", ADSEditText.class);
    // Looked up once as a plain View and then cast, because the same view serves both the field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.resend_code, "field 'resendCodeTextView' and method 'resendCode'");
    target.resendCodeTextView = Utils.castView(view, R.id.resend_code, "field 'resendCodeTextView'", ADSTextView.class);
    resendView = view;
    // Calls resendCode on the captured target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.proceed_button, "field 'proceedButton' and method 'confirmCode'");
    target.proceedButton = Utils.castView(view, R.id.proceed_button, "field 'proceedButton'", ADSButton.class);
    proceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmCode();
      }
    });
    // The toolbar title is bound after the two clickable views; the order of lookups does not
    // matter because each is independent.
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleTextView'", ADSTextView.class);
    // The back button binds only a listener, with no field, so unbind clears just its listener.
    view = Utils.findRequiredView(source, R.id.white_back_button, "method 'closeScreen'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeScreen();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmationCodeActivity target = this.target;
    // A second unbind fails here, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the bindings count as released from this point
    // on.
    this.target = null;

    target.descriptionTextView = null;
    target.remainingTimeTextView = null;
    target.mTextInputLayoutCode = null;
    target.confirmationCodeEditText = null;
    target.resendCodeTextView = null;
    target.proceedButton = null;
    target.toolbarTitleTextView = null;

    // Removes the listeners so the views no longer point back to the activity through them.
    resendView.setOnClickListener(null);
    resendView = null;
    proceedView.setOnClickListener(null);
    proceedView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
