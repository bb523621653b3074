/*
 * Backs the create-password screen. It validates the tckn value and the phone digits, keeps the
 * user-agreement checkbox state, and sends create-password requests to the interactor. When the
 * interactor reports success, it routes the view to the confirmation-code screen. The constructor
 * registers the presenter with the interactor so results come back to onPasswordCreated.
 * attachView and setSourceView must run first: createPassword and onPasswordCreated do nothing
 * while either is null. The source screen decides whether the agreement is shown and required, and
 * which LoginScreen is passed on.
 */
package tr.com.cyvinia.mobileapp.scenes.login.CreatePassword;

import android.os.Bundle;

import app.base.DefaultErrorHandler;
import app.enums.LoginScreen;
import app.state.AppUtils;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;

public class CreatePasswordPresenterImpl extends DefaultErrorHandler implements CreatePasswordPresenter {

    private CreatePasswordInteractor interactor;
    private CreatePasswordView view;
    /**
     * Screen that opened this one. It is null until setSourceView runs. LOGIN_CREATE_NEW_PASSWORD
     * hides the agreement and exempts it from validation.
     */
    private LoginScreen sourceView;
    /**
     * Starts false and changes only in onAgreementToggled, which keeps it in step with the
     * checkbox drawn by the view.
     */
    private boolean userAgreementAccepted;
    /**
     * Not used for any decision here; createPassword passes it unchanged to the interactor.
     */
    private boolean contractTextRead;

    public CreatePasswordPresenterImpl(CreatePasswordInteractor interactor) {
        this.interactor = interactor;
        // Registers this presenter so the interactor can call back, for example into
        // onPasswordCreated.
        this.interactor.attachPresenter(this);
        userAgreementAccepted = false;
    }

    @Override
    public void attachView(CreatePasswordView createPasswordView) {
        this.view = createPasswordView;
    }

    @Override
    public CreatePasswordView getView() {
        return view;
    }

    @Override
    public void setDeviceUuid(String uuid) {
        interactor.setDeviceUuid(uuid);
    }

    /**
     * The length check runs first, so input shorter than 11 characters, such as "123", is rejected
     * without calling AppUtils. Longer input passes this check and is left to AppUtils.
     */
    public boolean isValidTckn(String tckn) {
        if (tckn.length() < 11)
            return false;
        if (!AppUtils.isValidTckNo(tckn))
            return false;

        return true;
    }

    public boolean isValidPhoneDigits(String phoneNumDigits) {
        // Only a lower bound is checked: "12345" passes and so do non-digit characters.
        return phoneNumDigits.length() >= 4;
    }

    @Override
    public boolean validateInput(String tckn, String phoneNumDigits) {
        boolean isValid = false;
        String errorMessage = "";
        if (tckn.length() == 0) {
            isValid = false;
            errorMessage = CommonValidators.transformSecondary("warning_empty_tckn");
            logLoginError("Boş_TCKN");

        } else if (phoneNumDigits.length() == 0) {
            isValid = false;
            errorMessage = CommonValidators.transformSecondary("warning_empty_phone_last_4_digit");
            logLoginError("Boş_Telefon_Numarası");

        } else if (!isValidTckn(tckn)) {
            isValid = false;
            errorMessage = CommonValidators.transformSecondary("warning_wrong_tckn");
            logLoginError("Hatalı_TCKN");

        } else if (!isValidPhoneDigits(phoneNumDigits)) {
            isValid = false;
            errorMessage = CommonValidators.transformSecondary("warning_phone_last_4_digit_limit");
            logLoginError("Telefon_No_Karakter_Sayısı");

        } else if (!userAgreementAccepted &&
                sourceView != LoginScreen.LOGIN_CREATE_NEW_PASSWORD) {
            isValid = false;
            errorMessage = CommonValidators.transformSecondary("warning_check_user_agreement");
            logLoginError("Sözleşme_Onay_Hata");

        } else {
            isValid = true;
        }

        if (!isValid) {
            view.showError(errorMessage);
        }

        return isValid;
    }

    @Override
    public void setIpAddress(String ip) {
        interactor.setIpAddress(ip);
    }

    @Override
    public void initialize() {
        // Does nothing when no view is attached, so the agreement visibility is then left
        // unchanged.
        if (view != null) {
            if (sourceView == LoginScreen.LOGIN_CREATE_NEW_PASSWORD) {
                view.hideAgreement();
            } else {
                view.showAgreement();
            }
        }
    }

    @Override
    public void onAgreementToggled() {
        if (!userAgreementAccepted) {
            // The checkbox is redrawn from the old flag before the flag flips. This needs an
            // attached view.
            view.checkAgreementBox();
        } else {
            view.uncheckAgreementBox();
        }
        userAgreementAccepted = !userAgreementAccepted;
    }

    @Override
    public void setContractTextRead(boolean isContractTextRead) {
        contractTextRead = isContractTextRead;
    }

    @Override
    public void createPassword(String identityNumber, String phoneNumber, String uuid) {
        if (sourceView == null || view == null) {
            return;
        }
        view.showProgress();

        // FIRST_LOGIN maps to CREATE_NEW_PASSWORD. Every other source, including LOGIN, maps to
        // LOGIN_CREATE_NEW_PASSWORD.
        LoginScreen nextView = sourceView == LoginScreen.FIRST_LOGIN
                ? LoginScreen.CREATE_NEW_PASSWORD : LoginScreen.LOGIN_CREATE_NEW_PASSWORD;
        interactor.requestCreatePassword(identityNumber, phoneNumber, contractTextRead, nextView, uuid);
    }

    @Override
    public void onPasswordCreated() {
        if (view == null || sourceView == null) {
            return;
        }
        view.dismissProgress();

        // This mapping differs from the one in createPassword: only LOGIN gives
        // LOGIN_CREATE_NEW_PASSWORD. FIRST_LOGIN and LOGIN_CREATE_NEW_PASSWORD both give
        // CREATE_NEW_PASSWORD.
        LoginScreen nextView = LoginScreen.CREATE_NEW_PASSWORD;
        if (sourceView == LoginScreen.LOGIN) {
            nextView = LoginScreen.LOGIN_CREATE_NEW_PASSWORD;
        }
        view.showConfirmationCode(nextView);
    }

    /**
     * Sends one "Login_Hatalı" analytics event with the given error type and a fixed source label.
     * The event is dropped when no view is attached.
     */
    public void logLoginError(String error) {
        if (getView() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("lo_error_type", error);
            bundle.putString("lo_error_source", "Yeni_Şifre_Oluştur");
            getView().trackEvent("Login_Hatalı", null, null, bundle);
        }
    }

    @Override
    public void detachView() {
        // After this, createPassword and onPasswordCreated return early until a view is attached
        // again.
        view = null;
    }

    @Override
    public void setSourceView(LoginScreen source) {
        sourceView = source;
    }
}
