/*
 * Connects the contact-us activity to its layout: the constructor looks up each view field by
 * resource id and wires five views to the activity's click handlers (closeScreen, onLogOutClicked,
 * sendInformationButtonClicked, showContactOptions, showSubjectOptions), and unbind clears all of
 * them again. The one-argument constructor searches the window's decor view, so it has to run
 * after the activity's content view is set. The clickable views are kept in fields only so unbind
 * can detach their listeners. Unbind may run once per binding; a second call throws.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus;

import android.view.View;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSFrameLayout;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;

/**
 * Binds the contact-us screen's views and its four click handlers.
 */
public class ContactUsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private ContactUsActivity target;

  /**
   * These are the views that carry click listeners. They are kept so unbind can remove each
   * listener, which would otherwise keep a reference to the activity.
   */
  private View view_toolbar_blue_close;
  private View view_drawer_item_logout;
  private View view_button_contact_us_send_information;
  private View view_linear_layout_contact_us_customer_service_contact_info;
  private View view_linear_layout_contact_us_customer_service_subject_option;

  /**
   * Binds against the activity's whole window, so any view in the inflated layout can be found,
   * including the drawer and toolbar.
   */
  public ContactUsActivity_ViewBinding(ContactUsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description when the id is absent or the
    // view has another type. A layout change that drops or retypes one of these views therefore
    // breaks the screen at bind time rather than later.
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer'", DrawerLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.drawer_menu_list, "field 'mListView'", ListView.class);
    target.mActivityContent = Utils.findRequiredViewAsType(source, R.id.contentFrame, "field 'mActivityContent'", LinearLayout.class);
    target.mLeftMenuProfileImage = Utils.findRequiredViewAsType(source, R.id.left_menu_profile_image, "field 'mLeftMenuProfileImage'", CircleImageView.class);
    target.mMainScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_contact_us_content, "field 'mMainScrollView'", ScrollView.class);
    target.contactInfoLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_contact_us_contact_info, "field 'contactInfoLinearLayout'", LinearLayout.class);
    target.customerServicePhoneNumberTextView = Utils.findRequiredViewAsType(source, R.id.text_view_contact_us_customer_service_phone_number, "field 'customerServicePhoneNumberTextView'", ADSTextView.class);
    target.contactOptionChooserEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_contact_us_customer_service_contact_option_chooser, "field 'contactOptionChooserEditText'", ADSEditText.class);
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_contact_us_customer_service_contact_phone, "field 'phoneEditText'", ADSEditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_contact_us_customer_service_contact_email, "field 'emailEditText'", ADSEditText.class);
    target.detailsEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_contact_us_customer_service_details, "field 'detailsEditText'", ADSEditText.class);
    target.subjectOptionEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_contact_us_customer_service_subject_option, "field 'subjectOptionEditText'", ADSEditText.class);
    target.mTextViewAgreement = Utils.findRequiredViewAsType(source, R.id.text_view_main_activity_agreement, "field 'mTextViewAgreement'", ADSTextView.class);
    target.mAgreementHolder = Utils.findRequiredViewAsType(source, R.id.main_activity_agreement_holder, "field 'mAgreementHolder'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", ADSTextView.class);
    target.userFullNameTextView = Utils.findRequiredViewAsType(source, R.id.user_full_name_text_view, "field 'userFullNameTextView'", ADSTextView.class);
    target.mProfileImage = Utils.findRequiredViewAsType(source, R.id.custom_drawer_icon, "field 'mProfileImage'", CircleImageView.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout_contact_us_container, "field 'containerLayout'", ADSFrameLayout.class);
    target.contactOptionChooserTextInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout_contact_us_customer_service_contact_option_chooser, "field 'contactOptionChooserTextInputLayout'", TextInputLayout.class);
    target.emailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout_contact_us_customer_service_email, "field 'emailTextInputLayout'", TextInputLayout.class);
    target.phoneTextInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout_contact_us_customer_service_phone, "field 'phoneTextInputLayout'", TextInputLayout.class);
    target.subjectOptionTextInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout_contact_us_customer_service_subject_option, "field 'subjectOptionTextInputLayout'", TextInputLayout.class);
    // The close view is both the mToolbar field and the closeScreen click target. It is found once
    // without a type, then cast to Toolbar for the field.
    view = Utils.findRequiredView(source, R.id.toolbar_blue_close, "field 'mToolbar' and method 'closeScreen'");
    target.mToolbar = Utils.castView(view, R.id.toolbar_blue_close, "field 'mToolbar'", Toolbar.class);
    view_toolbar_blue_close = view;
    // Debounced listener: a burst of taps delivered before the first one is handled runs
    // closeScreen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeScreen();
      }
    });
    // Logout is the only handler that receives the clicked view; the other four take no argument.
    view = Utils.findRequiredView(source, R.id.drawer_item_logout, "method 'onLogOutClicked'");
    view_drawer_item_logout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogOutClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_contact_us_send_information, "method 'sendInformationButtonClicked'");
    view_button_contact_us_send_information = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendInformationButtonClicked();
      }
    });
    // The contact-channel row and the subject row each open their own chooser on the activity.
    view = Utils.findRequiredView(source, R.id.linear_layout_contact_us_customer_service_contact_info, "method 'showContactOptions'");
    view_linear_layout_contact_us_customer_service_contact_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showContactOptions();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_contact_us_customer_service_subject_option, "method 'showSubjectOptions'");
    view_linear_layout_contact_us_customer_service_subject_option = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSubjectOptions();
      }
    });
  }

  /**
   * Reverses the constructor: it nulls every injected field and removes every listener, so the
   * activity holds no view references afterwards.
   */
  @Override
  public void unbind() {
    ContactUsActivity target = this.target;
    // Unbinding twice throws rather than silently nulling fields of an activity that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails at the guard above.
    this.target = null;

    target.mDrawer = null;
    target.mToolbar = null;
    target.mListView = null;
    target.mActivityContent = null;
    target.mLeftMenuProfileImage = null;
    target.mMainScrollView = null;
    target.contactInfoLinearLayout = null;
    target.customerServicePhoneNumberTextView = null;
    target.contactOptionChooserEditText = null;
    target.phoneEditText = null;
    target.emailEditText = null;
    target.detailsEditText = null;
    target.subjectOptionEditText = null;
    target.mTextViewAgreement = null;
    target.mAgreementHolder = null;
    target.toolbarTitle = null;
    target.userFullNameTextView = null;
    target.mProfileImage = null;
    target.containerLayout = null;
    target.contactOptionChooserTextInputLayout = null;
    target.emailTextInputLayout = null;
    target.phoneTextInputLayout = null;
    target.subjectOptionTextInputLayout = null;

    // Each listener is removed before its view reference is dropped, because each listener's
    // anonymous class holds the activity.
    view_toolbar_blue_close.setOnClickListener(null);
    view_toolbar_blue_close = null;
    view_drawer_item_logout.setOnClickListener(null);
    view_drawer_item_logout = null;
    view_button_contact_us_send_information.setOnClickListener(null);
    view_button_contact_us_send_information = null;
    view_linear_layout_contact_us_customer_service_contact_info.setOnClickListener(null);
    view_linear_layout_contact_us_customer_service_contact_info = null;
    view_linear_layout_contact_us_customer_service_subject_option.setOnClickListener(null);
    view_linear_layout_contact_us_customer_service_subject_option = null;
  }
}
