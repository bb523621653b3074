/*
 * Looks up each form view inside the source view, stores it in the matching activity field, and
 * wires the back and send buttons to the activity's backTapped and submitTapped handlers through
 * debouncing click listeners. The two button views are also kept here so that unbind can remove
 * their listeners later. Unbind clears every field and can run only once: a second call finds the
 * target already null and throws.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.livechatform;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class LiveChatFormActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the bindings as cleared.
   */
  private LiveChatFormActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back button.
   */
  private View backButtonView;

  private View sendButtonView;

  public LiveChatFormActivity_ViewBinding(final LiveChatFormActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout must contain every id bound below.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_blue_back, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", ADSTextView.class);
    // Fetched once as a plain View and then cast, so one reference serves both the field and the
    // listener. The description string names both in any error message.
    view = Utils.findRequiredView(source, R.id.white_back_button, "field 'mBackButton' and method 'backTapped'");
    target.mBackButton = Utils.castView(view, R.id.white_back_button, "field 'mBackButton'", AppCompatImageButton.class);
    backButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap reaches backTapped only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backTapped();
      }
    });
    target.mTextInputLayoutName = Utils.findRequiredViewAsType(source, R.id.text_input_layout_livechat_form_name, "field 'mTextInputLayoutName'", TextInputLayout.class);
    target.mEditTextName = Utils.findRequiredViewAsType(source, R.id.edit_text_livechat_form_name, "field 'mEditTextName'", ADSEditText.class);
    target.mTextViewNameError = Utils.findRequiredViewAsType(source, R.id.text_view_livechat_form_error_name, "field 'mTextViewNameError'", ADSTextView.class);
    target.mTextInputLayoutSurname = Utils.findRequiredViewAsType(source, R.id.text_input_layout_livechat_form_surname, "field 'mTextInputLayoutSurname'", TextInputLayout.class);
    target.mEditTextSurname = Utils.findRequiredViewAsType(source, R.id.edit_text_livechat_form_surname, "field 'mEditTextSurname'", ADSEditText.class);
    target.mTextViewSurnameError = Utils.findRequiredViewAsType(source, R.id.text_view_livechat_form_error_surname, "field 'mTextViewSurnameError'", ADSTextView.class);
    target.mTextInputLayoutIdNumber = Utils.findRequiredViewAsType(source, R.id.text_input_layout_livechat_form_id_number, "field 'mTextInputLayoutIdNumber'", TextInputLayout.class);
    target.mEditTextIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_livechat_form_id_number, "field 'mEditTextIdNumber'", ADSEditText.class);
    target.mTextViewIdError = Utils.findRequiredViewAsType(source, R.id.text_view_livechat_form_error_id_number, "field 'mTextViewIdError'", ADSTextView.class);
    target.mTextInputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.text_input_layout_livechat_form_email, "field 'mTextInputLayoutEmail'", TextInputLayout.class);
    target.mEditTextEmail = Utils.findRequiredViewAsType(source, R.id.edit_text_livechat_form_email, "field 'mEditTextEmail'", ADSEditText.class);
    target.mTextViewEmailError = Utils.findRequiredViewAsType(source, R.id.text_view_livechat_form_error_email, "field 'mTextViewEmailError'", ADSTextView.class);
    // Unlike the other inputs, the phone number gets no error text view here.
    target.mTextInputLayoutPhoneNumber = Utils.findRequiredViewAsType(source, R.id.text_input_layout_livechat_phone_number, "field 'mTextInputLayoutPhoneNumber'", TextInputLayout.class);
    target.mEditTextPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_livechat_form_phone_number, "field 'mEditTextPhoneNumber'", ADSEditText.class);
    target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.text_view_livechat_form_bottom_text, "field 'mDescriptionTextView'", ADSTextView.class);
    // Same pattern as the back button: one lookup feeds both the mButtonSend field and the
    // submitTapped listener.
    view = Utils.findRequiredView(source, R.id.button_livechat_form_send, "field 'mButtonSend' and method 'submitTapped'");
    target.mButtonSend = Utils.castView(view, R.id.button_livechat_form_send, "field 'mButtonSend'", ADSButton.class);
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitTapped();
      }
    });
  }

  @Override
  public void unbind() {
    LiveChatFormActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above rejects every later call.
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mBackButton = null;
    target.mTextInputLayoutName = null;
    target.mEditTextName = null;
    target.mTextViewNameError = null;
    target.mTextInputLayoutSurname = null;
    target.mEditTextSurname = null;
    target.mTextViewSurnameError = null;
    target.mTextInputLayoutIdNumber = null;
    target.mEditTextIdNumber = null;
    target.mTextViewIdError = null;
    target.mTextInputLayoutEmail = null;
    target.mEditTextEmail = null;
    target.mTextViewEmailError = null;
    target.mTextInputLayoutPhoneNumber = null;
    target.mEditTextPhoneNumber = null;
    target.mDescriptionTextView = null;
    target.mButtonSend = null;

    // The listeners are removed through the kept views rather than the target fields, which are
    // already null at this point. The anonymous listeners capture the activity, so removing them
    // also drops that reference.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
