package tr.com.cyvinia.mobileapp.scenes.login.ConfirmationCode;

import app.base.ErrorHandler;
import app.enums.LoginScreen;

import tr.com.cyvinia.mobileapp.utils.services.network.model.UserModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.WelcomeScreenModel;

/**
 * Presenter contract. The activity calls setRemainingSeconds and getRemainingSeconds from its
 * Timer thread, so implementations must tolerate calls off the UI thread. attachView is called
 * before any setter.
 */
public interface ConfirmationCodeView extends ErrorHandler {
    void onCodeResent();
    /**
     * Method which releases the dependencies
     */
    void release();

    /**
     * Method which sets the session identity number
     * @param identityNumber String
     */
    void setIdentityNumber(String identityNumber);

    /**
     * Method which sets the session source view
     * @param sourceView LoginScreen
     */
    void setSourceView(LoginScreen sourceView);

    /**
     * Method which sets the unique device id
     * @param uuid String
     */
    void setUuid(String uuid);

    /**
     * Entry point of our custom MVP logic
     * @param screen ConfirmationCodeScreen
     */
    void attachView(ConfirmationCodeScreen screen);

    /**
     * Method which sets the mobile number
     * @param mobileNo String
     */
    void setMobileNo(String mobileNo);

    /**
     * Method which sets the ip address
     * @param ipAddress String
     */
    void setIpAddress(String ipAddress);

    /**
     * Method which sets the original session password
     * @param password String
     */
    void setPassword(String password);

    /**
     * Called when login was completed successfully
     * @param sourceView LoginScreen
     * @param userModel UserModel
     */
    void onLoginSuccessful(LoginScreen sourceView, UserModel userModel);

    /**
     * Method which sets the remaining seconds for the confirmation code
     * @param remainingSeconds int
     */
    void setRemainingSeconds(int remainingSeconds);

    /**
     * Method which returns the flag set by setInBackground
     * @return boolean
     */
    boolean isInBackground();

    /**
     * Method which launches the confirmation code resend api
     */
    void resendCodeRequest();

    /**
     * Method which submits the confrimation code and launch
     * the verify api
     * @param confirmationCode String
     */
    void submitCode(String confirmationCode);

    ConfirmationCodeScreen getScreen();

    /**
     * The returned value is forwarded as the "oldPassword" extra when the change-password screen
     * opens.
     */
    String getOldPassword();

    /**
     * Method which is called on every second of the countdown
     */
    void onTimerTick();

    /**
     * Method which sets whether the application is in the
     * background or the foreground
     * @param inBackground boolean
     */
    void setInBackground(boolean inBackground);

    /**
     * Method which returns the remaining seconds
     * @return int
     */
    int getRemainingSeconds();

    /**
     * Stores the push token that is sent with the confirmation code.
     * @param pushToken String
     */
    void setPushToken(String pushToken);

    void onUserLoaded(UserModel userModel);

    void onWelcomeScreenLoaded(WelcomeScreenModel welcomeScreen);
}
