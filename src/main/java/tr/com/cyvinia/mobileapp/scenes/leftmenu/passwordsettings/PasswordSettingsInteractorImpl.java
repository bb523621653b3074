/*
 * Sends the screen's four network requests through the shared ApiClient and turns each callback
 * into a presenter call. Logout, version check and start-login form the chain the presenter drives
 * after a sign-out, while changePassword stands alone. Each request fills a parameter object,
 * converts it with toHashMap and posts it as a form. The callbacks reach the presenter stored by
 * attachPresenter, so that presenter must be set before any request answers.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings;

import java.util.HashMap;

import app.base.Marker;
import app.enums.LoginScreen;
import app.enums.PlatformType;
import app.network.ApiClient;
import app.state.GenericContentCache;

import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.helpers.DeviceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.User;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ChangePasswordParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckVersionParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.StartLoginParameters;

public class PasswordSettingsInteractorImpl extends Marker implements PasswordSettingsInteractor {

    /**
     * Set by the presenter's constructor. Every callback below dereferences it without a null
     * check.
     */
    private PasswordSettingsPresenter presenter;
    private ApiClient apiClient;

    public PasswordSettingsInteractorImpl(ApiClient apiClient) {
        super();
        this.apiClient = apiClient;
    }

    /**
     * Posts with no headers and no form data, and ignores the response body.
     */
    @Override
    public void logout() {
        String url = "https://mobile.insurer.example/mobile-bff/auth/logout";
        apiClient.postForm(url, null, null, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                presenter.onLogoutSuccess();
            }

            @Override
            public void onError(ErrorModel errorModel) {
                // A failed logout request is treated like a successful one
                presenter.onLogoutSuccess();
            }
        });
    }

    @Override
    public void checkVersion() {
        CheckVersionParameters request = new CheckVersionParameters();

        // The platform, the cached generic content version and the app version are read fresh on
        // each call.
        request.setOs(PlatformType.ANDROID.getValue());
        request.setGenericContentVersion(GenericContentCache.getInstance().getVersion());
        request.setVersion(DeviceHelper.getAppVersion());

        HashMap<String, String> headers = new HashMap<>();
        // Only this request sends a Referer header; the other three requests pass null headers.
        headers.put("Referer", "https://mobile.insurer.example/mobile-bff/");

        String url = "https://mobile.insurer.example/mobile-bff/auth/login/versionCheck";
        apiClient.postForm(url, headers, request.toHashMap(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                presenter.onVersionChecked();
            }

            @Override
            public void onError(ErrorModel errorModel) {
                presenter.onError(errorModel);
            }
        });
    }

    @Override
    public void attachPresenter(PasswordSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Maps the three strings onto ChangePasswordParameters. A successful response carries no data
     * to the presenter, only the onChangePasswordSuccess signal.
     */
    @Override
    public void changePassword(String newPassword, String passwordConfirm, String oldPassword, LoginScreen loginScreen) {

        ChangePasswordParameters request = new ChangePasswordParameters();

        request.setNewPassword(newPassword);
        request.setOldPassword(oldPassword);
        request.setPasswordConfirm(passwordConfirm);
        // loginScreen must be non-null because getValue is called on it.
        // PasswordSettingsPresenterImpl passes ACCOUNT_MANAGEMENT here.
        request.setSource(loginScreen.getValue());

        HashMap<String, Object> dataMap = request.toHashMap();

        String url = "https://mobile.insurer.example/mobile-bff/api/mobile/customer/login/changePassword";
        apiClient.postForm(url, null, dataMap, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                presenter.onChangePasswordSuccess();
            }

            @Override
            public void onError(ErrorModel errorModel) {
                // The view is read when the error arrives, so handleError receives null if the
                // screen detached while the request ran.
                presenter.handleError(errorModel, presenter.getView());
            }
        });
    }

    @Override
    public void startLogin(String uuid) {
        StartLoginParameters request = new StartLoginParameters();
        request.setBrand(DeviceHelper.getBrand());
        request.setIp(DeviceHelper.getIpAddress(true));
        request.setModel(DeviceHelper.getModel());
        request.setUuid(uuid);
        // simChange is fixed to false for this request.
        request.setSimChange(false);
        request.setOsVersion(DeviceHelper.getOsVersion());


        String url = "https://mobile.insurer.example/mobile-bff/auth/login/startLogin";
        apiClient.postForm(url, null, request.toHashMap(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                // If the response is not a JSONObject, or has no name or surname, the exception is
                // printed and the presenter is told that start-login failed.
                try {
                    JSONObject json = (JSONObject) response;
                    String name = json.getString("name");
                    String surname = json.getString("surname");
                    User user = new User(name, surname);

                    presenter.onStartLoginSuccess(user);
                } catch (Exception e) {
                    e.printStackTrace();
                    presenter.onStartLoginError();
                }

            }

            @Override
            public void onError(ErrorModel errorModel) {
                // Network errors and parse failures end in the same presenter call, so the screen
                // cannot tell them apart.
                presenter.onStartLoginError();
            }
        });
    }
}
