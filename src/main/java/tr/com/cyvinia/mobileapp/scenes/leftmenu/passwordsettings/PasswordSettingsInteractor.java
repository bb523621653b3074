package tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings;

import app.enums.LoginScreen;

/**
 * The network side of the screen. Results come back only through the presenter given to
 * attachPresenter.
 */
public interface PasswordSettingsInteractor {

    void attachPresenter(PasswordSettingsPresenter presenter);

    // Takes the new password, its confirmation and the current password, in that order.
    void changePassword(String newPassword, String passwordConfirm, String oldPassword, LoginScreen loginScreen);

    void logout();

    void checkVersion();

    void startLogin(String uuid);
}
