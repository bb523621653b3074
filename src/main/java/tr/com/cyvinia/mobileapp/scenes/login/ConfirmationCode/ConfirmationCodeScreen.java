package tr.com.cyvinia.mobileapp.scenes.login.ConfirmationCode;

import app.base.ErrorView;
import app.enums.LoginScreen;

import tr.com.cyvinia.mobileapp.utils.services.network.model.UserModel;

/**
 * Callbacks the presenter uses to update the confirmation screen.
 */
public interface ConfirmationCodeScreen extends ErrorView {

    @Override
    void showValidationError(String message);

    /**
     * Method which navigates to the change password screen
     * @param sourceView LoginScreen
     * @param name String
     * @param surname String
     */
    void navigateToChangePassword(LoginScreen sourceView, String name, String surname);

    /**
     * The activity's implementation starts the next screen in a cleared task and finishes itself,
     * so no further calls on this screen should follow.
     */
    void onUserLoggedIn(UserModel userModel);

    /**
     * Stored in preferences under "USER_BIRTHDAY".
     */
    void saveBirthday(String birthday);

    /**
     * Method which enables the resend button
     */
    void enableResend();

    /**
     * A Firebase Analytics method which sets the userId
     * @param userId String
     */
    void setAnalyticsUserId(String userId);

    /**
     *  Method which stops the countdown and shows the timeout warning
     */
    void onTimerExpired();

    /**
     * Method which restarts the countdown timer
     */
    void onTimerRestart();

    /**
     * Method which shows the remaining time of the current countdown
     * @param time String
     */
    void showRemainingTime(String time);

    /**
     * Method which disables the resend button
     */
    void disableResend();
}
