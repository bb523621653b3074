/*
 * Connects a ContactFormActivity to its inflated view hierarchy. The constructor looks up thirty
 * views by id inside source, checks each one's class and stores it in a field of the activity.
 * unbind then clears the activity reference and nulls every one of those fields. No listeners are
 * installed, so releasing references is all unbind has to do.
 */
package tr.com.cyvinia.mobileapp.scenes.common.contactform;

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

public class ContactFormActivity_ViewBinding implements Unbinder {
  private ContactFormActivity target;

  /**
   * Every lookup runs against the same source view, so all thirty ids must exist under it.
   * findRequiredViewAsType throws IllegalStateException naming the field when a view is absent or
   * of another class, and the constructor stops at that first failure, leaving later fields unset.
   */
  public ContactFormActivity_ViewBinding(ContactFormActivity target, View source) {
    this.target = target;

    // Binds the toolbar, its title text and the text at the top of the form.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_contact_form, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title_contact_form, "field 'mToolbarTitle'", ADSTextView.class);
    target.mTextViewTop = Utils.findRequiredViewAsType(source, R.id.text_view_contact_form_top, "field 'mTextViewTop'", ADSTextView.class);
    // Name, surname, identity number and email each bind three views in the same order: the
    // TextInputLayout, the ADSEditText and a separate ADSTextView for that field's error.
    target.mTextInputLayoutName = Utils.findRequiredViewAsType(source, R.id.text_input_layout_contact_form_name, "field 'mTextInputLayoutName'", TextInputLayout.class);
    target.mEditTextName = Utils.findRequiredViewAsType(source, R.id.edit_text_contact_form_name, "field 'mEditTextName'", ADSEditText.class);
    target.mTextViewNameError = Utils.findRequiredViewAsType(source, R.id.text_view_contact_form_error_name, "field 'mTextViewNameError'", ADSTextView.class);
    target.mTextInputLayoutSurname = Utils.findRequiredViewAsType(source, R.id.text_input_layout_contact_form_surname, "field 'mTextInputLayoutSurname'", TextInputLayout.class);
    target.mEditTextSurname = Utils.findRequiredViewAsType(source, R.id.edit_text_contact_form_surname, "field 'mEditTextSurname'", ADSEditText.class);
    target.mTextViewSurnameError = Utils.findRequiredViewAsType(source, R.id.text_view_contact_form_error_surname, "field 'mTextViewSurnameError'", ADSTextView.class);
    target.mTextInputLayoutIdNumber = Utils.findRequiredViewAsType(source, R.id.text_input_layout_contact_form_id_number, "field 'mTextInputLayoutIdNumber'", TextInputLayout.class);
    target.mEditTextIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_contact_form_id_number, "field 'mEditTextIdNumber'", ADSEditText.class);
    target.mTextViewIdError = Utils.findRequiredViewAsType(source, R.id.text_view_contact_form_error_id_number, "field 'mTextViewIdError'", ADSTextView.class);
    target.mTextInputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.text_input_layout_contact_form_email, "field 'mTextInputLayoutEmail'", TextInputLayout.class);
    target.mEditTextEmail = Utils.findRequiredViewAsType(source, R.id.edit_text_contact_form_email, "field 'mEditTextEmail'", ADSEditText.class);
    target.mTextViewEmailError = Utils.findRequiredViewAsType(source, R.id.text_view_contact_form_error_email, "field 'mTextViewEmailError'", ADSTextView.class);
    // The phone group binds its error view before its layout and edit text. Each lookup is
    // independent of the others, so this order has no effect.
    target.mTextViewPhoneNumberError = Utils.findRequiredViewAsType(source, R.id.text_view_contact_form_error_phone_number, "field 'mTextViewPhoneNumberError'", ADSTextView.class);
    target.mTextInputLayoutPhoneNumber = Utils.findRequiredViewAsType(source, R.id.text_input_layout_contact_phone_number, "field 'mTextInputLayoutPhoneNumber'", TextInputLayout.class);
    target.mEditTextPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_contact_form_phone_number, "field 'mEditTextPhoneNumber'", ADSEditText.class);
    // City and county each have a title view and a value view, followed by the title and text of
    // the detail info section.
    target.mTextViewCityTitle = Utils.findRequiredViewAsType(source, R.id.text_view_contact_form_city_title, "field 'mTextViewCityTitle'", ADSTextView.class);
    target.mTextViewCityValue = Utils.findRequiredViewAsType(source, R.id.text_view_contact_form_city_value, "field 'mTextViewCityValue'", ADSTextView.class);
    target.mTextViewCountyTitle = Utils.findRequiredViewAsType(source, R.id.text_view_contact_form_county_title, "field 'mTextViewCountyTitle'", ADSTextView.class);
    target.mTextViewCountyValue = Utils.findRequiredViewAsType(source, R.id.text_view_contact_form_county_value, "field 'mTextViewCountyValue'", ADSTextView.class);
    target.mTextViewDetailInfoTitle = Utils.findRequiredViewAsType(source, R.id.text_view_contact_form_detail_info_title, "field 'mTextViewDetailInfoTitle'", ADSTextView.class);
    target.mTextViewDetailInfo = Utils.findRequiredViewAsType(source, R.id.text_view_contact_form_detail_info, "field 'mTextViewDetailInfo'", ADSTextView.class);
    // The city, county and detail info RelativeLayouts, bound as fields of their own apart from
    // the text views above.
    target.mRelativeLayoutCity = Utils.findRequiredViewAsType(source, R.id.relative_layout_contact_form_city_holder, "field 'mRelativeLayoutCity'", RelativeLayout.class);
    target.mRelativeLayoutCounty = Utils.findRequiredViewAsType(source, R.id.relative_layout_contact_form_county_holder, "field 'mRelativeLayoutCounty'", RelativeLayout.class);
    target.mRelativeLayoutDetailInfo = Utils.findRequiredViewAsType(source, R.id.relative_layout_contact_form_detail_info_holder, "field 'mRelativeLayoutDetailInfo'", RelativeLayout.class);
    target.mTextViewBottom = Utils.findRequiredViewAsType(source, R.id.text_view_contact_form_bottom_text, "field 'mTextViewBottom'", ADSTextView.class);
    target.mButtonSend = Utils.findRequiredViewAsType(source, R.id.button_contact_form_send, "field 'mButtonSend'", ADSButton.class);
    // mBackButton takes the ADSImageView whose id is white_close_button. The field name and the id
    // differ, so a search by one will not find the other.
    target.mBackButton = Utils.findRequiredViewAsType(source, R.id.white_close_button, "field 'mBackButton'", ADSImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the reference before clearing it, so the fields can still be nulled and a second call
    // finds null and throws.
    ContactFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released while the activity object lives on; a
    // field added to the constructor needs a matching line here.
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mTextViewTop = null;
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
    target.mTextViewPhoneNumberError = null;
    target.mTextInputLayoutPhoneNumber = null;
    target.mEditTextPhoneNumber = null;
    target.mTextViewCityTitle = null;
    target.mTextViewCityValue = null;
    target.mTextViewCountyTitle = null;
    target.mTextViewCountyValue = null;
    target.mTextViewDetailInfoTitle = null;
    target.mTextViewDetailInfo = null;
    target.mRelativeLayoutCity = null;
    target.mRelativeLayoutCounty = null;
    target.mRelativeLayoutDetailInfo = null;
    target.mTextViewBottom = null;
    target.mButtonSend = null;
    target.mBackButton = null;
  }
}
