/*
 * Finds each widget of PersonalInfoActivity inside a given root view, stores it in the matching
 * activity field, and attaches debounced click handlers that forward to activity methods. The
 * constructor does all lookups at once and fails on the first required id that is missing or has
 * the wrong type. Views that carry a listener are also kept in this object's own fields, so unbind
 * can later remove those listeners. This includes the logout and close views, which have no
 * activity field. unbind clears everything and may be called only once per binding.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.personalinformation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

/**
 * PersonalInfoActivity için view binding
 */


public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private PersonalInfoActivity target;

  /**
   * This and the following view fields exist only so unbind can detach the click listeners set in
   * the constructor.
   */
  private View viewWorkAddressHolder;

  private View viewHomeAddressHolder;

  private View viewLogoutHolder;

  private View viewWorkAddressRadioButton;

  private View viewHomeAddressRadioButton;

  private View viewCommunicationPermission;

  private View viewCloseButton;

  /**
   * source is the root to search; each description string such as "field 'mEmailEditText'" is used
   * in the exception text when that id cannot be found or cast, so a layout lacking
   * R.id.email_edit_text fails naming mEmailEditText.
   */
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mProfileNameTextView = Utils.findRequiredViewAsType(source, R.id.profile_name_tv, "field 'mProfileNameTextView'", ADSTextView.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'mEmailEditText'", ADSEditText.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.phone_edit_text, "field 'mPhoneEditText'", ADSEditText.class);
    target.mHomeAddressEditText = Utils.findRequiredViewAsType(source, R.id.editText_personal_info_home_address, "field 'mHomeAddressEditText'", ADSEditText.class);
    target.mHomeAddressTextInputLayout = Utils.findRequiredViewAsType(source, R.id.home_address_text_input_layout, "field 'mHomeAddressTextInputLayout'", TextInputLayout.class);
    target.mHomeAddressCityHolder = Utils.findRequiredViewAsType(source, R.id.home_address_city_holder, "field 'mHomeAddressCityHolder'", RelativeLayout.class);
    target.mSelectedCityName = Utils.findRequiredViewAsType(source, R.id.selected_city_name, "field 'mSelectedCityName'", ADSTextView.class);
    target.mHomeAddressCountyHolder = Utils.findRequiredViewAsType(source, R.id.home_address_county_holder, "field 'mHomeAddressCountyHolder'", RelativeLayout.class);
    target.mSelectedCountyName = Utils.findRequiredViewAsType(source, R.id.selected_county_name, "field 'mSelectedCountyName'", ADSTextView.class);
    target.mSplashWhiteBackground = Utils.findRequiredViewAsType(source, R.id.splash_white, "field 'mSplashWhiteBackground'", RelativeLayout.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.personal_main_content, "field 'mMainContent'", ScrollView.class);
    target.mSubmitPersonalInfo = Utils.findRequiredViewAsType(source, R.id.submit_personal_info, "field 'mSubmitPersonalInfo'", ADSButton.class);
    // Found as a plain View first and cast separately because the same instance is needed three
    // ways: cast into the activity field, remembered for unbind, and given a click listener.
    view = Utils.findRequiredView(source, R.id.text_view_communication_permission, "field 'mCommunicationPermission' and method 'openPermissionSettings'");
    target.mCommunicationPermission = Utils.castView(view, R.id.text_view_communication_permission, "field 'mCommunicationPermission'", AppCompatTextView.class);
    viewCommunicationPermission = view;
    // The debouncing listener ignores a click that arrives before the previous one has been reset,
    // so a quick double tap opens the permission settings only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPermissionSettings();
      }
    });
    // The children, marital status and education rows are bound as plain layouts with no click
    // handler here.
    target.mChildrenLabel = Utils.findRequiredViewAsType(source, R.id.personal_info_children_label, "field 'mChildrenLabel'", RelativeLayout.class);
    target.mMaritalStatusLabel = Utils.findRequiredViewAsType(source, R.id.personal_info_martial_status_label, "field 'mMaritalStatusLabel'", RelativeLayout.class);
    target.mEducationLabel = Utils.findRequiredViewAsType(source, R.id.personal_info_education_label, "field 'mEducationLabel'", RelativeLayout.class);
    target.mSelectedChildren = Utils.findRequiredViewAsType(source, R.id.selected_children, "field 'mSelectedChildren'", ADSTextView.class);
    target.mSelectedEducation = Utils.findRequiredViewAsType(source, R.id.selected_education, "field 'mSelectedEducation'", ADSTextView.class);
    target.mSelectedMaritalStatus = Utils.findRequiredViewAsType(source, R.id.selected_marital_status, "field 'mSelectedMaritalStatus'", ADSTextView.class);
    target.mSelectPictureButton = Utils.findRequiredViewAsType(source, R.id.image_button_change_pp, "field 'mSelectPictureButton'", ADSImageView.class);
    target.mProfileImageView = Utils.findRequiredViewAsType(source, R.id.profile_image_view, "field 'mProfileImageView'", CircleImageView.class);
    // The toolbar, drawer and left-menu views below are also looked up in source, so the given
    // root must contain them as well as the form.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_blue_close, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", ADSTextView.class);
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer'", DrawerLayout.class);
    target.mActivityContent = Utils.findRequiredViewAsType(source, R.id.contentFrame, "field 'mActivityContent'", LinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.drawer_menu_list, "field 'mListView'", ListView.class);
    target.mProfileImage = Utils.findRequiredViewAsType(source, R.id.custom_drawer_icon, "field 'mProfileImage'", CircleImageView.class);
    target.mLeftMenuProfileImage = Utils.findRequiredViewAsType(source, R.id.left_menu_profile_image, "field 'mLeftMenuProfileImage'", CircleImageView.class);
    target.userFullNameTextView = Utils.findRequiredViewAsType(source, R.id.user_full_name_text_view, "field 'userFullNameTextView'", ADSTextView.class);
    target.mTextViewAgreement = Utils.findRequiredViewAsType(source, R.id.text_view_main_activity_agreement, "field 'mTextViewAgreement'", ADSTextView.class);
    target.mAgreementHolder = Utils.findRequiredViewAsType(source, R.id.main_activity_agreement_holder, "field 'mAgreementHolder'", LinearLayout.class);
    target.mImageViewTopBg = Utils.findRequiredViewAsType(source, R.id.personal_info_top_background, "field 'mImageViewTopBg'", ADSImageView.class);
    // The whole home-address row and its image button below both call
    // homeAddressRadioButtonClicked, so a tap on either one has the same effect.
    view = Utils.findRequiredView(source, R.id.radio_home_adress_holder, "field 'homeAddressHolder' and method 'homeAddressRadioButtonClicked'");
    target.homeAddressHolder = Utils.castView(view, R.id.radio_home_adress_holder, "field 'homeAddressHolder'", LinearLayout.class);
    viewHomeAddressHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.homeAddressRadioButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_home_address_image_view, "field 'homeAddressRadioButton' and method 'homeAddressRadioButtonClicked'");
    target.homeAddressRadioButton = Utils.castView(view, R.id.radio_home_address_image_view, "field 'homeAddressRadioButton'", ADSImageButton.class);
    viewHomeAddressRadioButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.homeAddressRadioButtonClicked();
      }
    });
    // Mirrors the home-address pair: row and image button both route to
    // workAddressRadioButtonClicked.
    view = Utils.findRequiredView(source, R.id.radio_work_address_holder, "field 'workAddressHolder' and method 'workAddressRadioButtonClicked'");
    target.workAddressHolder = Utils.castView(view, R.id.radio_work_address_holder, "field 'workAddressHolder'", LinearLayout.class);
    viewWorkAddressHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.workAddressRadioButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_work_address_image_view, "field 'workAddressRadioButton' and method 'workAddressRadioButtonClicked'");
    target.workAddressRadioButton = Utils.castView(view, R.id.radio_work_address_image_view, "field 'workAddressRadioButton'", ADSImageButton.class);
    viewWorkAddressRadioButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.workAddressRadioButtonClicked();
      }
    });
    // Only looked up for its click, so no activity field is set; unlike the other handlers it
    // passes the tapped view on to onLogOutClicked.
    view = Utils.findRequiredView(source, R.id.logout_holder, "method 'onLogOutClicked'");
    viewLogoutHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogOutClicked(v);
      }
    });
    // Same pattern as logout: no field, the view is kept only for unbind, and closeScreen takes no
    // argument.
    view = Utils.findRequiredView(source, R.id.white_close_button, "method 'closeScreen'");
    viewCloseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeScreen();
      }
    });
  }

  /**
   * Order matters: target is read into a local and the field cleared before anything else, so a
   * second unbind hits the null check and throws IllegalStateException instead of running on
   * half-cleared state.
   */
  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity fields stops the activity from referring to views of a layout that is
    // being released.
    target.mProfileNameTextView = null;
    target.mEmailEditText = null;
    target.mPhoneEditText = null;
    target.mHomeAddressEditText = null;
    target.mHomeAddressTextInputLayout = null;
    target.mHomeAddressCityHolder = null;
    target.mSelectedCityName = null;
    target.mHomeAddressCountyHolder = null;
    target.mSelectedCountyName = null;
    target.mSplashWhiteBackground = null;
    target.mMainContent = null;
    target.mSubmitPersonalInfo = null;
    target.mCommunicationPermission = null;
    target.mChildrenLabel = null;
    target.mMaritalStatusLabel = null;
    target.mEducationLabel = null;
    target.mSelectedChildren = null;
    target.mSelectedEducation = null;
    target.mSelectedMaritalStatus = null;
    target.mSelectPictureButton = null;
    target.mProfileImageView = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mDrawer = null;
    target.mActivityContent = null;
    target.mListView = null;
    target.mProfileImage = null;
    target.mLeftMenuProfileImage = null;
    target.userFullNameTextView = null;
    target.mTextViewAgreement = null;
    target.mAgreementHolder = null;
    target.mImageViewTopBg = null;
    target.homeAddressHolder = null;
    target.homeAddressRadioButton = null;
    target.workAddressHolder = null;
    target.workAddressRadioButton = null;

    // Each anonymous listener captured the activity through the final target parameter, so
    // removing it breaks the link from the views back to the activity and stops late clicks from
    // reaching it; nulling the field then drops this object's own reference.
    viewCommunicationPermission.setOnClickListener(null);
    viewCommunicationPermission = null;
    viewHomeAddressHolder.setOnClickListener(null);
    viewHomeAddressHolder = null;
    viewHomeAddressRadioButton.setOnClickListener(null);
    viewHomeAddressRadioButton = null;
    viewWorkAddressHolder.setOnClickListener(null);
    viewWorkAddressHolder = null;
    viewWorkAddressRadioButton.setOnClickListener(null);
    viewWorkAddressRadioButton = null;
    viewLogoutHolder.setOnClickListener(null);
    viewLogoutHolder = null;
    viewCloseButton.setOnClickListener(null);
    viewCloseButton = null;
  }
}
