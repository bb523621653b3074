/*
 * Links the create-password screen to its logic and also acts as an ErrorHandler. The activity
 * calls attachView, then the setters and initialize, and detachView on destroy. The interactor
 * reports back through onPasswordCreated and handleError.
 */
package tr.com.cyvinia.mobileapp.scenes.login.CreatePassword;

import app.base.ErrorHandler;
import app.enums.LoginScreen;

public interface CreatePasswordPresenter extends ErrorHandler {

    void initialize();

    void attachView(CreatePasswordView view);

    CreatePasswordView getView();

    void detachView();

    void createPassword(String identityNumber, String phoneNumber, String uuid);

    void onPasswordCreated();

    boolean validateInput(String identityNumber, String phoneNumber);

    void onAgreementToggled();

    void setSourceView(LoginScreen sourceView);

    void setContractTextRead(boolean contractTextRead);

    void setIpAddress(String ipAddress);

    void setDeviceUuid(String deviceUuid);
}
