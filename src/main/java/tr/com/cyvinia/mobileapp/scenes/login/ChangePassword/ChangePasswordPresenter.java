/*
 * Presenter contract for the screen. It holds the old password and the source screen, checks
 * input, and passes interactor results and errors on to the attached view.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ChangePassword;

import app.base.ErrorHandler;
import app.enums.LoginScreen;

import tr.com.cyvinia.mobileapp.utils.services.network.model.WelcomeScreenModel;

public interface ChangePasswordPresenter extends ErrorHandler {

    void setOldPassword(String oldPassword);

    void changePassword(String newPassword, String confirmationPassword);

    void onPasswordChangeSuccess();

    ChangePasswordView getView();

    void attachView(ChangePasswordView view);

    void detachView();

    void setSourceView(LoginScreen sourceView);

    /**
     * Accepts null when no welcome content is available.
     */
    void onWelcomeContentLoaded(WelcomeScreenModel welcomeModel);

    void clearSavedState();

}
