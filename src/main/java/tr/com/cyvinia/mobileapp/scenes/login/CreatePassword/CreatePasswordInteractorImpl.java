/*
 * Turns an identity number, mobile number, contract flag, source screen and UUID into a form POST
 * to the password-creation endpoint. It adds the device model, OS version and brand from
 * DeviceHelper and the IP address stored earlier through setIpAddress, then hands everything to
 * ApiClient.postForm. The callback sends a failure to the presenter's handleError along with its
 * current view and a success to onPasswordCreated, so attachPresenter must have run before a
 * response arrives.
 */
package tr.com.cyvinia.mobileapp.scenes.login.CreatePassword;

import java.util.HashMap;

import app.base.Marker;
import app.enums.LoginScreen;
import app.network.ApiClient;

import tr.com.cyvinia.mobileapp.utils.helpers.DeviceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CreateNewPasswordParameters;

public class CreatePasswordInteractorImpl extends Marker implements CreatePasswordInteractor {

    /**
     * Set by attachPresenter. The network callbacks dereference it without a null check.
     */
    private CreatePasswordPresenter presenter;

    /**
     * Stays null until setIpAddress is called, and is sent as it stands.
     */
    private String ipAddress;

    private ApiClient apiClient;

    public CreatePasswordInteractorImpl(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void attachPresenter(CreatePasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    @Override
    public void setDeviceUuid(String deviceUuid) {

    }

    @Override
    public void requestCreatePassword(String identityNumber, String mobileNumber, boolean contractTextRead, LoginScreen source, String uuid) {
        String model = DeviceHelper.getModel();
        String osVersion = DeviceHelper.getOsVersion();
        String brand = DeviceHelper.getBrand();

        CreateNewPasswordParameters createPasswordParameters = new CreateNewPasswordParameters();

        createPasswordParameters.setBrand(brand);
        createPasswordParameters.setIdentityNumber(identityNumber);
        createPasswordParameters.setIpAddress(ipAddress);
        createPasswordParameters.setModel(model);
        createPasswordParameters.setMobileNumber(mobileNumber);
        createPasswordParameters.setOsVersion(osVersion);
        createPasswordParameters.setSource(source.getValue());
        createPasswordParameters.setUuid(uuid);
        // The contract-read flag is taken from the caller's contractTextRead value.
        createPasswordParameters.setContractTextRead(contractTextRead);

        String baseUrl = "https://mobile.insurer.example/maf-ui-bff-mobile/";
        String endpoint = baseUrl + "auth/login/createNewPassword";

        // The request body is the parameters object flattened into a map by toHashMap.
        HashMap<String, Object> body = createPasswordParameters.toHashMap();

        HashMap<String, String> headers = new HashMap<>();

        String referer = "https://mobile.insurer.example/maf-ui-bff-mobile/";

        // Referer is the only header set, and it uses the same base address as the endpoint.
        headers.put("Referer", referer);

        apiClient.postForm(
                endpoint,
                headers,
                body,
                new ApiClient.ApiCallback() {
                    @Override
                    public void onError(ErrorModel errorModel) {
                        // The view is read from the presenter when the callback runs and is passed
                        // on so the error handling can reach the screen.
                        presenter.handleError(errorModel, presenter.getView());
                    }

                    @Override
                    public void onSuccess(Object response) {
                        presenter.onPasswordCreated();

                    }
                }
        );
    }
}
