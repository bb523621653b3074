/*
 * Shows and edits the user's profile: e-mail, phone, one home or work address with city and
 * county, education, marital status, children and an avatar photo. onCreate injects the presenter,
 * binds the views and builds empty selection dialogs. The presenter fills those dialogs through
 * the show…Options callbacks and delivers the profile to showPersonalData, and only after that are
 * the form rows wired for clicks. One address field serves both address types: addressType decides
 * which value the presenter stores, and switching radios saves the old text before loading the
 * other. A new avatar goes from camera or gallery through cropping, compression and Base64
 * encoding to the presenter, and only applyPendingAvatar publishes it to the shared AppState.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.personalinformation;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import app.base.BaseActivity;
import app.enums.AddressType;
import app.enums.ChangeStatus;
import app.image.ImageCompressor;
import app.state.AppState;
import app.state.AppUtils;
import app.text.format.StringExtensionsKt;

import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.DrawerItemAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.ContactUsActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.permissionsettings.PermissionSettingsActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.LiveChatActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings.NotificationSettingsActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings.PasswordSettingsActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.socialmedia.SocialMediaActivity;
import tr.com.cyvinia.mobileapp.scenes.login.FirstLogin.FirstLoginActivity;
import tr.com.cyvinia.mobileapp.scenes.login.Login.LoginActivity;
import tr.com.cyvinia.mobileapp.scenes.login.TermsAndConditions.AgreementActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitPersonalInfoParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.personalInformation.PersonalInformationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.personalInformation.QuestionValueModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

/**
 * Implements the view callbacks the presenter drives, and is also the single click listener for
 * the form rows wired in setupClickListeners.
 */
public class PersonalInfoActivity extends BaseActivity implements PersonalInfoSelectionView, View.OnClickListener {


    /**
     * Supplied by the Dagger component built in onCreate; it stays null until injectMembers runs,
     * so nothing may call it earlier.
     */
    @Inject
    PersonalInfoView presenter;
    /**
     * Assigned in onCreate before the profile is requested; showPersonalData and the UUID lookup
     * read it.
     */
    PreferenceHelper preferences;

    @BindView(R.id.toolbar_blue_close)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    ADSTextView mToolbarTitle;
    @BindView(R.id.user_full_name_text_view)
    ADSTextView userFullNameTextView;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawer;
    @BindView(R.id.drawer_menu_list)
    ListView mListView;
    @BindView(R.id.custom_drawer_icon)
    CircleImageView mProfileImage;
    @BindView(R.id.left_menu_profile_image)
    CircleImageView mLeftMenuProfileImage;
    @BindView(R.id.contentFrame)
    LinearLayout mActivityContent;


    /**
     * The tag of each radio image button holds a Boolean that marks it as selected. onCreate seeds
     * both with false because selectHomeAddress and selectWorkAddress call equals on the tag.
     */
    @BindView(R.id.radio_home_address_image_view)
    ADSImageButton homeAddressRadioButton;
    @BindView(R.id.radio_work_address_image_view)
    ADSImageButton workAddressRadioButton;


    @BindView(R.id.radio_home_adress_holder)
    LinearLayout homeAddressHolder;
    @BindView(R.id.radio_work_address_holder)
    LinearLayout workAddressHolder;

    @BindView(R.id.text_view_main_activity_agreement)
    ADSTextView mTextViewAgreement;
    @BindView(R.id.main_activity_agreement_holder)
    LinearLayout mAgreementHolder;
    @BindView(R.id.text_view_communication_permission)
    AppCompatTextView mCommunicationPermission;


    /**
     * Each selection list has a dialog and adapter pair. The adapters start empty and are filled
     * by the presenter's show…Options callbacks; countyDialog and countyAdapter are replaced each
     * time showTownOptions runs.
     */
    private AlertDialog countyDialog;
    private ArrayAdapter<String> countyAdapter;

    private AlertDialog cityDialog;
    private ArrayAdapter<String> cityAdapter;

    private ArrayAdapter<String> childrenAdapter;
    private AlertDialog childrenDialog;

    private AlertDialog educationDialog;
    private ArrayAdapter<String> educationAdapter;

    private ArrayAdapter<String> maritalStatusAdapter;
    private AlertDialog maritalStatusDialog;

    @BindView(R.id.personal_info_children_label)
    RelativeLayout mChildrenLabel;
    @BindView(R.id.personal_info_education_label)
    RelativeLayout mEducationLabel;
    @BindView(R.id.personal_info_martial_status_label)
    RelativeLayout mMaritalStatusLabel;

    @BindView(R.id.selected_children)
    ADSTextView mSelectedChildren;
    @BindView(R.id.selected_education)
    ADSTextView mSelectedEducation;
    @BindView(R.id.selected_marital_status)
    ADSTextView mSelectedMaritalStatus;


    @BindView(R.id.selected_county_name)
    ADSTextView mSelectedCountyName;
    @BindView(R.id.selected_city_name)
    ADSTextView mSelectedCityName;


    @BindView(R.id.submit_personal_info)
    ADSButton mSubmitPersonalInfo;


    @BindView(R.id.image_button_change_pp)
    ADSImageView mSelectPictureButton;

    /**
     * Request code passed to requestPermissions for the storage and camera permissions and matched
     * again in onRequestPermissionsResult.
     */
    private static final int REQUEST_WRITE_PERMISSION = 19;


    @BindView(R.id.phone_edit_text)
    ADSEditText mPhoneEditText;
    @BindView(R.id.profile_image_view)
    CircleImageView mProfileImageView;
    @BindView(R.id.profile_name_tv)
    ADSTextView mProfileNameTextView;
    @BindView(R.id.email_edit_text)
    ADSEditText mEmailEditText;
    @BindView(R.id.personal_info_top_background)
    ADSImageView mImageViewTopBg;
    @BindView(R.id.personal_main_content)
    ScrollView mMainContent;
    @BindView(R.id.splash_white)
    RelativeLayout mSplashWhiteBackground;

    @BindView(R.id.home_address_city_holder)
    RelativeLayout mHomeAddressCityHolder;
    @BindView(R.id.home_address_county_holder)
    RelativeLayout mHomeAddressCountyHolder;

    /**
     * A single text field serves both addresses; its hint and its content follow addressType.
     */
    @BindView(R.id.editText_personal_info_home_address)
    ADSEditText mHomeAddressEditText;
    @BindView(R.id.home_address_text_input_layout)
    TextInputLayout mHomeAddressTextInputLayout;
    /**
     * Address type currently edited by the single address field. It is set by the radio buttons,
     * setAddressType and selectAddressType.
     */
    private AddressType addressType;
    /**
     * Set in onPause and cleared in onResume; the worker thread in sendSubmitParameters reads it
     * to decide whether to submit.
     */
    private boolean paused = false;
    /**
     * Name of the camera target file in the public Pictures directory, set by createImageFile.
     * When it is still set at crop time, onActivityResult uses it to find and delete the original
     * file.
     */
    private String currentPhotoFileName;
    /**
     * Content URI the camera writes into; startCrop also compares against it to tell a camera
     * capture from a gallery pick.
     */
    private Uri cameraImageUri;
    /**
     * Guards drawer navigation against repeated taps. It is set when a menu item is handled and
     * cleared only in onDrawerClosed.
     */
    private boolean navigating = false;
    /**
     * The cropped photo waiting to become the shared avatar in applyPendingAvatar.
     */
    private Bitmap pendingBitmap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component must inject before any presenter call below. It takes its dependencies
        // from the application object, which is cast to the app's own application class.
        PersonalInfoComponent component =
                DaggerPersonalInfoComponent.builder()
                        .setAppDependencies(((CyviniaApplication) getApplication()).getSdkManager())
                        .setPresentationModule(new PersonalInformationModule()).build();
        component.injectMembers(this);
        setContentView(R.layout.activity_personal_info);
        // Binding comes before attachSubView so that presenter callbacks find the views already
        // assigned.
        ButterKnife.bind(this);
        setTitle(getString(R.string.personal_info_my_profile_title));
        presenter.attachSubView(this);
        loadBannerImage();
        // setSupportActionBar has to run before setupDrawer, which calls requireNonNull on
        // getSupportActionBar. The blank title leaves mToolbarTitle as the only visible heading.
        setSupportActionBar(mToolbar);
        setTitle("");
        mToolbarTitle.setText(getString(R.string.personal_info_my_profile_title));


        // The permission text is shown underlined through the shared string extension; tapping it
        // opens the permission settings screen.
        SpannableStringBuilder permissionText = StringExtensionsKt.underline(getResources().getString(R.string.communication_permission_text));
        mCommunicationPermission.setText(permissionText);
        preferences = PreferenceHelper.getInstance(this);
        setupDrawer();
        loadProfileImage();
        setupAgreementLink();
        // The dialog adapters have to exist before refreshProfile, because the presenter's
        // show…Options callbacks write into them.
        setupSelectionDialogs();
        // Neither radio starts out selected; that stays so until selectAddressType runs or the
        // user taps a radio.
        workAddressRadioButton.setTag(false);
        homeAddressRadioButton.setTag(false);

        // Every visit starts with the change status reset. Only a successful photo crop or
        // applyPendingAvatar sets it to CHANGED.
        AppState.getInstance().setChangeStatus(ChangeStatus.NOT_CHANGED);
        mSubmitPersonalInfo.setText(CommonValidators.transformSecondary("general_update"));


        // Requests the profile. The screen stays behind mSplashWhiteBackground until
        // showPersonalData hides it.
        presenter.refreshProfile();

        presenter.loadConsentInformation();

        // Records a screen event with fixed identifiers through trackEvent.
        trackEvent("Profilim", "y64h17", "ju57zs", null);
        // The stored UUID goes to the presenter; openFirstLogin removes this same key.
        String uuid = preferences.getStringValue("KEY_UUID");
        presenter.setUuid(uuid);

    }

    @OnClick(R.id.logout_holder)
    public void onLogOutClicked(View v) {
        presenter.logOut();
        AppState.getInstance().setDialogShown(false);


    }


    /**
     * Fills the drawer header with the stored name and wires three things: the drawer toggle, the
     * menu list, and the avatar button that opens and closes the drawer.
     */
    private void setupDrawer() {
        String userName = PreferenceHelper.getInstance(this).getStringValue("KEY_USER_NAME");
        String userSurname = PreferenceHelper.getInstance(this).getStringValue("KEY_USER_SURNAME");
        userFullNameTextView.setText(userName + " " + userSurname);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);


        // A custom toggle that keeps the indicator still and slides the page content along with
        // the drawer.
        final androidx.appcompat.app.ActionBarDrawerToggle toggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, mDrawer, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Passing 0 to super keeps the toggle's indicator at its start. The content is
                // shifted by the list width times the offset, so a 600 px list at offset 0.5 moves
                // it 300 px.
                super.onDrawerSlide(drawerView, 0);
                float moveFactor = (mListView.getWidth() * slideOffset);
                mActivityContent.setTranslationX(moveFactor);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Drawer navigation works again once the drawer is fully shut, including after
                // item 1 has closed it.
                navigating = false;
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Calls the slide handler with 0 instead of the opened handler, so the indicator
                // keeps its start state while the drawer is fully open.
                super.onDrawerSlide(drawerView, 0);
            }

        };
        // The indicator is hidden and the slide animation is off; mProfileImage below toggles the
        // drawer.
        toggle.setDrawerIndicatorEnabled(false);
        mDrawer.addDrawerListener(toggle);
        toggle.syncState();
        toggle.setDrawerSlideAnimationEnabled(false);


        // The list height is known only after layout, so the adapter, which receives that height,
        // is created in a posted runnable.
        mListView.measure(0, 0);
        final PersonalInfoActivity activity = this;
        mListView.post(new Runnable() {
            @Override
            public void run() {
                int listHeight = mListView.getHeight();
                String[] elements = getResources().getStringArray(R.array.drawer_menu_items);
                DrawerItemAdapter adapter = new DrawerItemAdapter(activity, R.layout.drawer_list_item, elements, listHeight);
                mListView.setAdapter(adapter);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int selectedIndex, long id) {
                // Index 0 closes this screen, index 1 only shuts the drawer, and indexes 2 to 6
                // open another menu screen and finish this one. Each handled index sets navigating
                // first, so a second tap before the drawer closes does nothing.
                switch (selectedIndex) {
                    case 0:
                        if (!navigating) {
                            navigating = true;
                            finish();
                        }
                        break;
                    case 1:
                        if (!navigating) {
                            navigating = true;
                            mDrawer.closeDrawers();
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
                    case 5:
                        if (!navigating) {
                            navigating = true;
                            Intent intent = new Intent(getApplicationContext(), ContactUsActivity.class);
                            startActivity(intent);
                            finish();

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

        // Toggles the drawer from the avatar and hides the keyboard when opening it.
        mProfileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDrawer.isDrawerOpen(Gravity.START)) {
                    mDrawer.closeDrawer(Gravity.START);
                } else {
                    mDrawer.openDrawer(Gravity.START);
                    hideKeyboard();

                }
            }
        });
    }

    private void openAgreement() {
        startActivity(new Intent(this, AgreementActivity.class));
    }

    /**
     * Makes the agreement title tappable. The span over its first 20 characters paints them in the
     * white_opac_50 color with an underline, so setSpan needs the title to be at least 20
     * characters long.
     */
    private void setupAgreementLink() {
        CharSequence agreement = getString(R.string.agreement_title);
        SpannableString agreementText = new SpannableString(agreement);

        ClickableSpan clickableSpan = new ClickableSpan() {


            @Override
            public void onClick(View textView) {
                openAgreement();
            }


            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(PersonalInfoActivity.this, R.color.white_opac_50));
                ds.setUnderlineText(true);


            }
        };

        agreementText.setSpan(clickableSpan, 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextViewAgreement.setText(agreementText);

        // The whole holder row opens the agreement as well, so taps outside the span also work.
        mAgreementHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAgreement();
            }
        });
    }

    @OnClick(R.id.toolbar_blue_close)
    public void closeScreen() {
        hideKeyboard();
        finish();


    }

    /**
     * Both the row and its image button select the home address.
     */
    @OnClick({R.id.radio_home_adress_holder, R.id.radio_home_address_image_view})
    public void homeAddressRadioButtonClicked() {
        selectHomeAddress();
    }

    @OnClick({R.id.radio_work_address_holder, R.id.radio_work_address_image_view})
    public void workAddressRadioButtonClicked() {
        selectWorkAddress();
    }

    @OnClick(R.id.text_view_communication_permission)
    public void openPermissionSettings() {
        startActivity(new Intent(this, PermissionSettingsActivity.class));
    }


    /**
     * Does nothing when home is already selected. Otherwise the field text is saved under the old
     * addressType before addressType changes, and then the home text is loaded. In the reverse
     * order the typed text would be filed under the wrong type.
     */
    private void selectHomeAddress() {

        if (homeAddressRadioButton.getTag().equals(false)) {
            saveAddressText();
            homeAddressRadioButton.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_radio_selected));
            homeAddressRadioButton.setTag(true);
            workAddressRadioButton.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_radio_unselected));
            workAddressRadioButton.setTag(false);
            mHomeAddressTextInputLayout.setHint(getString(R.string.personal_info_home_address_hint));
            addressType = AddressType.HOME;
            loadAddressText();
        }
    }


    /**
     * Hands the field text to the presenter under the current addressType, so callers must run it
     * before they change addressType.
     */
    private void saveAddressText() {
        String address = mHomeAddressEditText.getText().toString();
        presenter.updateAddress(addressType, address);
    }


    /**
     * Mirrors selectHomeAddress for the work address, with the same save-then-switch-then-load
     * order.
     */
    private void selectWorkAddress() {
        if (workAddressRadioButton.getTag().equals(false)) {
            saveAddressText();
            workAddressRadioButton.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_radio_selected));
            workAddressRadioButton.setTag(true);
            homeAddressRadioButton.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_radio_unselected));
            homeAddressRadioButton.setTag(false);
            mHomeAddressTextInputLayout.setHint(getString(R.string.personal_info_work_address_hint));
            addressType = AddressType.WORK;
            loadAddressText();
        }

    }


    /**
     * Wires the form rows to onClick. It is called from showPersonalData, so the rows do nothing
     * until profile data has been shown.
     */
    private void setupClickListeners() {
        mHomeAddressTextInputLayout.setOnClickListener(this);
        mHomeAddressCityHolder.setOnClickListener(this);
        mHomeAddressCountyHolder.setOnClickListener(this);
        mSubmitPersonalInfo.setOnClickListener(this);
        mMaritalStatusLabel.setOnClickListener(this);
        mEducationLabel.setOnClickListener(this);
        mChildrenLabel.setOnClickListener(this);
        mSelectPictureButton.setOnClickListener(this);
    }

    private void takePhotoFromCamera() {
        openCamera();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored, for example a cancelled camera, gallery or
        // crop.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request 1 is the camera from openCamera and request 2 the gallery from
                // pickFromGallery. The gallery returns its image in data. The camera wrote to
                // cameraImageUri, which was passed as EXTRA_OUTPUT, so that URI is cropped
                // instead.
                case 1:
                case 2:
                    // Clearing the name here makes the crop branch build originalFile from the
                    // crop result's path.
                    currentPhotoFileName = null;
                    if (requestCode == 2)
                        startCrop(data.getData());
                    else if (cameraImageUri != null)
                        startCrop(cameraImageUri);

                    break;

                case 203:
                    // Case 203 is the crop screen started by startCrop, and its result is read
                    // with CropImage. The cropped bitmap is only previewed here. It reaches
                    // AppState in applyPendingAvatar, and only after the encoded image has been
                    // handed to the presenter.
                    File sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    CropImage.ActivityResult result = CropImage.a(data);
                    Uri resultUri = result.g();
                    try {
                        // The cropped bitmap is kept in pendingBitmap and previewed at once. The
                        // file is then compressed, Base64-encoded with its CRLF breaks removed,
                        // and sent to the presenter. A failure in any of these steps is caught
                        // below and only logged, and the preview stays shown.
                        pendingBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);

                        mProfileImageView.setImageBitmap(pendingBitmap);
                        File originalFile;
                        if (currentPhotoFileName != null)
                            originalFile = new File(sdcard, currentPhotoFileName);
                        else
                            originalFile = new File(resultUri.getPath());
                        // A null from compressImage skips the upload, the status change and the
                        // file deletion.
                        File compressedFile = compressImage(originalFile);
                        if (compressedFile != null) {


                            String imageData = encodeFileToBase64(compressedFile).replaceAll("\r\n", "");
                            presenter.setProfilePicture(imageData);


                            AppState.getInstance().setChangeStatus(ChangeStatus.CHANGED);
                            currentPhotoFileName = null;
                            // The source file is deleted once its compressed copy has been encoded
                            // and handed over.
                            originalFile.delete();


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;


            }
        }
    }


    /**
     * Returns true only when every listed permission is granted. A null context or a null list
     * also returns true, so the caller then skips the request.
     */
    private boolean hasPermissions(Context context, String... perms) {
        if (context != null && perms != null) {
            for (String perm : perms) {
                if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Shows the picture options only when the request returned at least one result and all of
        // them are granted. An empty result array, as after a cancelled request, counts as denied.
        if (requestCode == REQUEST_WRITE_PERMISSION) {
            boolean granted = grantResults.length > 0;
            for (int r : grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (granted)
                showProfilePictureOptions();
        }
    }

    private void pickFromGallery() {

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, 2);
    }

    /**
     * Asks the presenter to delete the picture and puts the placeholder into all three avatar
     * views at once.
     */
    private void removeProfilePicture() {
        presenter.removeProfilePicture();
        mProfileImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.avatar_placeholder));
        mProfileImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.avatar_placeholder));
        mLeftMenuProfileImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.avatar_placeholder));


    }

    private void showProfilePictureOptions() {
        AlertDialog.Builder alertBuilder = new AlertDialog
                .Builder(this)
                .setTitle(R.string.personal_info_change_profile_picture_title);
        // With no avatar in AppState, the list offers only camera and gallery. With an avatar, a
        // third entry asks for confirmation and then removes the picture.
        if (AppState.getInstance().getAvatar() == null) {
            alertBuilder.setItems(R.array.personal_info_change_profile_picture_dialog_items_no_delete, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    switch (i) {
                        case 0:

                            takePhotoFromCamera();
                            break;
                        case 1:
                            pickFromGallery();
                            break;

                        default:
                            break;
                    }

                }
            });
        } else {
            alertBuilder
                    .setItems(R.array.personal_info_change_profile_picture_dialog_items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            switch (i) {
                                case 0:

                                    takePhotoFromCamera();
                                    break;
                                case 1:
                                    pickFromGallery();
                                    break;
                                case 2:

                                    showResourceAlertWithActions(CyviniaAlertView.AlertType.ERROR, R.string.personal_info_are_you_sure,
                                            R.string.persomal_info_delete_message, new CyviniaAlertView.DualButtonListener() {
                                                @Override
                                                public void onPositiveClick(View view) {
                                                    removeProfilePicture();
                                                }

                                                @Override
                                                public void onNegativeClick(View view) {

                                                }
                                            });


                                    break;
                                default:
                                    break;
                            }

                        }
                    });
        }


        alertBuilder
                .create()
                .show();
    }

    private void openCamera() {
        Intent cameraMetadataCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens when no app can handle image capture.
        if (cameraMetadataCaptureIntent.resolveActivity(getPackageManager()) != null) {
            // The grant flags let the camera app write into the FileProvider URI.
            cameraMetadataCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            File imageFile = createImageFile(1);
            if (imageFile != null) {
                // The authority is the package name plus a fixed suffix, and it has to match the
                // provider declared for GenericFileProvider.
                cameraImageUri = FileProvider.getUriForFile(this, this.getApplicationContext().getPackageName() + ".utils.helpers.GenericFileProvider", imageFile);
                cameraMetadataCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                startActivityForResult(cameraMetadataCaptureIntent, 1);
            } else {
                // Without a target file the camera is not started, and a long toast is shown
                // instead.
                Toast.makeText(this.getApplicationContext(), "Camera açılamadı", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Only imageType 1 is handled: it creates an empty JPEG in the public Pictures directory,
     * named from the current time to the second. It returns null when that name already exists, so
     * the second of two calls in the same second gets null. It also returns null when creation
     * fails or throws. currentPhotoFileName is set in every one of these cases.
     */
    private File createImageFile(int imageType) {
        File image = null;
        File sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        try {
            String fileName;
            if (imageType == 1) {
                fileName = "IMG_" + timeStamp + ".jpg";
                currentPhotoFileName = fileName;
                File tmp = new File(sdcard, fileName);
                if (!tmp.exists()) {
                    tmp.createNewFile();
                    if (tmp.exists())
                        image = tmp;
                }
            }
        } catch (IOException e) {

        }

        return image;
    }

    /**
     * Copies the shared AppState avatar into the drawer, toolbar and page image views, or puts the
     * placeholder in all three when no avatar is set.
     */
    private void loadProfileImage() {
        Bitmap avatarBitmap = AppState.getInstance().getAvatar();
        if (avatarBitmap != null) {
            mLeftMenuProfileImage.setImageBitmap(avatarBitmap);
            mProfileImage.setImageBitmap(avatarBitmap);
            mProfileImageView.setImageBitmap(avatarBitmap);
        } else {
            mLeftMenuProfileImage.setImageResource(R.drawable.avatar_placeholder);
            mProfileImage.setImageResource(R.drawable.avatar_placeholder);
            mProfileImageView.setImageResource(R.drawable.avatar_placeholder);
        }
    }

    /**
     * The banner URL comes from transformPrimary with a fixed key; Glide shows placeholder_360x180
     * until the image loads.
     */
    private void loadBannerImage() {
        String bannerUrl = CommonValidators.transformPrimary("banner-profile-background");
        Glide.with(this)
                .load(bannerUrl)
                .placeholder(R.drawable.placeholder_360x180)
                .into(mImageViewTopBg);

    }


    /**
     * Builds the children dialog over an empty adapter that showChildrenOptions fills later. A
     * pick sends the displayed text, not an index, to the presenter and shows it in
     * mSelectedChildren.
     */
    private void setupChildrenDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.personal_info_children_selection_title));
        childrenAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        builder.setAdapter(childrenAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String selected = childrenAdapter.getItem(which);
                presenter.selectChildren(selected);

                if (mSelectedChildren.getVisibility() == View.GONE)
                    mSelectedChildren.setVisibility(View.VISIBLE);
                mSelectedChildren.setText(selected);


            }
        });
        childrenDialog = builder.create();
    }


    /**
     * A pick turns the name back into an id through the presenter and stores it for the current
     * addressType. The town is then reset to null so the previous city's county is dropped.
     */
    private void setupCityDialog() {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.personal_info_city_selection_title));
        cityAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        builder.setAdapter(cityAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                String cityName = cityAdapter.getItem(which);
                String cityID = presenter.getCityId(cityName);

                mSelectedCityName.setVisibility(View.VISIBLE);
                mSelectedCityName.setText(cityName);
                presenter.setCityId(cityID, addressType);

                presenter.setTown(null, addressType);


                // For city id "99" the town is set to "" instead, and an empty town list is shown;
                // showCountyDialog treats that pair as having no county to pick. Any other id
                // loads its town names from the presenter.
                if (cityID.equals("99")) {
                    presenter.setTown("", addressType);
                    showTownOptions(new ArrayList<String>(), null);


                } else {
                    ArrayList<String> townNames = presenter.loadTownNames(cityID);
                    showTownOptions(townNames, null);
                }


            }
        });
        cityDialog = builder.create();
    }


    /**
     * Creates all five selection dialogs up front, so the option callbacks have adapters to fill.
     */
    private void setupSelectionDialogs() {

        setupCityDialog();
        setupCountyDialog();

        setupChildrenDialog();
        setupEducationDialog();
        setupMaritalStatusDialog();


    }

    /**
     * This is the first county dialog. showTownOptions replaces both it and countyAdapter with new
     * ones that hold the current city's towns.
     */
    private void setupCountyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.personal_info_county_selection_title));
        countyAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        builder.setAdapter(countyAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The presenter records the town by index for the current address type, and the
                // label text is read back from the presenter by the same index.
                presenter.selectTown(which, addressType);


                String selected = presenter.getTownAt(which);
                mSelectedCountyName.setVisibility(View.VISIBLE);
                mSelectedCountyName.setText(selected);


            }
        });
        countyDialog = builder.create();

    }


    /**
     * Follows the same pattern as setupChildrenDialog: the adapter is empty until
     * showEducationOptions fills it, and the picked text goes to the presenter.
     */
    private void setupEducationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.personal_info_education_selection_title));
        educationAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        builder.setAdapter(educationAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String selected = educationAdapter.getItem(which);
                presenter.selectEducation(selected);
                if (mSelectedEducation.getVisibility() == View.GONE)
                    mSelectedEducation.setVisibility(View.VISIBLE);
                mSelectedEducation.setText(selected);


            }
        });
        educationDialog = builder.create();
    }

    /**
     * Follows the same pattern as setupChildrenDialog: the adapter is empty until
     * showMaritalStatusOptions fills it, and the picked text goes to the presenter.
     */
    private void setupMaritalStatusDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.personal_info_marital_status_selection_title));
        maritalStatusAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        builder.setAdapter(maritalStatusAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String selected = maritalStatusAdapter.getItem(which);
                presenter.selectMaritalStatus(selected);
                if (mSelectedMaritalStatus.getVisibility() == View.GONE)
                    mSelectedMaritalStatus.setVisibility(View.VISIBLE);
                mSelectedMaritalStatus.setText(selected);


            }
        });
        maritalStatusDialog = builder.create();
    }


    /**
     * SHOW_IMPLICIT asks for the keyboard without forcing it; onClick uses this when the address
     * row itself is tapped.
     */
    private void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    private void showCountyDialog() {
        // Nothing happens while the dialog is already showing.
        if (countyDialog != null && !countyDialog.isShowing()) {
            if (addressType == AddressType.HOME) {
                // With the selected value "99" and an empty getHomeTown(), the county dialog is not
                // opened at all. The WORK branch applies the same rule to getWorkCityId() and
                // getWorkTown().
                if (presenter.getHomeCityId() != null && presenter.getHomeCityId().equals("99")) {

                    if (presenter.getHomeTown() != null && presenter.getHomeTown().equals("")) {


                        return;
                    }
                }
            } else if (addressType == AddressType.WORK) {
                if (presenter.getWorkCityId() != null && presenter.getWorkCityId().equals("99")) {

                    if (presenter.getWorkTown() != null && presenter.getWorkTown().equals("")) {


                        return;
                    }
                }
            }
            countyDialog.show();
            // A layout listener is added on each show. Once the dialog's size is known, it limits
            // the dialog to the full screen width and 75% of the screen height.
            countyDialog.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            resizeDialog(countyDialog, 1, 0.75);
                        }
                    });

        }

    }


    private void showCityDialog() {

        if (cityDialog != null && !cityDialog.isShowing()) {

            // Opened only when not already showing, then limited in size the same way as the
            // county dialog.
            cityDialog.show();
            cityDialog.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            resizeDialog(cityDialog, 1, 0.75);
                        }
                    });

        }

    }

    /**
     * This dialog, like the marital status dialog, adds its resize listener even when it is
     * already showing.
     */
    private void showChildrenDialog() {
        if (childrenDialog != null) {
            if (!childrenDialog.isShowing())
                childrenDialog.show();
            childrenDialog.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            resizeDialog(childrenDialog, 1, 0.75);
                        }
                    });

        }
    }

    private void showEducationDialog() {
        if (educationDialog != null && !educationDialog.isShowing()) {
            educationDialog.show();
            educationDialog.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            resizeDialog(educationDialog, 1, 0.75);
                        }
                    });

        }

    }

    private void showMaritalStatusDialog() {
        if (maritalStatusDialog != null) {
            if (!maritalStatusDialog.isShowing())
                maritalStatusDialog.show();
            maritalStatusDialog.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            resizeDialog(maritalStatusDialog, 1, 0.75);
                        }
                    });

        }
    }

    @Override
    public void applyPendingAvatar() {
        // Publishes the cropped bitmap as the shared avatar and marks the status CHANGED. When no
        // crop has produced a bitmap, AppState is left untouched.
        if (this.pendingBitmap != null) {
            AppState.getInstance().setChangeStatus(ChangeStatus.CHANGED);

            AppState.getInstance().setAvatar(this.pendingBitmap);
        }
    }


    @Override
    public void openFirstLogin() {
        // Removes the stored UUID, then replaces this screen with the first-login screen.
        PreferenceHelper.getInstance(this).remove("KEY_UUID");
        startActivity(new Intent(this, FirstLoginActivity.class));
        finish();


    }

    @Override
    public void setAddressType(AddressType addressType) {
        // Only records the type; unlike selectAddressType, it leaves the radios and the hint
        // unchanged.
        this.addressType = addressType;


    }

    @Override
    public void showSubmitSuccessAlert() {
        // The title comes from transformSecondary with a fixed key, and confirming the alert
        // closes the screen.
        String title = CommonValidators.transformSecondary("general_congrulations");
        showMessageResourceAlert(CyviniaAlertView.AlertType.SUCCESS, title, R.string.personal_info_success_message, new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View view) {
                finish();
            }
        });
    }

    @Override
    public void showPersonalData(final PersonalInformationModel personalData) {

        // The profile's contact address type decides which city label and which address text are
        // shown below.
        AddressType currentAddressType = personalData.getContactAddress();


        String userName = preferences.getStringValue("KEY_USER_NAME");
        String userSurname = preferences.getStringValue("KEY_USER_SURNAME");
        // The avatar is set only when AppState holds one; otherwise the placeholder set by
        // loadProfileImage stays.
        Bitmap avatar = AppState.getInstance().getAvatar();
        if (avatar != null)
            mProfileImageView.setImageBitmap(avatar);
        mProfileNameTextView.setText(userName + " " + userSurname);
        mEmailEditText.setText(personalData.getEmail());
        String phone = personalData.getPhone();
        String formattedPhone = AppUtils.formatPhone(phone);
        mPhoneEditText.setText(formattedPhone);
        // The phone is shown formatted and cannot be edited on this screen.
        mPhoneEditText.setEnabled(false);
        mMainContent.setVisibility(View.VISIBLE);


        QuestionValueModel questionDefaultValue = personalData.getQuestionDefaultValues();

        // Only the city of the contact address type is shown, and only when the presenter finds a
        // name for its id.
        if (currentAddressType == AddressType.HOME) {
            String cityId = questionDefaultValue.getHomeCityId();
            String cityName = presenter.getCityName(cityId);
            if (cityName != null) {
                mSelectedCityName.setVisibility(View.VISIBLE);
                mSelectedCityName.setText(cityName);
            }

        } else if (currentAddressType == AddressType.WORK) {
            String cityId = questionDefaultValue.getWorkCityId();
            String cityName = presenter.getCityName(cityId);
            if (cityName != null) {
                mSelectedCityName.setVisibility(View.VISIBLE);
                mSelectedCityName.setText(cityName);
            }

        }


        // The address text comes from the presenter's submit parameter, not from the model. WORK
        // picks the work address and any other type picks the home address. The non-short-circuit
        // | evaluates both null checks but gives the same result as ||.
        if (personalData.getHomeAddress() != null | personalData.getWorkAddress() != null) {
            String selectedAddress = currentAddressType == AddressType.WORK ? presenter.getSubmitParameter().getWorkAddress() : presenter.getSubmitParameter().getHomeAddress();
            mHomeAddressEditText.setText(selectedAddress);
        }


        String educationId = questionDefaultValue.getEducationID();
        String education = presenter.getEducationName(educationId);

        // Education, marital status and children are each shown only when the presenter maps the
        // stored id to a name; otherwise the label keeps its previous state.
        if (education != null) {
            mSelectedEducation.setVisibility(View.VISIBLE);
            mSelectedEducation.setText(education);
        }


        String occupationId = questionDefaultValue.getOccupationID();
        String occupation = presenter.getOccupationName(occupationId);

        String maritalStatusValue = questionDefaultValue.getMaritalStatusId();
        String maritalStatus = presenter.getMaritalStatusName(maritalStatusValue);

        if (maritalStatus != null) {
            mSelectedMaritalStatus.setVisibility(View.VISIBLE);
            mSelectedMaritalStatus.setText(maritalStatus);
        }

        String childrenValue = questionDefaultValue.getChildrenId();
        String children = presenter.getChildrenName(childrenValue);
        if (children != null) {
            mSelectedChildren.setVisibility(View.VISIBLE);
            mSelectedChildren.setText(children);
        }
        // Wired here, after the profile is on screen. A second call only sets the same listeners
        // again, since setOnClickListener replaces the previous one.
        setupClickListeners();
        mSplashWhiteBackground.setVisibility(View.GONE);


    }

    @Override
    public void showCityOptions(ArrayList<String> options) {
        // Replaces the list contents. The dialog built over this adapter shows the new items the
        // next time it opens.
        cityAdapter.clear();
        cityAdapter.addAll(options);
        cityAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMaritalStatusOptions(ArrayList<String> options) {
        // Replaces the contents in the same way as showCityOptions.
        maritalStatusAdapter.clear();
        maritalStatusAdapter.addAll(options);
        maritalStatusAdapter.notifyDataSetChanged();
    }

    @Override
    public void showChildrenOptions(ArrayList<String> options) {
        // Replaces the contents in the same way as showCityOptions.
        childrenAdapter.clear();
        childrenAdapter.addAll(options);
        childrenAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEducationOptions(ArrayList<String> options) {
        // Replaces the contents in the same way as showCityOptions.
        educationAdapter.clear();
        educationAdapter.addAll(options);
        educationAdapter.notifyDataSetChanged();
    }


    @Override
    public void onBackPressed() {
        // Back closes the screen directly, even while the drawer is open.
        finish();
    }

    @Override
    public void onClick(View view) {
        // Shared handler for the rows wired in setupClickListeners. Each selection row opens its
        // dialog and then hides the keyboard.
        switch (view.getId()) {

            case R.id.personal_info_children_label:
                showChildrenDialog();
                hideKeyboard();
                break;
            case R.id.personal_info_martial_status_label:
                showMaritalStatusDialog();
                hideKeyboard();
                break;
            case R.id.personal_info_education_label:
                showEducationDialog();
                hideKeyboard();
                break;
            case R.id.home_address_city_holder:
                showCityDialog();
                hideKeyboard();
                break;
            case R.id.home_address_county_holder:
                showCountyDialog();
                hideKeyboard();
                break;
            case R.id.submit_personal_info:
                submitPersonalInfo();


                break;
            case R.id.image_button_change_pp: {
                // The picture button is disabled for 100 ms to absorb a double tap. Without all
                // three permissions, they are requested and the options open from
                // onRequestPermissionsResult; with them, the options open at once.
                String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                mSelectPictureButton.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSelectPictureButton.setEnabled(true);
                    }
                }, 100);
                if (!hasPermissions(this, perms))
                    ActivityCompat.requestPermissions(this, perms, REQUEST_WRITE_PERMISSION);
                else
                    showProfilePictureOptions();
                hideKeyboard();
                break;
            }
            case R.id.home_address_text_input_layout:
                // Tapping the address row focuses the field and raises the keyboard.
                mHomeAddressEditText.requestFocus();
                showKeyboard(mHomeAddressEditText);
                break;

        }
    }

    @Override
    public void showErrorAndClose(final ErrorModel error) {


        // Shows the error's message under a translated warning title; confirming closes the
        // screen.
        showAlert(CyviniaAlertView.AlertType.ERROR, CommonValidators.transformSecondary("general_warning"), error.getMessage(), new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View view) {
                finish();
            }
        });
    }


    /**
     * Sends the current field texts and addressType to the presenter for validation. The address
     * text belongs to whichever type is selected at that moment.
     */
    private void submitPersonalInfo() {
        String mail = mEmailEditText.getText().toString();
        String homeAddress = mHomeAddressEditText.getText().toString();
        String phone = mPhoneEditText.getText().toString();
        AddressType addressType = this.addressType;

        presenter.validateAndSubmit(homeAddress, mail, phone, false, false, addressType);
    }

    @Override
    public void showContactMethods(boolean hasEmail, boolean hasPhone) {

    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void showCityName(String cityName) {
        // Used by the presenter to show a city name without going through the city dialog.
        mSelectedCityName.setText(cityName);
        mSelectedCityName.setVisibility(View.VISIBLE);

    }


    @Override
    public void openLogin(String firstName, String lastName) {
        // Passes the names and the stored UUID to the login screen as extras, then closes this
        // screen.
        String uuid = PreferenceHelper.getInstance(this).getStringValue("KEY_UUID");
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("firstName", firstName);
        intent.putExtra("lastName", lastName);
        intent.putExtra("uuid", uuid);
        startActivity(intent);
        finish();


    }

    @Override
    public void selectAddressType(AddressType addressType) {

        // Updates addressType, the hint, and the chosen radio's tag and image. The other radio is
        // left as it is, and no address text is loaded.
        this.addressType = addressType;

        if (addressType == AddressType.HOME) {
            mHomeAddressTextInputLayout.setHint(getString(R.string.personal_info_home_address_hint));
            homeAddressRadioButton.setTag(true);
            homeAddressRadioButton.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_radio_selected));
        } else {
            mHomeAddressTextInputLayout.setHint(getString(R.string.personal_info_work_address_hint));
            workAddressRadioButton.setTag(true);
            workAddressRadioButton.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_radio_selected));
        }

    }


    @Override
    public void showTownOptions(final ArrayList<String> towns, String selectedTown) {

        // Rebuilds the county dialog from scratch so its adapter holds only these towns; the click
        // handler matches the one in setupCountyDialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.personal_info_county_selection_title));
        countyAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        builder.setAdapter(countyAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                presenter.selectTown(which, addressType);
                String selected = presenter.getTownAt(which);
                mSelectedCountyName.setVisibility(View.VISIBLE);
                mSelectedCountyName.setText(selected);


            }
        });
        countyDialog = builder.create();

        // Items are inserted in list order, so dialog index i matches towns.get(i). The click
        // handler relies on this when it resolves the index through presenter.getTownAt.
        for (int i = 0; i < towns.size(); i++) {
            countyAdapter.insert(towns.get(i), i);
        }
        countyAdapter.notifyDataSetChanged();
        // A null selected town hides the county label. After a city change, the label for the
        // previous city's county does not stay visible.
        if (selectedTown != null) {
            mSelectedCountyName.setVisibility(View.VISIBLE);
            mSelectedCountyName.setText(selectedTown);

        } else
            mSelectedCountyName.setVisibility(View.GONE);

    }


    /**
     * Camera captures are cropped straight from cameraImageUri. Gallery picks are decoded and
     * written back to MediaStore first, which gives a new URI to crop. An IOException while
     * decoding is logged, and no crop is started.
     */
    private void startCrop(Uri uri) {
        // A reference comparison is enough here because onActivityResult passes the cameraImageUri
        // object itself for request 1.
        boolean fromCamera = (cameraImageUri != null && uri == cameraImageUri) ? true : false;
        final Bitmap bm;
        Uri bitmapUri;

        try {

            if (!fromCamera) {
                bm = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                bitmapUri = saveBitmapToUri(this, bm);

            } else {
                bitmapUri = cameraImageUri;
            }

            CropImage.ActivityBuilder crop = CropImage.a(bitmapUri);
            crop.b(false);
            crop.c(true);
            crop.d(false);
            crop.a(false);
            crop.e(true);
            // The crop is configured with an oval shape.
            crop.a(CropImageView.CropShape.OVAL);
            crop.a(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the presenter to show the city and towns of the selected type, then shows that type's
     * stored address text. When addressType is null, no text is set.
     */
    private void loadAddressText() {

        presenter.showCityAndTowns(addressType);


        if (addressType == AddressType.HOME) {
            mHomeAddressEditText.setText(presenter.getSubmitParameter().getHomeAddress());
        } else if (addressType == AddressType.WORK) {
            mHomeAddressEditText.setText(presenter.getSubmitParameter().getWorkAddress());
        }
    }


    @Override
    public void sendSubmitParameters(final SubmitPersonalInfoParameter submitPersonalInfoParameter) {
        // The JSON is built off the main thread. paused is checked once toJson finishes: if the
        // activity is paused by then, only the progress is dismissed and the response is not
        // bound.
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject toSubmitJson = presenter.toJson(submitPersonalInfoParameter);
                if (!paused) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The submission itself runs back on the UI thread.
                            presenter.submitJson(toSubmitJson);
                        }
                    });

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgress();
                        }
                    });
                }

            }
        }).start();


    }

    @Override
    public void showProgress() {
        super.showProgress();

    }


    @Override
    protected void onDestroy() {
        // Detaches this view from the presenter before the activity is torn down, pairing with
        // attachSubView in onCreate.
        presenter.detachSubView();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }


    /**
     * Writes the bitmap to MediaStore under the title "Title" and returns the parsed result string
     * as a URI. When insertion fails it returns Uri.EMPTY.
     */
    public Uri saveBitmapToUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        if (path != null)
            return Uri.parse(path);
        else
            return Uri.EMPTY;
    }

    /**
     * Sets the compressor to a 640 by 480 size limit, JPEG at quality 75 and the public DCIM
     * directory as output, and returns the file it produces. On IOException it logs and returns
     * null.
     */
    private File compressImage(File originalCompressedImageFile) {
        File sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        String folderPath = sdcard.getAbsolutePath();
        try {
            ImageCompressor compressor = new ImageCompressor(this);
            compressor.setMaxWidth(640);
            compressor.setMaxHeight(480);
            compressor.setQuality(75);
            compressor.setDestinationDirectory(folderPath);
            compressor.setCompressFormat(Bitmap.CompressFormat.JPEG);
            return compressor.compressToFile(originalCompressedImageFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Reads the whole file into memory in 1024-byte chunks and encodes it with Base64.CRLF, which
     * breaks lines with CRLF; onActivityResult strips those breaks. An IOException is logged and
     * null is returned.
     */
    private String encodeFileToBase64(File inputFile) {

        String encodedfile = null;

        try (FileInputStream fileInputStream = new FileInputStream(inputFile.getAbsolutePath())) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] byteArray = new byte[1024];
            int bytesRead = fileInputStream.read(byteArray);
            while (bytesRead != -1) {
                bos.write(byteArray, 0, bytesRead);
                bytesRead = fileInputStream.read(byteArray);
            }
            encodedfile = Base64.encodeToString(bos.toByteArray(), Base64.CRLF);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return encodedfile;
    }

    /**
     * Limits the dialog to widthRate and heightRate of the display. On a 1080 by 1920 display with
     * rates 1 and 0.75, a 1000 by 1600 dialog gets height 1440 and keeps its width. A dialog
     * already within both limits is only centered.
     */
    private void resizeDialog(final AlertDialog dialog, double widthRate, double heightRate) {

        Window mWindow = dialog.getWindow();

        View contentView = mWindow.getDecorView();
        int dialogWidth = contentView.getWidth();
        int dialogHeight = contentView.getHeight();

        WindowManager.LayoutParams params = mWindow.getAttributes();
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();

        int widthPixels = (int) (displaymetrics.widthPixels * widthRate);
        int heightPixels = (int) (displaymetrics.heightPixels * heightRate);

        // The attributes are written back only when they change: each write lays the dialog out
        // again, which calls this from its global layout listener once more.
        boolean changed = params.gravity != Gravity.CENTER;
        params.gravity = Gravity.CENTER;
        if (dialogWidth > widthPixels && params.width != widthPixels) {
            params.width = widthPixels;
            changed = true;
        }
        if (dialogHeight > heightPixels && params.height != heightPixels) {
            params.height = heightPixels;
            changed = true;
        }
        if (changed)
            mWindow.setAttributes(params);
    }

}
