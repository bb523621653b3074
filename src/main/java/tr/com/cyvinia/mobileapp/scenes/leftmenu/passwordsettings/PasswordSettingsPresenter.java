/*
 * Defines the presenter contract for the password settings screen. The view calls changePassword
 * and logout, and the interactor reports results back through the on-methods.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings;

import app.base.ErrorHandler;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.User;

public interface PasswordSettingsPresenter extends ErrorHandler{

    void attachView(PasswordSettingsView view);

    void detachView();

    void onChangePasswordSuccess();

    /**
     * The arguments are old, new and confirmation, and the interactor's changePassword takes them
     * in a different order.
     */
    void changePassword(String oldPassword, String newPassword, String passwordConfirm);

    PasswordSettingsView getView();

    void onError(ErrorModel errorModel);

    void logout();

    void onVersionChecked();

    void onLogoutSuccess();

    void setUuid(String uuid);

    void onStartLoginSuccess(User user);

    void onStartLoginError();
}
