/*
 * Runs the contact-us screen: it shows a form whose channel and subject choices, and the
 * customer-service phone number, come from the presenter, and it sends the entered email, phone
 * and details back to the presenter. onCreate injects the presenter, binds views, wires the side
 * drawer, text fields and agreement link, then asks the presenter to load the form data. The
 * presenter answers through the ContactUsView callbacks (showContactUs, showError,
 * showSubmitSuccess, showLoginFailed, showUserName, progress). Picking a channel or subject writes
 * an id into the presenter's contact request and switches which contact field is visible. The
 * navigating flag is shared between drawer item clicks and the drawer-closed callback.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Objects;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.DrawerItemAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.model.ContactChannel;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.model.ContactSubject;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.LiveChatActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings.NotificationSettingsActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings.PasswordSettingsActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.personalinformation.PersonalInfoActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.socialmedia.SocialMediaActivity;
import tr.com.cyvinia.mobileapp.scenes.login.FirstLogin.FirstLoginActivity;
import tr.com.cyvinia.mobileapp.scenes.login.Login.LoginActivity;
import tr.com.cyvinia.mobileapp.scenes.login.TermsAndConditions.AgreementActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.PhoneMaskedTextWatcher;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ContactUsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.UserModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSFrameLayout;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import app.base.BaseActivity;
import app.enums.ContactMethod;
import app.state.AppState;
import app.state.AppUtils;

public class ContactUsActivity extends BaseActivity implements ContactUsView, View.OnFocusChangeListener {

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawer;
    @BindView(R.id.toolbar_blue_close)
    Toolbar mToolbar;
    @BindView(R.id.drawer_menu_list)
    ListView mListView;
    @BindView(R.id.contentFrame)
    LinearLayout mActivityContent;
    @BindView(R.id.left_menu_profile_image)
    CircleImageView mLeftMenuProfileImage;
    @BindView(R.id.scroll_view_contact_us_content)
    ScrollView mMainScrollView;
    @BindView(R.id.linear_layout_contact_us_contact_info)
    LinearLayout contactInfoLinearLayout;
    @BindView(R.id.text_view_contact_us_customer_service_phone_number)
    ADSTextView customerServicePhoneNumberTextView;
    @BindView(R.id.edit_text_contact_us_customer_service_contact_option_chooser)
    ADSEditText contactOptionChooserEditText;
    @BindView(R.id.edit_text_contact_us_customer_service_contact_phone)
    ADSEditText phoneEditText;
    @BindView(R.id.edit_text_contact_us_customer_service_contact_email)
    ADSEditText emailEditText;
    @BindView(R.id.edit_text_contact_us_customer_service_details)
    ADSEditText detailsEditText;
    @BindView(R.id.edit_text_contact_us_customer_service_subject_option)
    ADSEditText subjectOptionEditText;
    @BindView(R.id.text_view_main_activity_agreement)
    ADSTextView mTextViewAgreement;
    @BindView(R.id.main_activity_agreement_holder)
    LinearLayout mAgreementHolder;
    @BindView(R.id.toolbar_title)
    ADSTextView toolbarTitle;
    @BindView(R.id.user_full_name_text_view)
    ADSTextView userFullNameTextView;
    @BindView(R.id.custom_drawer_icon)
    CircleImageView mProfileImage;
    @BindView(R.id.frame_layout_contact_us_container)
    ADSFrameLayout containerLayout;
    @BindView(R.id.text_input_layout_contact_us_customer_service_contact_option_chooser)
    TextInputLayout contactOptionChooserTextInputLayout;
    @BindView(R.id.text_input_layout_contact_us_customer_service_email)
    TextInputLayout emailTextInputLayout;
    @BindView(R.id.text_input_layout_contact_us_customer_service_phone)
    TextInputLayout phoneTextInputLayout;
    @BindView(R.id.text_input_layout_contact_us_customer_service_subject_option)
    TextInputLayout subjectOptionTextInputLayout;

    /**
     * Not assigned anywhere in this class's own code; onCreate relies on injectMembers having set
     * it before attachView and every later call.
     */
    ContactUsPresenter presenter;

    /**
     * Both dialogs stay null until showContactUs builds them from the loaded model, so the click
     * handlers that show them depend on that callback having run first.
     */
    AlertDialog subjectDialog;
    AlertDialog channelDialog;

    /**
     * Created at most once by setupTextWatchers, so the mask listener is never attached twice to
     * the phone field.
     */
    PhoneMaskedTextWatcher phoneTextWatcher;

    /**
     * Guard that lets only the first drawer item tap act; see the onItemClick switch and
     * onDrawerClosed.
     */
    private boolean navigating = false;

    private void hideFocusedViewKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        /* Find the currently focused view, so we can grab the correct window token from it. */
        View view = getCurrentFocus();
        if (view != null && imm != null) {
           imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The number dialed comes from presenter.getCustomerServicePhone(), not from the tapped text.
     * Without CALL_PHONE the method only asks for it and returns; onRequestPermissionsResult calls
     * back in here once it is granted, so the dial happens on that second pass.
     */
    private void callCustomerService() {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + presenter.getCustomerServicePhone()));


        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    0);
        } else {
            startActivity(callIntent);
        }
    }

    private void openAgreement() {
        Intent intent = new Intent(ContactUsActivity.this, AgreementActivity.class);
        startActivity(intent);
    }

    /**
     * The span is drawn in a half-opaque white and underlined. Because mTextViewAgreement gets no
     * LinkMovementMethod here, taps on the text are handled by the holder's click listener, which
     * opens the same AgreementActivity.
     */
    private void setupAgreementText() {
        String text = getString(R.string.agreement_title);

        SpannableString agreementText = new SpannableString(text);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openAgreement();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(ContactUsActivity.this, R.color.white_opac_50));
                ds.setUnderlineText(true);
            }
        };

        // The span covers characters 0 to 20, so R.string.agreement_title must be at least 20
        // characters long in every locale or setSpan throws IndexOutOfBoundsException.
        agreementText.setSpan(clickableSpan, 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextViewAgreement.setText(agreementText);
        mAgreementHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAgreement();
            }
        });
    }

    /**
     * Called on every channel pick through applyContactType, so it overwrites whatever the user
     * typed in the email and phone fields with the stored user values. With no user in AppState
     * the fields are left as they are.
     */
    private void fillUserContactInfo() {
        UserModel model = AppState.getInstance().getUser();
        if (model != null) {
            String email = model.getEmail();
            emailEditText.setText(email);

            // The phone is stored as a long, so it is turned into digits first and then formatted
            // before it reaches the masked field.
            String phone = AppUtils.formatPhone(Long.toString(model.getPhone()));
            phoneEditText.setText(phone);
            // The hints are turned on because the fields now hold text; onFocusChange only turns a
            // hint off again when its field is empty.
            emailTextInputLayout.setHintEnabled(true);
            phoneTextInputLayout.setHintEnabled(true);
        }
    }

    /**
     * Sets up the custom toolbar, the drawer toggle that slides the page content, the drawer list
     * adapter and item navigation, and the profile image that opens and closes the drawer.
     */
    private void setupNavigationDrawer() {
        setSupportActionBar(mToolbar);
        toolbarTitle.setText(getString(R.string.contact_us_toolbar_title));

        String firstName = PreferenceHelper.getInstance(this).getStringValue("KEY_USER_NAME");
        String lastName = PreferenceHelper.getInstance(this).getStringValue("KEY_USER_SURNAME");
        userFullNameTextView.setText(firstName + " " + lastName);

        // The title is shown through toolbarTitle, so the action bar's own title is hidden.
        // setSupportActionBar above ensures requireNonNull does not throw here.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        androidx.appcompat.app.ActionBarDrawerToggle drawerToggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, mDrawer, mToolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        ) {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Passes 0 rather than slideOffset to the toggle, which leaves the toggle's own
                // slide state at closed, while the content is moved by hand below.
                super.onDrawerSlide(drawerView, 0);

                hideFocusedViewKeyboard();
                // The content shifts by the drawer list's width times the slide fraction; for
                // example, a 300 px wide list at offset 0.5 moves the content 150 px, and at 1.0
                // it moves the full 300 px.
                final float moveFactor = (mListView.getWidth() * slideOffset);
                mActivityContent.setTranslationX(moveFactor);
            }

            // Called when a drawer has settled in a completely closed state.
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                // The only place the guard is reset, so after case 5 closes the drawer, taps work
                // again; cases that finish the activity never need it reset.
                navigating = false;
            }

            // Called when a drawer has settled in a completely open state.
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerSlide(drawerView, 0);
            }
        };

        // With the built-in indicator off, the drawer is opened through the mProfileImage click
        // listener further down.
        drawerToggle.setDrawerIndicatorEnabled(false);
        mDrawer.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        drawerToggle.setDrawerSlideAnimationEnabled(false);

        mListView.measure(0,0);
        Activity activity = this;
        // The adapter is given the list's height, so building it is posted to run on a later pass
        // of the main looper, after the list has normally been laid out, instead of reading the
        // height during onCreate.
        mListView.post(new Runnable() {
            @Override
            public void run() {
                String[] drawerItems = getResources().getStringArray(R.array.drawer_menu_items);
                DrawerItemAdapter adapter = new DrawerItemAdapter(activity, R.layout.drawer_list_item, drawerItems, mListView.getHeight());
                mListView.setAdapter(adapter);
            }
        });

        mListView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                hideFocusedViewKeyboard();

                // Positions follow the order of R.array.drawer_menu_items; positions past 6 fall
                // to default and do nothing.
                switch (position) {
                    case 0:
                        // The navigating flag makes repeated taps act only once, so a second tap
                        // cannot start a second activity or finish twice. It is cleared only in
                        // the onDrawerClosed override above.
                        if (!navigating) {
                            navigating = true;
                            finish();
                        }
                        break;
                    case 1:
                        if (!navigating) {
                            navigating = true;
                            Intent intent = new Intent(getApplicationContext(), PersonalInfoActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        break;

                    case 2:
                        if (!navigating) {
                            navigating = true;
                            Intent intent = new Intent(getApplicationContext(), SocialMediaActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        break;

                    case 3:
                        if (!navigating) {
                            navigating = true;
                            Intent intent = new Intent(getApplicationContext(), PasswordSettingsActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        break;

                    case 4:
                        if (!navigating) {
                            navigating = true;
                            Intent intent = new Intent(getApplicationContext(), NotificationSettingsActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        break;
                    // Position 5 starts no activity. It only calls mDrawer.closeDrawers() and
                    // sets navigating.
                    case 5:
                        if (!navigating) {
                            navigating = true;
                            mDrawer.closeDrawers();
                        }
                        break;
                    case 6:
                        if (!navigating) {
                            navigating = true;
                            Intent intent = new Intent(getApplicationContext(), LiveChatActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        break;

                    default:

                        break;
                }
            }
        });

        mProfileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hideFocusedViewKeyboard();

                Bundle bundle = new Bundle();
                // Toggles the drawer: one tap on the image opens the start drawer, the next tap
                // closes it.
                if (mDrawer.isDrawerOpen(Gravity.START)) {
                    mDrawer.closeDrawer(Gravity.START);
                } else {
                    mDrawer.openDrawer(Gravity.START);
                }
            }

        });
    }

    /**
     * Each field shares this activity's onFocusChange. detailsEditText is registered too, but no
     * branch there matches it, so focusing it changes no hint.
     */
    private void setupTextWatchers() {
        phoneEditText.setOnFocusChangeListener(this);
        emailEditText.setOnFocusChangeListener(this);
        detailsEditText.setOnFocusChangeListener(this);
        subjectOptionEditText.setOnFocusChangeListener(this);
        contactOptionChooserEditText.setOnFocusChangeListener(this);

        if (phoneTextWatcher == null) {
            phoneTextWatcher = new PhoneMaskedTextWatcher("(###) ### ## ##", phoneEditText);
            phoneEditText.addTextChangedListener(phoneTextWatcher);
        }

        // Clearing the transformation method means the phone field shows its characters as typed,
        // with nothing masked or replaced on screen.
        phoneEditText.setTransformationMethod(null);
    }

    private void loadProfileImage() {
        Bitmap profileImage = AppState.getInstance().getAvatar();
        if (profileImage != null) {
            mLeftMenuProfileImage.setImageBitmap(profileImage);
            mProfileImage.setImageBitmap(profileImage);
        } else {
            mLeftMenuProfileImage.setImageResource(R.drawable.avatar_placeholder);
            mProfileImage.setImageResource(R.drawable.avatar_placeholder);
        }
    }

    private void disableInputHints() {
        contactOptionChooserTextInputLayout.setHintEnabled(false);
        subjectOptionTextInputLayout.setHintEnabled(false);
    }

    private void enableLinkMovement() {
        customerServicePhoneNumberTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Builds the channel picker from the loaded channels, one row per channel name, in list order.
     */
    private void showChannelDialog(final ArrayList<ContactChannel> channels) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.contact_us_channel_dialog_title));

        String[] channelTitles = new String[channels.size()];

        for (int i = 0; i < channelTitles.length; i++) {
            channelTitles[i] = channels.get(i).getChannelName();
        }

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, channelTitles);
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {

                // The stored channel id is the row position plus one, not a value read from the
                // ContactChannel; tapping the first row (position 0) stores "1", and the third row
                // stores "3".
                presenter.getContactRequest().setChannelID(Integer.toString(position + 1));

                String item = adapter.getItem(position);

                contactOptionChooserEditText.setText(item);
                // Uses the channel at the same position to show only the matching phone or email
                // field.
                applyContactType(channels.get(position).getChannelType());

                hideFocusedViewKeyboard();
            }
        });

        channelDialog = builder.create();
    }

    @Override
    public void showSubmitSuccess() {
        // The success alert finishes the screen when it is confirmed.
        showTitleResourceAlert(CyviniaAlertView.AlertType.SUCCESS, R.string.contact_us_submit_success_title,
                CommonValidators.transformSecondary("MBL0029"), new CyviniaAlertView.AlertButtonListener() {
            @Override
            public void onConfirm(View v) {
                finish();
            }
        });
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
        // Showing and dismissing progress also switch touch consumption on the container, so the
        // two calls are paired with setTouchConsumption(true) in showProgress.
        setTouchConsumption(false);
    }

    @OnClick(R.id.toolbar_blue_close)
    public void closeScreen() {
        hideFocusedViewKeyboard();
        finish();
    }

    @Override
    public void showLoginFailed() {
        // Removes the stored KEY_UUID before sending the user to FirstLoginActivity, and this
        // screen is finished.
        PreferenceHelper.getInstance(this).remove("KEY_UUID");
        Intent intent = new Intent(this, FirstLoginActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Called once the presenter has the contact-us model; it fills the clickable customer-service
     * number and builds both picker dialogs, which the pickers need before they can be opened.
     */
    @Override
    public void showContactUs() {
        ContactUsModel contactUsModel = presenter.getContactUsModel();

        ArrayList<ContactSubject> subjects = contactUsModel.getSubjects();
        ArrayList<ContactChannel> channels = contactUsModel.getChannels();
        SpannableString phoneText = makeClickablePhone(contactUsModel.getCustomerCenterPhone());
        customerServicePhoneNumberTextView.setText(phoneText);

        showSubjectDialog(subjects);
        showChannelDialog(channels);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before attachView, since presenter is only available after
        // injectMembers.
        ContactUsComponentImpl
                .builder()
                .appComponent(((CyviniaApplication) getApplication()).getSdkManager())
                .contactUsModule(new ContactUsModule())
                .build()
                .injectMembers(this);
        setContentView(R.layout.activity_contact_us);

        // Binding must come before the setup calls below, because each of them uses the bound
        // views.
        ButterKnife.bind(this);

        presenter.attachView(this);

        setupNavigationDrawer();
        loadProfileImage();
        setupAgreementText();
        enableLinkMovement();
        disableInputHints();
        doNothing();
        setupTextWatchers();

        // The load starts only after views and listeners are ready, because its results arrive
        // through showContactUs and showError, which use them.
        presenter.loadContactUs();

        trackEvent("İletişim", "o2gpc8", "x3vsc7", null);
        String uuid = PreferenceHelper.getInstance(this).getStringValue("KEY_UUID");
        presenter.setUuid(uuid);
    }

    private void doNothing() {
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Shows the floating hint while a field has focus; when focus leaves, the hint is hidden only
     * if the field is empty. For example, leaving an empty email field disables its hint, while
     * leaving one that holds text keeps it.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        TextInputLayout layout = null;
        String value = "";

        int id = v.getId();
        if (phoneEditText.getId() == id) {
            layout = phoneTextInputLayout;
            value = phoneEditText.getText().toString();
        } else if (contactOptionChooserEditText.getId() == id) {
            layout = contactOptionChooserTextInputLayout;
            value = contactOptionChooserEditText.getText().toString();
        } else if (emailEditText.getId() == id) {
            layout = emailTextInputLayout;
            value = emailEditText.getText().toString();
        } else if (subjectOptionEditText.getId() == id) {
            layout = subjectOptionTextInputLayout;
            value = subjectOptionEditText.getText().toString();
        }

        if (hasFocus && layout != null) {
            layout.setHintEnabled(true);
        } else if (value.equals("") && layout != null) {
            layout.setHintEnabled(false);
        }

    }

    @OnClick(R.id.drawer_item_logout)
    public void onLogOutClicked(View view) {
        // After asking the presenter to log out, the app-wide dialog-shown flag is reset to false.
        presenter.logout();

        AppState.getInstance().setDialogShown(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0, the CALL_PHONE request made in callCustomerService, is handled; a
        // denied or empty result simply does nothing.
        if (requestCode == 0) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callCustomerService();
            }
        }
    }

    @Override
    public void showError(ErrorModel error) {
        // The alert title comes from the error type's localized text, and confirming it finishes
        // the screen.
        showAlert(CyviniaAlertView.AlertType.ERROR, error.getErrorType().localized(), error.getMessage(),
                new CyviniaAlertView.AlertButtonListener() {
                    @Override
                    public void onConfirm(View v) {
                        finish();
                    }
                });
    }

    @OnClick(R.id.button_contact_us_send_information)
    public void sendInformationButtonClicked() {
        // The raw field texts are passed on as they are, including the masked phone string;
        // checking them is left to the presenter.
        String email = emailEditText.getText().toString();
        String details = detailsEditText.getText().toString();
        String phone = phoneEditText.getText().toString();
        presenter.submitContactForm(email, phone, details);
    }

    /**
     * Requires showContactUs to have built channelDialog first. Focus is moved to the contact info
     * layout before the keyboard is hidden, so the keyboard is dismissed before the dialog opens.
     */
    @OnClick(R.id.linear_layout_contact_us_customer_service_contact_info)
    public void showContactOptions() {
        contactOptionChooserTextInputLayout.setHintEnabled(true);
        contactInfoLinearLayout.requestFocus();
        hideFocusedViewKeyboard();

        channelDialog.show();
    }

    @OnClick(R.id.linear_layout_contact_us_customer_service_subject_option)
    public void showSubjectOptions() {
        subjectOptionTextInputLayout.setHintEnabled(true);

        hideFocusedViewKeyboard();
        subjectDialog.show();

        contactInfoLinearLayout.requestFocus();
    }

    @Override
    public void showProgress() {
        super.showProgress();
        setTouchConsumption(true);
    }

    /**
     * Same pattern as showChannelDialog: rows are subject names in list order, and a pick stores
     * position plus one as the subject id, so the second row stores "2".
     */
    private void showSubjectDialog(final ArrayList<ContactSubject> subjects) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ContactUsActivity.this);
        builder.setTitle(getString(R.string.contact_us_subject_dialog_title));

        String[] subjectTitles = new String[subjects.size()];

        for (int i = 0; i < subjectTitles.length; i++) {
            subjectTitles[i] = subjects.get(i).getSubjectName();
        }

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(ContactUsActivity.this, android.R.layout.simple_list_item_1, subjectTitles);
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int position) {

                presenter.getContactRequest().setSubjectID(Integer.toString(position + 1));

                String item = adapter.getItem(position);
                subjectOptionEditText.setText(item);

                hideFocusedViewKeyboard();
            }
        });

        subjectDialog = builder.create();
    }

    /**
     * Passes the name, surname and the stored KEY_UUID to LoginActivity as extras, then finishes
     * this screen.
     */
    @Override
    public void showUserName(String name, String surname) {
        String uuid = PreferenceHelper.getInstance(this).getStringValue("KEY_UUID");
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("firstName", name);
        intent.putExtra("lastName", surname);
        intent.putExtra("uuid", uuid);
        startActivity(intent);
        finish();
    }

    private void setTouchConsumption(boolean willConsumeTouches) {
        containerLayout.setConsumeTouches(willConsumeTouches);
    }

    /**
     * The span covers the whole phone string and draws it underlined in peacock blue. It only
     * takes taps because enableLinkMovement gives this text view LinkMovementMethod. A tap reports
     * the number to the presenter first and then starts the dial flow.
     */
    private SpannableString makeClickablePhone(final String phone) {
        SpannableString phoneText = new SpannableString(phone);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                presenter.onCustomerServicePhoneClicked(phone);
                callCustomerService();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(ContactUsActivity.this, R.color.peacock_blue));
                ds.setUnderlineText(true);
            }
        };

        phoneText.setSpan(clickableSpan, 0, phone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return phoneText;
    }

    /**
     * PHONE shows only the phone field, EMAIL shows only the email field, and any other value
     * leaves visibility unchanged. In every case the stored user contact info is filled in
     * afterward.
     */
    private void applyContactType(ContactMethod method) {
        if (method == ContactMethod.PHONE) {
            phoneTextInputLayout.setVisibility(View.VISIBLE);
            emailTextInputLayout.setVisibility(View.GONE);
            phoneTextInputLayout.setHintEnabled(true);
        } else if (method == ContactMethod.EMAIL) {
            phoneTextInputLayout.setVisibility(View.GONE);
            emailTextInputLayout.setVisibility(View.VISIBLE);
            emailTextInputLayout.setHintEnabled(true);
        }

        fillUserContactInfo();
    }
}
