/*
 * Contract for the password change request and the follow-up welcome content fetch; both report
 * back to the presenter set here.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ChangePassword;

import app.enums.LoginScreen;

public interface ChangePasswordInteractor {

    void setPresenter(ChangePasswordPresenter presenter);

    void changePassword(String newPassword, String confirmationPassword, String oldPassword, LoginScreen sourceView);

    void loadWelcomeContent();

}
