/*
 * Checks the two entered passwords, then sends them with the stored old password and source screen
 * through the interactor. On success it loads welcome content before telling the view. The
 * activity attaches and detaches the view, and the UI calls made here check for it, while the
 * welcome model is stored in AppState either way.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ChangePassword;

import app.base.DefaultErrorHandler;
import app.enums.LoginScreen;
import app.lifeinsurance.LifeInsuranceLoader;
import app.pension.PensionContractLoader;
import app.state.AppState;

import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.WelcomeScreenModel;

public class  ChangePasswordPresenterImpl extends DefaultErrorHandler implements ChangePasswordPresenter {

    private ChangePasswordInteractor interactor;

    private ChangePasswordView view;

    /**
     * Empty until setOldPassword runs; the activity may replace it with null when the extra is
     * missing.
     */
    private String oldPassword = "";

    private LoginScreen sourceView;

    private PensionContractLoader pensionContractLoader;
    private LifeInsuranceLoader lifeInsuranceLoader;


    public ChangePasswordPresenterImpl(ChangePasswordInteractor interactor, PensionContractLoader pensionContractLoader, LifeInsuranceLoader lifeInsuranceLoader) {
        this.interactor = interactor;
        // Registers this presenter as the interactor's callback target; without this no result
        // reaches this class.
        this.interactor.setPresenter(this);
        this.pensionContractLoader = pensionContractLoader;
        this.lifeInsuranceLoader = lifeInsuranceLoader;
    }

    @Override
    public void clearSavedState() {
        pensionContractLoader.reset();
        lifeInsuranceLoader.reset();

    }

    /**
     * The progress shown in changePassword stays up through this second request.
     */
    @Override
    public void onPasswordChangeSuccess() {
        interactor.loadWelcomeContent();
    }

    @Override
    public void attachView(ChangePasswordView view) {
        this.view = view;
    }

    @Override
    public ChangePasswordView getView() {
        return view;
    }

    @Override
    public void changePassword(String newPassword, String confirmationPassword) {
        // The checks run in order: empty, then under 7 characters, then mismatch, and each shows
        // its own alert. For example, "abc1234" and "abc1235" pass the first two and fail on
        // mismatch. With no view attached, nothing is checked or sent.
        boolean isValid = false;
        if (view != null) {
            String warningTitle = CommonValidators.transformSecondary("general_warning");
            if (newPassword.length() == 0 || confirmationPassword.length() == 0) {
                String message = CommonValidators.transformSecondary("warning_empty_password");
                view.showAlert(CyviniaAlertView.AlertType.ERROR, warningTitle, message, null);
            } else if (newPassword.length() < 7 || confirmationPassword.length() < 7) {
                String message = CommonValidators.transformSecondary("warning_password_limit");
                view.showAlert(CyviniaAlertView.AlertType.ERROR, warningTitle, message, null);
            } else {
                if (newPassword.equals(confirmationPassword)) {
                    view.showProgress();
                    isValid = true;
                } else {
                    String message = CommonValidators.transformSecondary("error_password_not_match");
                    view.showAlert(CyviniaAlertView.AlertType.ERROR, warningTitle, message, null);
                }
            }
        }
        if (isValid) {
            interactor.changePassword(newPassword, confirmationPassword, oldPassword, sourceView);
        }
    }


    @Override
    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void setSourceView(LoginScreen sourceView) {
        this.sourceView = sourceView;
    }

    @Override
    public void onWelcomeContentLoaded(WelcomeScreenModel welcomeModel) {
        // Stored before the view check, so navigation can read it from AppState even though it is
        // not passed along.
        AppState.getInstance().setWelcomeScreen(welcomeModel);
        if (view != null){
            // Dismisses the progress shown before the request, whether or not welcome content was
            // found.
            getView().dismissProgress();
            view.showPasswordChangeSuccess();

        }
    }

}
