/*
 * Runs the password-change screen together with the side navigation drawer that the other
 * left-menu screens also show. onCreate injects the presenter, binds the views and attaches
 * itself, then builds the drawer, avatar, agreement link, focus hints and auto-advance watchers
 * before passing the stored UUID to the presenter. The update button sends the three raw field
 * values to the presenter, and the overridden view callbacks handle the results: a mismatch alert,
 * a success alert that closes the screen, a return to first login, or a hand-off to the login
 * screen. Drawer taps either finish this screen or replace it with another one, guarded by
 * isNavigating.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

import app.base.BaseActivity;
import app.state.AppState;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.DrawerItemAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.ContactUsActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.LiveChatActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings.NotificationSettingsActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.personalinformation.PersonalInfoActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.socialmedia.SocialMediaActivity;
import tr.com.cyvinia.mobileapp.scenes.login.FirstLogin.FirstLoginActivity;
import tr.com.cyvinia.mobileapp.scenes.login.FirstLogin.focus.HintFocusListener;
import tr.com.cyvinia.mobileapp.scenes.login.Login.LoginActivity;
import tr.com.cyvinia.mobileapp.scenes.login.TermsAndConditions.AgreementActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.NoCopyPasteEditText;

public class PasswordSettingsActivity extends BaseActivity implements PasswordSettingsView {

    @BindView(R.id.old_password_edittext)
    ADSEditText oldPasswordEditText;
    @BindView(R.id.change_password_description_textview)
    ADSTextView descriptionTextView;
    @BindView(R.id.new_password_edittext)
    NoCopyPasteEditText newPasswordEditText;
    @BindView(R.id.confirm_password_edittext)
    NoCopyPasteEditText confirmPasswordEditText;
    @BindView(R.id.change_password_button)
    ADSButton createPasswordButton;

    @BindView(R.id.toolbar_blue_close)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    ADSTextView mToolbarTitle;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawer;
    @BindView(R.id.contentFrame)
    LinearLayout mActivityContent;
    @BindView(R.id.drawer_menu_list)
    ListView mListView;
    @BindView(R.id.custom_drawer_icon)
    CircleImageView mProfileImage;
    @BindView(R.id.left_menu_profile_image)
    CircleImageView mLeftMenuProfileImage;
    @BindView(R.id.user_full_name_text_view)
    ADSTextView userFullNameTextView;
    @BindView(R.id.text_view_main_activity_agreement)
    ADSTextView mTextViewAgreement;
    @BindView(R.id.main_activity_agreement_holder)
    LinearLayout mAgreementHolder;
    /**
     * Each of these three layouts wraps one password field and goes to that field's
     * HintFocusListener in setupFocusListeners.
     */
    @BindView(R.id.text_input_layout_password_settings_old_password)
    TextInputLayout mTextInputLayoutOldPassword;
    @BindView(R.id.text_input_layout_password_settings_new_password)
    TextInputLayout mTextInputLayoutNewPassword;
    @BindView(R.id.text_input_layout_password_settings_confirm_password)
    TextInputLayout mTextInputLayoutConfirmPassword;

    /**
     * Injected by the component built at the start of onCreate, so it is null until then; attached
     * to this view after binding and detached in onDestroy.
     */
    PasswordSettingsPresenter presenter;
    /**
     * Set by the first drawer item tap so a quick second tap cannot start a second screen or
     * finish twice. It is reset only in the toggle's onDrawerClosed override.
     */
    private boolean isNavigating = false;

    /**
     * Closes the soft keyboard using the token of whichever view has focus; if nothing has focus
     * or the service is missing, it does nothing.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void openAgreement() {
        Intent intent = new Intent(this, AgreementActivity.class);
        startActivity(intent);
    }

    /**
     * Makes the first 20 characters of the agreement title a link drawn in 50% white and
     * underlined, and also makes the whole holder clickable, so either tap opens the agreement
     * screen. It ends by installing the focus listeners, so those exist only after this runs.
     */
    private void setupAgreementText() {
        SpannableString ss = new SpannableString(getString(R.string.agreement_title));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openAgreement();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(androidx.core.content.ContextCompat.getColor(PasswordSettingsActivity.this, R.color.white_opac_50));
                ds.setUnderlineText(true);
            }
        };
        ss.setSpan(clickableSpan, 0, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextViewAgreement.setText(ss);
        mAgreementHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAgreement();
            }
        });
        setupFocusListeners();
    }

    /**
     * Shows the stored name and surname joined by one space, then sets up the drawer toggle, the
     * list of menu items, item navigation and the avatar button that opens and closes the drawer.
     */
    private void setupDrawer() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(PasswordSettingsActivity.this);
        String name = preferenceHelper.getStringValue("KEY_USER_NAME");
        String surname = preferenceHelper.getStringValue("KEY_USER_SURNAME");
        String fullName = name + " " + surname;
        userFullNameTextView.setText(fullName);
        // requireNonNull throws if no support action bar is set, so onCreate must call
        // setSupportActionBar(mToolbar) before this method.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        final androidx.appcompat.app.ActionBarDrawerToggle mDrawerToggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, mDrawer,
                mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            // The super call gets 0 rather than the real offset, so the toggle's own slide
            // handling always acts as if the drawer were closed while the content is moved by
            // hand.
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, 0);
                hideKeyboard();
                // Slide the content along with the drawer
                float moveFactor = (mListView.getWidth() * slideOffset);
                mActivityContent.setTranslationX(moveFactor);
            }

            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Clears the double-tap guard only here, so a tap that just closes the drawer, as
                // position 3 does, still lets a later tap navigate.
                isNavigating = false;
            }

            public void onDrawerOpened(View drawerView) {
                super.onDrawerSlide(drawerView, 0);
            }
        };
        mDrawerToggle.setDrawerIndicatorEnabled(false);
        mDrawer.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
        mDrawerToggle.setDrawerSlideAnimationEnabled(false);
        // The list is created from a Runnable posted to it, which runs after the list has been
        // laid out, so getHeight returns its real height and not 0 when that height goes to the
        // adapter.
        mListView.measure(0, 0);
        final PasswordSettingsActivity activity = this;
        mListView.post(new Runnable() {
            @Override
            public void run() {
                String[] values = getResources().getStringArray(R.array.drawer_menu_items);
                DrawerItemAdapter adapter = new DrawerItemAdapter(activity, R.layout.drawer_list_item, values, mListView.getHeight());
                mListView.setAdapter(adapter);

            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hideKeyboard();
                // Positions follow the order of R.array.drawer_menu_items; positions outside 0 to
                // 6 do nothing. Every branch checks and sets isNavigating first, so only the first
                // tap acts.
                switch (position) {
                    case 0:
                        if (!isNavigating) {
                            isNavigating = true;
                            // Position 0 starts nothing and only finishes, which shows whatever
                            // activity is below this one.
                            PasswordSettingsActivity.this.finish();
                        }
                        break;
                    case 1:
                        if (!isNavigating) {
                            isNavigating = true;
                            Intent personalIntent = new Intent(getApplicationContext(), PersonalInfoActivity.class);
                            startActivity(personalIntent);
                            // Finishing after startActivity takes this screen off the back stack,
                            // so Back from the new screen does not come here. Cases 2, 4, 5 and 6
                            // follow the same pattern.
                            finish();
                        }
                        break;
                    case 2:
                        if (!isNavigating) {
                            isNavigating = true;
                            Intent socialIntent = new Intent(getApplicationContext(), SocialMediaActivity.class);
                            startActivity(socialIntent);
                            finish();
                        }
                        break;
                    case 3:
                        if (!isNavigating) {
                            isNavigating = true;
                            // Position 3 starts no activity and only closes the drawer;
                            // onDrawerClosed then clears the flag.
                            mDrawer.closeDrawers();
                        }
                        break;
                    case 4:
                        if (!isNavigating) {
                            isNavigating = true;
                            Intent notificationIntent = new Intent(getApplicationContext(), NotificationSettingsActivity.class);
                            startActivity(notificationIntent);
                            finish();
                        }
                        break;
                    case 5:
                        if (!isNavigating) {
                            isNavigating = true;
                            Intent contactIntent = new Intent(getApplicationContext(), ContactUsActivity.class);
                            startActivity(contactIntent);
                            finish();
                        }
                        break;
                    case 6:
                        if (!isNavigating) {
                            isNavigating = true;
                            Intent liveChatIntent = new Intent(getApplicationContext(), LiveChatActivity.class);
                            startActivity(liveChatIntent);
                            finish();
                        }
                        break;
                }
            }
        });
        mProfileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                if (mDrawer.isDrawerOpen(Gravity.START)) {
                    mDrawer.closeDrawer(Gravity.START);
                } else {
                    mDrawer.openDrawer(Gravity.START);
                }
            }
        });
    }

    private void setupFocusListeners() {
        oldPasswordEditText.setOnFocusChangeListener(new HintFocusListener(mTextInputLayoutOldPassword, oldPasswordEditText));
        newPasswordEditText.setOnFocusChangeListener(new HintFocusListener(mTextInputLayoutNewPassword, newPasswordEditText));
        confirmPasswordEditText.setOnFocusChangeListener(new HintFocusListener(mTextInputLayoutConfirmPassword, confirmPasswordEditText));
    }

    private void loadProfileImage() {
        // The avatar comes from the shared AppState singleton; both the toolbar image and the
        // drawer header image get the bitmap, or both get the placeholder when none is stored.
        Bitmap bitmap = AppState.getInstance().getAvatar();
        if (bitmap != null) {
            mLeftMenuProfileImage.setImageBitmap(bitmap);
            mProfileImage.setImageBitmap(bitmap);
        } else {
            mLeftMenuProfileImage.setImageResource(R.drawable.avatar_placeholder);
            mProfileImage.setImageResource(R.drawable.avatar_placeholder);
        }
    }

    private void setupTextWatchers() {
        oldPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Moves focus on only when the length is exactly 7, for example after the seventh
                // typed character. A paste that jumps from 6 to 9 characters skips the move, and
                // deleting back to 7 moves focus again.
                if (charSequence.length() == 7) {
                    newPasswordEditText.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        newPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() == 7) {
                    confirmPasswordEditText.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        confirmPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The last field hides the keyboard at 7 characters rather than moving focus.
                if (charSequence.length() == 7) {
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void showPasswordMismatch() {
        // The title and message are looked up by key through transformSecondary, and the null
        // listener means the alert only closes without any follow-up action.
        String mismatchTitle = CommonValidators.transformSecondary("general_warning");
        String mismatchMessage = CommonValidators.transformSecondary("error_password_not_match");
        showAlert(CyviniaAlertView.AlertType.ERROR, mismatchTitle, mismatchMessage, (CyviniaAlertView.SingleButtonListener) null);
    }

    @OnClick(R.id.change_password_button)
    public void changePassword() {
        // The values are sent without any checks; matching and every other rule are left to the
        // presenter, which replies through the overridden view methods.
        String oldPassword = oldPasswordEditText.getText().toString();
        String newPassword = newPasswordEditText.getText().toString();
        String newPasswordAgain = confirmPasswordEditText.getText().toString();
        presenter.changePassword(oldPassword, newPassword, newPasswordAgain);
    }

    @OnClick(R.id.white_close_button)
    public void closeScreen() {
        hideKeyboard();
        finish();
    }

    @Override
    public void showPasswordChangeSuccess() {
        // The fields are cleared before the alert is shown, and the screen finishes only when the
        // user confirms it.
        oldPasswordEditText.setText("");
        confirmPasswordEditText.setText("");
        newPasswordEditText.setText("");
        String congratsTitle = CommonValidators.transformSecondary("general_congrulations");
        showMessageResourceAlert(CyviniaAlertView.AlertType.SUCCESS, congratsTitle, R.string.change_password_success_message, new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View view) {
                finish();
            }
        });
    }

    @Override
    public void showStartLoginError() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(this);
        // Deleting the stored UUID before starting first login means the next screen starts
        // without it; finishing keeps this screen out of the back stack.
        preferenceHelper.remove("KEY_UUID");
        Intent firstLoginIntent = new Intent(this, FirstLoginActivity.class);
        startActivity(firstLoginIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because the presenter field is used later in this method.
        // setContentView must come before ButterKnife.bind so the views can be found, and
        // attachView comes after binding so callbacks can use bound views.
        PasswordSettingsComponentImpl.builder().setDependencies(((CyviniaApplication) getApplication()).getSdkManager()).setModule(new PasswordSettingsModule()).build().inject(this);
        setContentView(R.layout.activity_password_settings);
        ButterKnife.bind(this);
        presenter.attachView(this);
        createPasswordButton.setText(CommonValidators.transformSecondary("general_update"));
        setSupportActionBar(mToolbar);
        setTitle("");
        mToolbarTitle.setText(getString(R.string.password_settings));
        // Runs after setSupportActionBar, which setupDrawer needs for its requireNonNull call.
        setupDrawer();
        loadProfileImage();
        setupAgreementText();
        setupTextWatchers();
        trackEvent("Şifre_Ayarları", "m9o14q", "wcpswi", null);
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(PasswordSettingsActivity.this);
        // The UUID is read from preferences only after all view setup and handed to the presenter;
        // showStartLoginError later deletes the same key.
        String uuId = preferenceHelper.getStringValue("KEY_UUID");
        presenter.setUuid(uuId);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity is torn down, so it stops calling back
        // into this view.
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.logout_holder)
    public void onLogOutClicked(View view) {
        // Logout goes to the presenter, and the shared dialog-shown flag is then cleared in
        // AppState without waiting for the presenter's result.
        presenter.logout();
        AppState.getInstance().setDialogShown(false);
    }

    @Override
    public void showUserName(String firstName, String lastName) {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(this);
        String uuid = preferenceHelper.getStringValue("KEY_UUID");
        Intent intent = new Intent(PasswordSettingsActivity.this, LoginActivity.class);
        intent.putExtra("firstName", firstName);
        intent.putExtra("lastName", lastName);
        intent.putExtra("uuid", uuid);
        startActivity(intent);
        finish();
    }
}
