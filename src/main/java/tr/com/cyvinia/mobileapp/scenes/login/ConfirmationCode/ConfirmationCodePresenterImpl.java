/*
 * Drives the confirmation-code screen. It keeps the login inputs the screen sets, checks and
 * submits the entered code, runs the resend countdown, and turns interactor callbacks into screen
 * updates. The constructor attaches it to the interactor, so the result of every request comes
 * back here. The setters must run before submitCode or resendCodeRequest, which send the stored
 * identity number, password, mobile number, push token and login source. view is the only link to
 * the screen; attachView sets it and release clears it.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ConfirmationCode;

import android.os.Bundle;

import app.base.DefaultErrorHandler;
import app.enums.LoginScreen;
import app.state.AppState;
import app.state.AppUtils;

import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.UserModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.WelcomeScreenModel;

public class ConfirmationCodePresenterImpl extends DefaultErrorHandler implements ConfirmationCodeView {

    private ConfirmationCodeInteractor interactor;
    private ConfirmationCodeScreen view;
    /**
     * Set by onUserLoaded and read by onWelcomeScreenLoaded.
     */
    private UserModel user;
    private String pushToken;
    /**
     * Holds the latest non-negative value from setRemainingSeconds. onTimerTick reads it but never
     * lowers it, so the caller must keep it updated.
     */
    private int countdownSeconds;
    private String mobileNumber;
    private boolean inBackground = false;
    private String identityNumber;
    /**
     * Chooses the resend path and is sent as the login source. It stays null until setSourceView
     * runs, and a null value makes submitLogin throw when it reads loginScreen.getValue().
     */
    private LoginScreen loginType;
    private String password;

    public ConfirmationCodePresenterImpl(ConfirmationCodeInteractor interactor) {
        this.interactor = interactor;
        // Registering here makes the interactor's callbacks reach this instance from construction
        // onward.
        this.interactor.attachPresenter(this);
    }

    private void logError(String errorType) {
        // After release, no analytics event is sent.
        if (getScreen() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("lo_error_type", errorType);
            bundle.putString("lo_error_source", "Cep_Telefonu_Doğrulama");

            getScreen().trackEvent("Login_Hatalı", null, null, bundle);
        }
    }

    @Override
    public void onCodeResent() {
        if (getScreen() != null) {
            getScreen().dismissProgress();
            // First the progress from resendCodeRequest is hidden, then the timer restarts, then
            // resend is locked until onTimerTick enables it again below 30 seconds.
            view.onTimerRestart();
            view.disableResend();
        }
    }

    @Override
    public void setRemainingSeconds(int seconds) {
        // Negative values are ignored and the previous count is kept; for example, -1 leaves 45 in
        // place.
        if (seconds >= 0) {
            this.countdownSeconds = seconds;
        }
    }

    @Override
    public boolean isInBackground() {
        return this.inBackground;
    }

    /**
     * FIRST_LOGIN resends by repeating the registration request. Every other source goes through
     * resendNewPasswordRequest. The screen must still be attached, since getScreen() is not
     * null-checked.
     */
    @Override
    public void resendCodeRequest() {
        if (loginType == LoginScreen.FIRST_LOGIN) {
            getScreen().showProgress();
            interactor.resendRegistration(identityNumber, password);
        } else {
            getScreen().showProgress();
            interactor.resendNewPasswordRequest(identityNumber, mobileNumber, loginType);
        }
    }

    @Override
    public void submitCode(String enteredText) {
        // A complete confirmation code has six characters
        if (enteredText.length() == 6) {
            // On the success paths, onLoginSuccessful or onWelcomeScreenLoaded dismisses this
            // progress.
            getScreen().showProgress();
            interactor.submitLogin(identityNumber, enteredText, password, loginType, pushToken);
        } else {
            // A code of 1 to 5 characters, or more than 6, gets the length warning. An empty
            // string gets the empty-code warning. Both log an analytics event first. A null
            // enteredText throws on length().
            if (enteredText.length() > 0) {
                logError("Otp_Karakter_Sayısı");
                // The message text is looked up by key through
                // CommonValidators.transformSecondary.
                String message = CommonValidators.transformSecondary("warning_limit_confirmation_code");
                view.showValidationError(message);
            } else {
                logError("Boş_OTP");
                String message = CommonValidators.transformSecondary("warning_empty_confirmation_code");
                view.showValidationError(message);
            }
        }
    }

    @Override
    public String getOldPassword() {
        // Returns the password from setPassword, the same one that resendRegistration sends.
        return password;
    }

    @Override
    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    @Override
    public void attachView(ConfirmationCodeScreen screen) {
        this.view = screen;
    }

    @Override
    public ConfirmationCodeScreen getScreen() {
        return this.view;
    }

    @Override
    public void setUuid(String uuid) {
        // The uuid and IP address are not kept here. They are forwarded to the interactor, which
        // sends them with its requests.
        this.interactor.setUuid(uuid);
    }

    @Override
    public void setIpAddress(String ipAddress) {
        interactor.setIpAddress(ipAddress);
    }

    @Override
    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public int getRemainingSeconds() {
        return countdownSeconds;
    }

    @Override
    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    @Override
    public void setMobileNo(String phoneNo) {
        this.mobileNumber = phoneNo;
    }

    @Override
    public void onTimerTick() {
        int remainingTime = getRemainingSeconds();
        // The leading space is part of the text shown on screen.
        String message = " " + AppUtils.formatDuration(remainingTime);

        if (view != null) {
            view.showRemainingTime(message);

            // Resending becomes available once fewer than 30 seconds remain
            if (remainingTime == 0) {
                view.onTimerExpired();
            } else if (remainingTime < 30) {
                view.enableResend();
            }
        }
    }

    /**
     * isInBackground returns this flag.
     */
    @Override
    public void setInBackground(boolean background) {
        this.inBackground = background;
    }

    /**
     * After release, onCodeResent, logError, onTimerTick and onLoginSuccessful skip their work.
     * Other callbacks that use view would throw NullPointerException.
     */
    @Override
    public void release() {
        this.view = null;
    }

    @Override
    public void setSourceView(LoginScreen loginScreen) {
        this.loginType = loginScreen;
    }

    @Override
    public void onUserLoaded(UserModel user) {
        // Logs success, records the analytics id and saves the birthday in AppState and through
        // the screen, all before the welcome content is requested.
        getScreen().trackEvent("Login_Başarılı", null, null, null);

        view.setAnalyticsUserId(user.getUserAnalyticId());
        AppState.getInstance().setMessage(user.getBirthDay());
        getScreen().saveBirthday(user.getBirthDay());

        // user is assigned after loadWelcomeContent(). onWelcomeScreenLoaded reads it, so the
        // welcome callback must arrive after this method returns.
        interactor.loadWelcomeContent();
        this.user = user;
    }

    @Override
    public void onWelcomeScreenLoaded(WelcomeScreenModel screenModel) {
        // The model, null or not, is stored in AppState before the screen hears that the user has
        // logged in.
        AppState.getInstance().setWelcomeScreen(screenModel);
        getScreen().dismissProgress();

        view.onUserLoggedIn(user);
    }

    @Override
    public void onLoginSuccessful(LoginScreen source, UserModel userModel) {
        // Unlike onUserLoaded, this path loads no welcome content. It goes straight to the
        // change-password step with the user's name and surname.
        if (getScreen() != null) {
            getScreen().dismissProgress();

            view.setAnalyticsUserId(userModel.getUserAnalyticId());
            view.navigateToChangePassword(source, userModel.getName(), userModel.getSurname());
        }
    }
}
