package tr.com.cyvinia.mobileapp.scenes.login.ConfirmationCode;

import app.enums.LoginScreen;

/**
 * Network side of the confirmation flow; results go back to the presenter attached below.
 */
public interface ConfirmationCodeInteractor {
    /**
     * Loads the welcome content and passes it to onWelcomeScreenLoaded
     */
    void loadWelcomeContent();

    /**
     * Method which sends the confirmation code login
     * @param identityNumber String
     * @param confirmationCode String
     * @param password String
     * @param sourceView LoginScreen
     * @param pushToken String
     */
    void submitLogin(String identityNumber, String confirmationCode, String password, LoginScreen sourceView, String pushToken);

    /**
     * Method which sends user credentials in order
     * to generate a login confirmation code
     * @param identityNumber String
     * @param mobileNumber String
     * @param sourceView LoginScreen
     */
    void resendNewPasswordRequest(String identityNumber, String mobileNumber, LoginScreen sourceView);

    /**
     * The ConfirmationCodeView given here is the presenter, not the screen, so results pass
     * through the presenter first.
     */
    void attachPresenter(ConfirmationCodeView presenter);

    /**
     * @param uuid the uuid to set
     */
    void setUuid(String uuid);

    /**
     * Repeats the registration request, which issues a new code. Takes the identity number and
     * the password in that order.
     */
    void resendRegistration(String identityNumber, String password);

    void setIpAddress(String ipAddress);
}
