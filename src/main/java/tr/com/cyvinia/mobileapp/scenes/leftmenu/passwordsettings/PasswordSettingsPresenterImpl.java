/*
 * Validates password-change input before passing it to the interactor, and turns interactor
 * callbacks into view updates. Logout runs as a chain: logout shows progress, onLogoutSuccess
 * clears the stored user and requests a version check, onVersionChecked starts a login with the
 * saved uuid, and the start-login result dismisses progress. Most callbacks do nothing while no
 * view is attached.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings;

import app.base.DefaultErrorHandler;
import app.enums.LoginScreen;
import app.state.AppState;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.User;

public class PasswordSettingsPresenterImpl extends DefaultErrorHandler implements PasswordSettingsPresenter {

    private PasswordSettingsInteractor interactor;
    private PasswordSettingsView view;
    /**
     * Set by setUuid and read only by onVersionChecked. If it was never set, startLogin receives
     * null.
     */
    private String uuid;

    public PasswordSettingsPresenterImpl(PasswordSettingsInteractor interactor) {
        super();
        this.interactor = interactor;
        // The presenter registers itself here, so the interactor's callbacks reach this instance
        // as soon as it is built.
        interactor.attachPresenter(this);
    }

    @Override
    public void onChangePasswordSuccess() {
        if (getView() != null) {
            getView().dismissProgress();
            view.showPasswordChangeSuccess();
        }
    }

    @Override
    public void attachView(PasswordSettingsView view) {
        this.view = view;
    }

    @Override
    public PasswordSettingsView getView() {
        return view;
    }

    @Override
    public void logout() {
        // With no view attached, no progress is shown and no logout request is sent.
        if (getView() != null) {
            getView().showProgress();
            interactor.logout();
        }
    }

    @Override
    public void onLogoutSuccess() {
        if (view != null) {
            // The user is cleared only while a view is attached. With no view the chain stops here
            // and no version check is sent.
            AppState.getInstance().setUser(null);
            interactor.checkVersion();
        }
    }

    @Override
    public void onVersionChecked() {
        interactor.startLogin(uuid);
    }

    @Override
    public void onStartLoginError() {
        if (view != null) {
            view.dismissProgress();
            view.showStartLoginError();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * The checks run in order and the first failure wins: any empty field, then a new or
     * confirmation password shorter than 7, then a mismatch, then an old password shorter than 7.
     * For example, old "abc" with new "secret12" and confirm "secret13" reports a mismatch, not
     * the short old password. All three strings must be non-null, and a view must be attached.
     */
    @Override
    public void changePassword(String oldPassword, String newPassword, String passwordConfirm) {

        String warning = CommonValidators.transformSecondary("general_warning");
        if (oldPassword.length() == 0 || newPassword.length() == 0 || passwordConfirm.length() == 0 ) {
            String msg = CommonValidators.transformSecondary("warning_empty_password");
            getView().showAlert(CyviniaAlertView.AlertType.ERROR, warning, msg, null);
        } else if (newPassword.length() < 7 || passwordConfirm.length() < 7) {
            String msg = CommonValidators.transformSecondary("warning_password_limit");
            getView().showAlert(CyviniaAlertView.AlertType.ERROR, warning, msg, null);
        } else if (!newPassword.equals(passwordConfirm)) {
            view.showPasswordMismatch();
        } else if (oldPassword.length() < 7) {
            String msg = CommonValidators.transformSecondary("warning_password_limit");
            getView().showAlert(CyviniaAlertView.AlertType.ERROR, warning, msg, null);
        } else {
            getView().showProgress();
            // The arguments are reordered here to match the interactor's new, confirm, old
            // signature.
            interactor.changePassword(newPassword, passwordConfirm, oldPassword, LoginScreen.ACCOUNT_MANAGEMENT);
        }
    }

    @Override
    public void onError(ErrorModel errorModel) {
        if(getView() != null) {
            this.handleError(errorModel, view);
        }
    }

    @Override
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void onStartLoginSuccess(User user) {
        if (view != null) {
            view.dismissProgress();
            view.showUserName(user.getName(), user.getSurname());
        }
    }
}
