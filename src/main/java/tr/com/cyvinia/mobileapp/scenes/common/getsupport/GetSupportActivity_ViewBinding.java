/*
 * Looks up each view of the support-form screen inside a source view and stores it in the matching
 * GetSupportActivity field, and unbind later sets those same fields back to null. The constructor
 * does all lookups at once, so the layout must already be in place when the binding is created.
 * unbind can run only once; after it the binding holds no target. Fields are written directly, so
 * each one must be non-private and in this package.
 */
package tr.com.cyvinia.mobileapp.scenes.common.getsupport;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class GetSupportActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private GetSupportActivity target;

  public GetSupportActivity_ViewBinding(GetSupportActivity target, View source) {
    // Kept before the lookups so unbind can reach the same activity later.
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted string names the field in that error message. The toolbar and its title are
    // bound first.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_contact_form, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title_contact_form, "field 'mToolbarTitle'", ADSTextView.class);
    // The two description texts, for the live-support and contact-form sections.
    target.mTextViewLiveSupportDesc = Utils.findRequiredViewAsType(source, R.id.text_view_get_support_live_support_desc, "field 'mTextViewLiveSupportDesc'", ADSTextView.class);
    target.mTextViewContactFormDesc = Utils.findRequiredViewAsType(source, R.id.text_view_get_support_contact_form_desc, "field 'mTextViewContactFormDesc'", ADSTextView.class);
    // Name, surname and identity-number inputs, each bound as a TextInputLayout followed by the
    // ADSEditText with the corresponding id.
    target.mTextInputLayoutName = Utils.findRequiredViewAsType(source, R.id.text_input_layout_get_support_name, "field 'mTextInputLayoutName'", TextInputLayout.class);
    target.mEditTextName = Utils.findRequiredViewAsType(source, R.id.edit_text_get_support_name, "field 'mEditTextName'", ADSEditText.class);
    target.mTextInputLayoutSurname = Utils.findRequiredViewAsType(source, R.id.text_input_layout_get_support_surname, "field 'mTextInputLayoutSurname'", TextInputLayout.class);
    target.mEditTextSurname = Utils.findRequiredViewAsType(source, R.id.edit_text_get_support_surname, "field 'mEditTextSurname'", ADSEditText.class);
    target.mTextInputLayoutIdNumber = Utils.findRequiredViewAsType(source, R.id.text_input_layout_get_support_id_number, "field 'mTextInputLayoutIdNumber'", TextInputLayout.class);
    target.mEditTextIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_get_support_id_number, "field 'mEditTextIdNumber'", ADSEditText.class);
    // A separate text view for the identity-number error, bound in addition to its input layout.
    target.mTextViewIdError = Utils.findRequiredViewAsType(source, R.id.text_view_get_support_error_id_number, "field 'mTextViewIdError'", ADSTextView.class);
    // Contact-info row: its holder layout, then its title and value texts.
    target.mRelativeLayoutContactType = Utils.findRequiredViewAsType(source, R.id.relative_layout_get_support_contact_info_holder, "field 'mRelativeLayoutContactType'", RelativeLayout.class);
    target.mTextViewContactInfoTitle = Utils.findRequiredViewAsType(source, R.id.text_view_get_support_contact_info_title, "field 'mTextViewContactInfoTitle'", ADSTextView.class);
    target.mTextViewContactInfoValue = Utils.findRequiredViewAsType(source, R.id.text_view_get_support_contact_info_value, "field 'mTextViewContactInfoValue'", ADSTextView.class);
    // Subject row, bound as title and value, then its holder layout.
    target.mTextViewSubjectTitle = Utils.findRequiredViewAsType(source, R.id.text_view_get_support_subject_title, "field 'mTextViewSubjectTitle'", ADSTextView.class);
    target.mTextViewSubjectValue = Utils.findRequiredViewAsType(source, R.id.text_view_get_support_subject_value, "field 'mTextViewSubjectValue'", ADSTextView.class);
    target.mRelativeLayoutSubject = Utils.findRequiredViewAsType(source, R.id.relative_layout_get_support_subject_holder, "field 'mRelativeLayoutSubject'", RelativeLayout.class);
    // Holder for the free-text detail, then its edit text.
    target.mRelativeLayoutDetail = Utils.findRequiredViewAsType(source, R.id.relative_layout_get_support_detail_holder, "field 'mRelativeLayoutDetail'", RelativeLayout.class);
    target.mEditTextDetail = Utils.findRequiredViewAsType(source, R.id.edit_text_get_support_detail, "field 'mEditTextDetail'", ADSEditText.class);
    target.mTextViewBottom = Utils.findRequiredViewAsType(source, R.id.text_view_get_support_bottom_info, "field 'mTextViewBottom'", ADSTextView.class);
    // Holder layouts for the email and phone entries; their input layouts and edit texts follow.
    target.mRelativeLayoutEmail = Utils.findRequiredViewAsType(source, R.id.relative_layout_get_support_email_holder, "field 'mRelativeLayoutEmail'", RelativeLayout.class);
    target.mRelativeLayoutPhone = Utils.findRequiredViewAsType(source, R.id.relative_layout_get_support_phone_holder, "field 'mRelativeLayoutPhone'", RelativeLayout.class);
    target.mTextInputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.text_input_layout_get_support_email, "field 'mTextInputLayoutEmail'", TextInputLayout.class);
    target.mEditTextEmail = Utils.findRequiredViewAsType(source, R.id.edit_text_get_support_email, "field 'mEditTextEmail'", ADSEditText.class);
    target.mTextInputLayoutPhone = Utils.findRequiredViewAsType(source, R.id.text_input_layout_get_support_phone_number, "field 'mTextInputLayoutPhone'", TextInputLayout.class);
    target.mEditTextPhone = Utils.findRequiredViewAsType(source, R.id.edit_text_get_support_phone_number, "field 'mEditTextPhone'", ADSEditText.class);
    // Send and live-chat buttons.
    target.mButtonSend = Utils.findRequiredViewAsType(source, R.id.button_get_support_send_form, "field 'mButtonSend'", ADSButton.class);
    target.mButtonLiveChat = Utils.findRequiredViewAsType(source, R.id.button_get_support_live_support, "field 'mButtonLiveChat'", ADSButton.class);
    // Email error text, bound like the identity error above.
    target.mTextViewEmailError = Utils.findRequiredViewAsType(source, R.id.text_view_get_support_error_email, "field 'mTextViewEmailError'", ADSTextView.class);
    // The field and id names differ here, so search by the id when changing the layout.
    target.mBackButton = Utils.findRequiredViewAsType(source, R.id.white_close_button, "field 'mBackButton'", ADSImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    GetSupportActivity target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so this binding no longer references the activity.
    this.target = null;

    // Each field set in the constructor is reset to null, so the views can be released while the
    // activity object lives on. A field added to the constructor must be added here too.
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mTextViewLiveSupportDesc = null;
    target.mTextViewContactFormDesc = null;
    target.mTextInputLayoutName = null;
    target.mEditTextName = null;
    target.mTextInputLayoutSurname = null;
    target.mEditTextSurname = null;
    target.mTextInputLayoutIdNumber = null;
    target.mEditTextIdNumber = null;
    target.mTextViewIdError = null;
    target.mRelativeLayoutContactType = null;
    target.mTextViewContactInfoTitle = null;
    target.mTextViewContactInfoValue = null;
    target.mTextViewSubjectTitle = null;
    target.mTextViewSubjectValue = null;
    target.mRelativeLayoutSubject = null;
    target.mRelativeLayoutDetail = null;
    target.mEditTextDetail = null;
    target.mTextViewBottom = null;
    target.mRelativeLayoutEmail = null;
    target.mRelativeLayoutPhone = null;
    target.mTextInputLayoutEmail = null;
    target.mEditTextEmail = null;
    target.mTextInputLayoutPhone = null;
    target.mEditTextPhone = null;
    target.mButtonSend = null;
    target.mButtonLiveChat = null;
    target.mTextViewEmailError = null;
    target.mBackButton = null;
  }
}
