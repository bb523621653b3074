/*
 * Screen where the user sets a new password. Both fields go to the presenter, which checks them,
 * sends them and, on success, loads welcome content before calling showPasswordChangeSuccess.
 * Confirming that alert runs navigateAfterPasswordChange, which clears the task and opens a
 * welcome, notification welcome or main screen based on the stored welcome model. Closing or
 * pressing back returns to the first-login screen. The presenter is injected and attached in
 * onCreate and detached in onDestroy.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ChangePassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import app.base.BaseActivity;
import app.enums.LoginScreen;
import app.state.AppState;
import app.state.AppUtils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.NotificationWelcomeActivity;
import tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.WelcomeScreenActivity;
import tr.com.cyvinia.mobileapp.scenes.login.FirstLogin.FirstLoginActivity;
import tr.com.cyvinia.mobileapp.scenes.login.FirstLogin.focus.HintFocusListener;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.WelcomeScreenModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.NoCopyPasteEditText;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordView {
    /**
     * Set by injection in onCreate and null before that, so no handler may use it earlier.
     */
    ChangePasswordPresenter presenter;

    @BindView(R.id.change_password_description_textview)
    ADSTextView descriptionTextView;

    @BindView(R.id.new_password_edittext)
    NoCopyPasteEditText newPasswordEditText;

    @BindView(R.id.confirm_password_edittext)
    NoCopyPasteEditText confirmPasswordEditText;

    @BindView(R.id.change_password_button)
    ADSButton createPasswordButton;

    @BindView(R.id.toolbar_title)
    ADSTextView toolbarTitleTextView;

    @BindView(R.id.text_input_layout_change_password_one)
    TextInputLayout mTextInputLayoutPasswordOne;

    @BindView(R.id.text_input_layout_change_password_confirm)
    TextInputLayout mTextInputLayoutConfirm;


    /**
     * Called up to twice in navigateAfterPasswordChange: once in the outer condition and once to
     * choose between the two welcome screens.
     */
    private boolean shouldShowNotificationWelcome() {
        return AppUtils.shouldShowNotification(this, 1);
    }


    /**
     * Pairs each password field with its own TextInputLayout. It needs bound views, so it runs
     * last in onCreate.
     */
    private void setFocusListeners() {
        newPasswordEditText.setOnFocusChangeListener(new HintFocusListener(mTextInputLayoutPasswordOne, newPasswordEditText));
        confirmPasswordEditText.setOnFocusChangeListener(new HintFocusListener(mTextInputLayoutConfirm, confirmPasswordEditText));
    }

    /**
     * Runs only from the success alert's confirm button, after the presenter has stored the loaded
     * welcome model (or null) in AppState.
     */
    public void navigateAfterPasswordChange() {
        WelcomeScreenModel welcomeScreen = AppState.getInstance().getWelcomeScreen();

        AppState.getInstance().setDialogShown(true);
        // Resets the presenter's pension and life insurance loaders before the new task starts.
        presenter.clearSavedState();
        // A missing counter counts as 0, so the first login with notifications off stores 1 below.
        int loginTimes = PreferenceHelper.getInstance(this).getIntegerValue("NOTIFICATION_WELCOME_LOGIN_TIME") != null ? PreferenceHelper.getInstance(this).getIntegerValue("NOTIFICATION_WELCOME_LOGIN_TIME") : 0;
        PreferenceHelper.getInstance(this).put("HAS_NOTIFICATION_SETTINGS_SHOWN_LAST_SESSION", false);
        Intent intent;
        // && binds tighter than ||, so a non-null model qualifies if its content type id is set
        // and non-zero, or if a notification welcome is due. The interactor stores a model only
        // when its content type id and content id are both non-null.
        if (welcomeScreen != null && (welcomeScreen.getContentTypeId() != null && welcomeScreen.getContentTypeId() != 0 || shouldShowNotificationWelcome())) {
            if (shouldShowNotificationWelcome()) {
                // An order below 500 keeps the regular welcome screen even when a notification
                // welcome is due. For example, order 120 opens WelcomeScreenActivity and order 600
                // opens NotificationWelcomeActivity.
                if (welcomeScreen.getOrder() < 500)
                    intent = new Intent(this, WelcomeScreenActivity.class);
                else
                    intent = new Intent(this, NotificationWelcomeActivity.class);
            } else
                intent = new Intent(this, WelcomeScreenActivity.class);
        } else {
            // A null model, or one with content type id 0 and no notification welcome due, goes
            // straight to the main screen.
            intent = new Intent(this, MainActivity.class);
            PreferenceHelper.getInstance(this).put("HAS_NOTIFICATION_SETTINGS_SHOWN_LAST_SESSION", false);

        }
        // Clearing the task removes every activity in it, this one included, so back from the next
        // screen cannot return to this flow.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Count logins while notifications stay disabled; reset the counter once they are enabled
        if (!NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled()) {
            PreferenceHelper.getInstance(this).put("NOTIFICATION_WELCOME_LOGIN_TIME", loginTimes + 1);
        } else {
            PreferenceHelper.getInstance(this).put("NOTIFICATION_WELCOME_LOGIN_TIME", 0);

        }

        startActivity(intent);
        finish();
    }

    /**
     * Reopens the first-login screen. CLEAR_TOP finishes any activities above an existing instance
     * of it in the task instead of stacking a second copy.
     */
    @OnClick(R.id.white_close_button)
    public void closeScreen() {
        Intent intent = new Intent(this, FirstLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.change_password_button)
    public void createPassword() {
        // The raw field text is passed on unchecked; the emptiness, length and match rules live in
        // the presenter.
        presenter.changePassword(newPasswordEditText.getText().toString(), confirmPasswordEditText.getText().toString());
    }

    @Override
    public void showPasswordChangeSuccess() {
        String title = CommonValidators.transformSecondary("general_congrulations");
        showMessageResourceAlert(CyviniaAlertView.AlertType.SUCCESS, title, R.string.change_password_success_message, new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View view) {
                // Navigation waits for this tap, so the success alert is seen first.
                navigateAfterPasswordChange();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back acts like the close button, jumping to first login instead of the default pop.
        closeScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because presenter is null until injectMembers runs.
        ChangePasswordComponentImpl.ComponentBuilder componentBuilder = ChangePasswordComponentImpl.builder();
        componentBuilder.setAppComponent(((CyviniaApplication) getApplication()).getSdkManager());
        componentBuilder.setModule(new ChangePasswordModule());
        componentBuilder.build().injectMembers(this);

        setContentView(R.layout.activity_change_password);
        // Binding must follow setContentView, since the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        presenter.attachView(this);
        trackEvent("Şifre_Değiştir", "pxrth2", "p9agt6", null);


        // These extras come from the launching screen. A missing oldPassword replaces the
        // presenter's empty default with null, and the interactor calls getValue on sourceView
        // when the user submits.
        Intent intent = getIntent();
        if (intent != null) {
            String oldPassword = intent.getStringExtra("oldPassword");
            LoginScreen sourceView = (LoginScreen) intent.getSerializableExtra("sourceView");
            presenter.setOldPassword(oldPassword);
            presenter.setSourceView(sourceView);

        }

        toolbarTitleTextView.setText(R.string.create_password_title);

        // Move on to the confirmation field once the minimum password length is typed
        newPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 7 matches the presenter's minimum length. The test is equality, so focus moves
                // when the 7th character is typed and also when deleting from 8 down to 7, but not
                // when one edit takes the text past 7.
                if (s.length() == (7)) {
                    confirmPasswordEditText.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Hide the keyboard once the confirmation reaches the minimum password length
        confirmPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the same threshold of 7 and hides the keyboard from whichever view
                // currently has focus.
                if (s.length() == (7)) {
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
            public void afterTextChanged(Editable s) {
            }
        });

        setFocusListeners();
    }

    @Override
    protected void onDestroy() {
        // Detach before super so that late network callbacks see a null view and skip the UI work.
        presenter.detachView();
        super.onDestroy();
    }
}
