/*
 * The step that sends the create-password request. A presenter must be attached first, and the
 * device UUID and IP address are supplied separately.
 */
package tr.com.cyvinia.mobileapp.scenes.login.CreatePassword;

import app.enums.LoginScreen;

public interface CreatePasswordInteractor {

    void attachPresenter(CreatePasswordPresenter presenter);

    void requestCreatePassword(String identityNumber, String mobileNumber, boolean contractTextRead, LoginScreen source , String uuid);

    void setDeviceUuid(String deviceUuid);

    void setIpAddress(String ipAddress);
}
