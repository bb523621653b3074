/*
 * Screen where the user types the confirmation code sent to their phone. onCreate injects the
 * presenter, binds the views, attaches itself to the presenter, and forwards the intent extras and
 * device data. It then starts a 180-second countdown. A Timer thread decrements the presenter's
 * remaining seconds once a second and posts to a main-thread Handler, which calls
 * presenter.onTimerTick. onPause and onResume keep the presenter's background flag current, and
 * onTimerExpired uses that flag to decide whether to show its alert. The ConfirmationCodeScreen
 * callbacks update the resend link and the remaining time, store user data, and route to the
 * change-password, welcome, notification-welcome or main screen.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ConfirmationCode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Timer;
import java.util.TimerTask;

import app.base.BaseActivity;
import app.enums.LoginScreen;
import app.state.AppState;
import app.state.AppUtils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.NotificationWelcomeActivity;
import tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.WelcomeScreenActivity;
import tr.com.cyvinia.mobileapp.scenes.login.ChangePassword.ChangePasswordActivity;
import tr.com.cyvinia.mobileapp.scenes.login.FirstLogin.focus.HintFocusListener;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.DeviceHelper;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.UserModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.WelcomeScreenModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

/**
 * The presenter is a ConfirmationCodeView. This activity passes itself to it as the
 * ConfirmationCodeScreen.
 */
public class ConfirmationCodeActivity extends BaseActivity implements ConfirmationCodeScreen {

    @BindView(R.id.confirmation_code_field)
    ADSEditText confirmationCodeEditText;
    @BindView(R.id.confirmation_code_description)
    ADSTextView descriptionTextView;
    @BindView(R.id.remaining_time)
    ADSTextView remainingTimeTextView;
    @BindView(R.id.toolbar_title)
    ADSTextView toolbarTitleTextView;
    @BindView(R.id.resend_code)
    ADSTextView resendCodeTextView;
    @BindView(R.id.text_input_layout_first_confirmation_code)
    TextInputLayout mTextInputLayoutCode;
    @BindView(R.id.proceed_button)
    ADSButton proceedButton;


    /////////////// COUNTDOWN ///////////////////////////
    private Timer timer;
    /**
     * A no-argument Handler binds to the Looper of the thread that creates it, here the thread
     * building the activity. Ticks from the Timer thread post through it so that onTimerTick runs
     * on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * The same instance is posted on every tick, which lets onDestroy remove all pending posts
     * with a single removeCallbacks call.
     */
    final Runnable timerRunnable =  new Runnable() {
        @Override
        public void run() {
            presenter.onTimerTick();
        }
    };
    //////////////////////////////////////////////////////

    // Dependency injection
    ConfirmationCodeView presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any presenter call, because the presenter field stays null until inject
        // fills it.
        DaggerConfirmationCodeComponent.builder()
                .appComponent(((CyviniaApplication) getApplication()).getSdkManager())
                .confirmationCodeModule(new ConfirmationCodeModule()).build().inject(this);

        // Initialize the content view and bind the annotations
        setContentView(R.layout.activity_confirmation_code);

        // Views must be bound before setupCodeField and the setText calls below, since the view
        // fields are null until then.
        ButterKnife.bind(this);
        presenter.attachView(this);
        trackEvent("Cep_Telefonu_Doğrulama","4wlfta","xxoqck",null);
        setupCodeField();

        /*
            If the current activity has been created with some data, pass it to the presenter
         */
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing, sourceView is null. Null is not FIRST_LOGIN, so the else
            // branch reads the mobile number.
            LoginScreen sourceView = (LoginScreen)intent.getSerializableExtra("sourceView");
            presenter.setSourceView(sourceView);

            // Set session related Data if we are in log-in (First Login)
            if (sourceView == LoginScreen.FIRST_LOGIN) {
                // First login passes the password to the presenter. Every other source passes the
                // mobile number. The identity number is read in both cases.
                String password = intent.getStringExtra("password");
                presenter.setPassword(password);
            } else {
                String mobileNo = intent.getStringExtra("mobileNoKey");
                presenter.setMobileNo(mobileNo);
            }
            String identityNumber = intent.getStringExtra("identityNumber");
            presenter.setIdentityNumber(identityNumber);
        }

        String ipAddress = DeviceHelper.getIpAddress(true);
        String uuid = DeviceHelper.getUUID(this);
        presenter.setIpAddress(ipAddress);
        presenter.setUuid(uuid);

        // Started only after the presenter has its session data. It resets the remaining time to
        // 180 seconds.
        startCountdown();

        // Resend starts disabled, matching disableResend but without the grey colour. enableResend
        // turns it on later.
        resendCodeTextView.setClickable(false);

        String descriptionText = CommonValidators.transformSecondary("change_password-info_text");
        descriptionTextView.setText(descriptionText);
        toolbarTitleTextView.setText(R.string.confirmation_code_title);


        ((CyviniaApplication)getApplication()).registerPushToken();

        confirmationCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only hides the keyboard once the sixth character is in; nothing is submitted.
                // Typing or pasting up to 6 characters hides the keyboard, and deleting back to 5
                // does nothing.
                if (s.length() == 6) {
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled and queued ticks are removed before release, so no onTimerTick
        // reaches a released presenter.
        stopCountdown();
        handler.removeCallbacks(timerRunnable);
        presenter.release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Raises the flag that onTimerExpired checks before it shows its alert.
        presenter.setInBackground(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only an exact 0 triggers this. The flag is cleared after the call, so onTimerExpired
        // still sees the value onPause set.
        if (presenter.getRemainingSeconds() == 0) {
            onTimerExpired();
        }
        presenter.setInBackground(false);
    }

    /////////////////////////////////////////////////////
    ///////////////////// UI Updates ////////////////////
    /////////////////////////////////////////////////////

    private boolean shouldShowNotificationWelcome() {
        return AppUtils.shouldShowNotification(this, 1);
    }

        private void storePushToken() {
           // The token is read from AppState when the proceed button is clicked, not when the
           // screen opens.
           String token = AppState.getInstance().getToken();
           presenter.setPushToken(token);
    }

    private void setupCodeField() {
        // Removing the transformation method shows the typed characters as they are, with no
        // masking.
        confirmationCodeEditText.setTransformationMethod(null);

        // Code field setup
        confirmationCodeEditText.setOnFocusChangeListener(new HintFocusListener(mTextInputLayoutCode, confirmationCodeEditText));
    }

    // Hide keyboard if it is active
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Replaces the timer field with a new Timer each time, so callers must cancel the old one
     * first, as onTimerRestart does. The delay of 0 runs the first tick at once: the count goes
     * 180, then 179 immediately, then 178 a second later.
     */
    public synchronized void startCountdown() {
        timer = new Timer();

        presenter.setRemainingSeconds(180);

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                tickCountdown();
            }
        }, 0, 1000);
    }

    public void stopCountdown(){
        // Cancelling stops future ticks only. A tick already posted to the handler can still run,
        // which is why onDestroy also calls removeCallbacks.
        timer.cancel();
    }

    public synchronized void tickCountdown(){
        // Runs on the Timer thread. It decrements first, then hands control to the main thread, so
        // onTimerTick sees the new value. It is synchronized with startCountdown, so a reset to
        // 180 cannot land in the middle of a decrement.
        presenter.setRemainingSeconds(presenter.getRemainingSeconds() - 1);
        handler.post(timerRunnable);
    }

    /////////////////////////////////////////////////////
    //////////////// Butterknife Binding ////////////////
    /////////////////////////////////////////////////////

    @OnClick(R.id.proceed_button)
    public void confirmCode(){
        // The stored token goes to setPushToken before the code is submitted.
        storePushToken();
        // The field's text is sent as it is; its length is not checked here.
        presenter.submitCode(confirmationCodeEditText.getText().toString());
    }

    @OnClick(R.id.white_back_button)
    public void closeScreen() {
        // Stops the timer before finishing, so no more ticks reach the presenter from this screen.
        stopCountdown();
        finish();
    }

    @OnClick(R.id.resend_code)
    public void resendCode(){
        // The request goes through the presenter, which holds the identity number and the mobile
        // number set in onCreate.
        presenter.resendCodeRequest();
    }

    /////////////////////////////////////////////////////
    /////////// ConfirmationCodeScreen methods //////////
    /////////////////////////////////////////////////////

    @Override
    public void saveBirthday(String birthday) {
        // Stored in preferences under the USER_BIRTHDAY key.
        PreferenceHelper.getInstance(this).put("USER_BIRTHDAY", birthday);
    }

    @Override
    public void setAnalyticsUserId(String userId){
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        analytics.setUserId(userId);
    }

    /**
     * Navigates to the Change Password Page
     *@param sourceView LoginScreen
     * @param name String
     * @param surname String
     */
    @Override
    public void navigateToChangePassword(LoginScreen sourceView, String name, String surname) {
        // The countdown stops, but this activity is not finished, so pressing back returns to it
        // with the timer stopped.
        stopCountdown();

        PreferenceHelper.getInstance(this).put("KEY_USER_NAME", name);
        PreferenceHelper.getInstance(this).put("KEY_USER_SURNAME", surname);

        Intent intent = new Intent(this, ChangePasswordActivity.class);
        // The old password comes from the presenter, together with the source screen, so the next
        // screen knows which flow it belongs to.
        intent.putExtra("oldPassword", presenter.getOldPassword());
        intent.putExtra("sourceView", sourceView);
        startActivity(intent);
    }

    // Enable resend button
    @Override
    public void enableResend() {
        // Clickability and colour change together, so the link's look always matches whether it
        // responds.
        resendCodeTextView.setClickable(true);
        resendCodeTextView.setTextColor(ContextCompat.getColor(this, R.color.aqua_blue));
    }

    // Disable resend button
    @Override
    public void disableResend() {
        resendCodeTextView.setClickable(false);
        resendCodeTextView.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
    }

    @Override
    public void onTimerExpired() {
        // The timer stops even in the background. Only the alert depends on the background flag.
        stopCountdown();
        // Warns only while the screen is not in the background. Negative closes the screen,
        // positive asks for a new code.
        if (!presenter.isInBackground()) {
            String countdownTitle = CommonValidators.transformSecondary("warning_timer_end_popup_title");
            String countdownMessage = CommonValidators.transformSecondary("warning_timer_end_popup_message");

            // The alert has two actions. Negative goes through closeScreen, and positive through
            // resendCode.
            showAlertWithActions(CyviniaAlertView.AlertType.ERROR, countdownTitle, countdownMessage, new CyviniaAlertView.DualButtonListener() {
                @Override
                public void onNegativeClick(View view) {
                    closeScreen();
                }

                @Override
                public void onPositiveClick(View view) {
                    resendCode();
                }
            });
        }
    }

    @Override
    public void onTimerRestart() {
        // The stop must come first, because startCountdown overwrites the timer field and an
        // uncancelled old Timer would keep ticking.
        stopCountdown();
        startCountdown();
    }

    @Override
    public void showRemainingTime(String time) {
        // The time string is appended as it is received, directly after the resource prefix.
        String fullText = getResources().getString(R.string.confirmation_code_remaining_time) + time;
        remainingTimeTextView.setText(fullText);
    }

    /*
        Navigates to welcome screen, main screen, or push notification screen
        on new phone login
    */
    @Override
    public void onUserLoggedIn(UserModel userModel) {
        if (getApplication() instanceof CyviniaApplication) {
            ((CyviniaApplication) getApplication()).trackPushPermit();
        }
        // Marks a dialog as shown in AppState before leaving this screen.
        AppState.getInstance().setDialogShown(true);
        PreferenceHelper.getInstance(this).put("KEY_USER_NAME", userModel.getName());
        PreferenceHelper.getInstance(this).put("KEY_USER_SURNAME", userModel.getSurname());
        hideKeyboard();
        Intent intent;
        WelcomeScreenModel welcomeScreen = AppState.getInstance().getWelcomeScreen();
        int times = 0;
        // A stored value of null leaves the count at 0.
        if (PreferenceHelper.getInstance(this).getIntegerValue("NOTIFICATION_WELCOME_LOGIN_TIME") != null) {
            times = PreferenceHelper.getInstance(this).getIntegerValue("NOTIFICATION_WELCOME_LOGIN_TIME");
        }
        PreferenceHelper.getInstance(this).put("HAS_NOTIFICATION_SETTINGS_SHOWN_LAST_SESSION",
                false);
        // Routing: with no welcome screen, go to Main. A content type of null or 0 without the
        // notification welcome also goes to Main. With it, order below 500 opens WelcomeScreen and
        // anything else opens NotificationWelcome. Without it, WelcomeScreen opens.
        if (welcomeScreen != null) {
            // Example: content type 3, notification welcome due, order 600 →
            // NotificationWelcomeActivity. Content type 0 with no notification welcome due →
            // MainActivity.
            if ((welcomeScreen.getContentTypeId() == null || welcomeScreen.getContentTypeId() == 0)
                    && !shouldShowNotificationWelcome()) {
                intent = new Intent(this, MainActivity.class);
                PreferenceHelper.getInstance(this).put("HAS_NOTIFICATION_SETTINGS_SHOWN_LAST_SESSION",
                        false);
            } else {
                if (shouldShowNotificationWelcome()) {
                    if (welcomeScreen.getOrder() < 500) {
                        intent = new Intent(this, WelcomeScreenActivity.class);
                    } else {
                        intent = new Intent(this, NotificationWelcomeActivity.class);
                    }
                } else {
                    intent = new Intent(this, WelcomeScreenActivity.class);
                }
            }
        } else {
            intent = new Intent(this, MainActivity.class);
            PreferenceHelper.getInstance(this).put("HAS_NOTIFICATION_SETTINGS_SHOWN_LAST_SESSION",
                    false);
        }
        // NEW_TASK together with CLEAR_TASK empties the back stack, so back from the destination
        // does not return to the login screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Counts the logins made while notifications are off, and resets the count to 0 once they
        // are on. Example: a stored 2 becomes 3.
        if (!NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled()) {
            PreferenceHelper.getInstance(this).put("NOTIFICATION_WELCOME_LOGIN_TIME",
                    ++times);
        } else {
            PreferenceHelper.getInstance(this).put("NOTIFICATION_WELCOME_LOGIN_TIME", 0);
        }
        startActivity(intent);
        // Also stops the countdown before finishing.
        closeScreen();
    }

    @Override
    public void showValidationError(String message) {
        String warningHeader = CommonValidators.transformSecondary("general_warning");
        // Passing a null listener gives a plain alert with no follow-up action.
        showAlert(CyviniaAlertView.AlertType.ERROR, warningHeader, message, null);
    }
}
