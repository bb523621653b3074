/*
 * Builds form parameters from device data, the stored uuid and caller input, posts them through
 * the injected ApiClient and routes each response to the attached ConfirmationCodeView. The two
 * resend paths, registration and new-password, both end in onCodeResent. submitLogin parses a
 * LoginModel, stores its user in AppState and picks a view callback by login source.
 * loadWelcomeContent reports either a WelcomeScreenModel or null. setUuid, setIpAddress and
 * attachPresenter only store state, so they must run before the request methods that read it.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ConfirmationCode;

import java.util.HashMap;

import app.base.Marker;
import app.enums.LoginScreen;
import app.network.ApiClient;
import app.state.AppState;

import com.google.gson.Gson;

import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.helpers.DeviceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.LoginModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.WelcomeScreenModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ConfirmationParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CreateNewPasswordParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.LoginRegistrationParameters;

/**
 * Sends the confirmation-code login requests and reports each outcome to the attached
 * ConfirmationCodeView. Every callback uses presenter, so attachPresenter must run before any
 * request is made.
 */
public class ConfirmationCodeInteractorImpl extends Marker implements ConfirmationCodeInteractor {

    /**
     * Set through setUuid and sent with every request. It stays null until then.
     */
    private String uuid;
    /**
     * Receives every network outcome. ConfirmationCodePresenterImpl sets it from its own
     * constructor through attachPresenter.
     */
    private ConfirmationCodeView presenter;
    /**
     * Given by the constructor and used for all four requests: postForm for the three form
     * submissions and get for the welcome content.
     */
    private ApiClient networkManager;
    /**
     * Only resendNewPasswordRequest sends this value. resendRegistration reads the device address
     * from DeviceHelper instead.
     */
    private String ipAddress;

    /**
     * Only the ApiClient is injected. uuid, ipAddress and presenter stay null until their setters
     * run.
     */
    public ConfirmationCodeInteractorImpl(ApiClient networkManager) {
        this.networkManager = networkManager;
    }

    @Override
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Registers the user with the entered credentials. On success, presenter.onCodeResent restarts
     * the countdown and disables resend, as a fresh code was issued.
     */
    @Override
    public void resendRegistration(String identityNo, String password) {
        // Combines DeviceHelper values with the caller's credentials and the stored uuid. Contract
        // acceptance is always sent as true.
        LoginRegistrationParameters parameters = new LoginRegistrationParameters();
        parameters.setBrand(DeviceHelper.getBrand());
        parameters.setModel(DeviceHelper.getModel());
        parameters.setContractTextRead(true);
        parameters.setIp(DeviceHelper.getIpAddress(true));
        parameters.setIdentityNumber(identityNo);
        parameters.setPassword(password);
        parameters.setOsVersion(DeviceHelper.getAppVersion());
        parameters.setUuid(uuid);
        // toHashMap turns the parameters into the form body that postForm sends.
        HashMap<String, Object> map = parameters.toHashMap();

        // On failure, the error and the presenter's current screen go to handleError. On success,
        // the response body is not read.
        networkManager.postForm("https://mobileapp.insurance.example/maf-ui-bff-mobile/auth/login/registration", null, map, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel errorModel) {
                presenter.handleError(errorModel, presenter.getScreen());
            }

            @Override
            public void onSuccess(Object response) {
                presenter.onCodeResent();
            }
        });
    }

    @Override
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    @Override
    public void attachPresenter(ConfirmationCodeView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void submitLogin(String identityNo, String confirmationCode, String password, LoginScreen loginScreen, String pushToken) {
        // The confirmation form carries only the entered code, the stored uuid, the login source
        // value and the push token. identityNo and password are accepted but not placed in the
        // form.
        ConfirmationParameters parameters = new ConfirmationParameters();
        parameters.setConfirmationCode(confirmationCode);
        parameters.setUuid(uuid);
        parameters.setSource(loginScreen.getValue());
        parameters.setPushToken(pushToken);

        HashMap<String, Object> data = parameters.toHashMap();

        // Failures are routed through handleError, the same way as in the resend requests.
        networkManager.postForm("https://mobileapp.insurance.example/maf-ui-bff-mobile/auth/login/otpConfirmation", null, data, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel errorModel) {
                presenter.handleError(errorModel, presenter.getScreen());
            }

            @Override
            public void onSuccess(Object response) {
                // The response is cast straight to JSONObject, so any other type throws
                // ClassCastException here before Gson maps its text onto LoginModel.
                JSONObject jsonObject = (JSONObject) response;
                LoginModel responseModel = new Gson().fromJson(jsonObject.toString(), LoginModel.class);

                // The user is stored in AppState before any branch, so it is set whatever the
                // login source is.
                AppState.getInstance().setUser(responseModel.getUserModel());
                // CREATE_NEW_PASSWORD always leads to the change-password step, whatever
                // isNeedChangePassword says.
                if (loginScreen == LoginScreen.CREATE_NEW_PASSWORD) {
                    presenter.onLoginSuccessful(LoginScreen.CREATE_NEW_PASSWORD, responseModel.getUserModel());
                    return;
                }

                // FIRST_LOGIN goes to change-password only when the server sets
                // isNeedChangePassword. Otherwise onUserLoaded carries on into loading welcome
                // content. For any other source, no presenter method runs.
                if (loginScreen == LoginScreen.FIRST_LOGIN) {
                    if (responseModel.isNeedChangePassword()) {
                        presenter.onLoginSuccessful(LoginScreen.FIRST_LOGIN, responseModel.getUserModel());
                        return;
                    }
                    presenter.onUserLoaded(responseModel.getUserModel());
                    return;
                }
            }
        });
    }

    /**
     * Requests a new code through the createNewPassword endpoint. On success it calls
     * onCodeResent, just like resendRegistration.
     */
    @Override
    public void resendNewPasswordRequest(String identityNo, String phoneNo, LoginScreen loginScreen) {
        // Device details are read once up front. They are then combined with the stored ipAddress
        // and uuid, the caller's identity and mobile numbers, and the login source value.
        String model = DeviceHelper.getModel();
        String osVersion = DeviceHelper.getOsVersion();
        String brand = DeviceHelper.getBrand();

        CreateNewPasswordParameters parameters = new CreateNewPasswordParameters();
        parameters.setBrand(brand);
        parameters.setIdentityNumber(identityNo);
        parameters.setIpAddress(ipAddress);
        parameters.setModel(model);
        parameters.setMobileNumber(phoneNo);
        parameters.setOsVersion(osVersion);
        parameters.setSource(loginScreen.getValue());
        parameters.setUuid(uuid);

        HashMap<String, Object> data = parameters.toHashMap();

        // Errors take the same handleError route as the other form posts.
        networkManager.postForm("https://mobileapp.insurance.example/maf-ui-bff-mobile/auth/login/createNewPassword", null, data, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel errorModel) {
                presenter.handleError(errorModel, presenter.getScreen());
            }

            @Override
            public void onSuccess(Object response) {
                presenter.onCodeResent();
            }
        });
    }

    @Override
    public void loadWelcomeContent() {
        // Loads the welcome content; a null model means there is none to show
        networkManager.get("https://mobileapp.insurance.example/maf-ui-bff-mobile/api/mobile/customer/getWelcomeContent", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel errorModel) {
                // A failed request is not treated as a login error. The presenter still proceeds
                // with a null model, so the login flow continues without welcome content.
                presenter.onWelcomeScreenLoaded(null);
            }

            @Override
            public void onSuccess(Object response) {
                // The response is parsed from its text rather than cast. A model counts as content
                // only when both contentTypeId and contentId are non-null. For example, contentId
                // set but contentTypeId null falls through to the null report below.
                WelcomeScreenModel welcomeScreen = new Gson().fromJson(response.toString(), WelcomeScreenModel.class);
                if (welcomeScreen != null) {
                    if (welcomeScreen.getContentTypeId() != null && welcomeScreen.getContentId() != null) {
                        presenter.onWelcomeScreenLoaded(welcomeScreen);
                        return;
                    }
                } else {
                    presenter.onWelcomeScreenLoaded(null);
                    return;
                }
                presenter.onWelcomeScreenLoaded(null);
            }
        });
    }

}
