/*
 * Sends the live-chat screen's logout, version-check, login and rating requests through the
 * injected ApiClient, and reports each result to the attached LiveChatPresenter2. Each method
 * builds its parameters from DeviceHelper, GenericContentCache or the caller and posts them to a
 * fixed endpoint. Results come back in ApiClient.ApiCallback instances that call methods on the
 * presenter field. attachPresenter must therefore run before any callback fires;
 * LiveChatPresenterImpl does this in its constructor. A successful version check is what starts
 * the login request, by way of presenter.requestLogin.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat;

import java.util.HashMap;

import app.base.Marker;
import app.enums.PlatformType;
import app.network.ApiClient;
import app.state.GenericContentCache;

import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.helpers.DeviceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.User;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckVersionParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.StartLoginParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitRatingInfoParameter;

/**
 * This class is responsible  to  handle all the  network requests that  we send to the api,
 */

public class LiveChatInteractorImpl extends Marker implements LiveChatPresenter {

    /**
     * Target of every callback below. It is null until attachPresenter runs.
     */
    private LiveChatPresenter2 presenter;
    private ApiClient apiClient;

    public LiveChatInteractorImpl(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void logout() {

        final String url = "https://mobileapp.insurer.example/maf-ui-bff-mobile/auth/logout";

        // Both outcomes call onLogoutSuccess, so the presenter clears the user and starts the
        // version check whether or not the server accepted the logout. No headers or form fields
        // are sent.
        apiClient.postForm(url, null, null, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel errorModel) {
                presenter.onLogoutSuccess();
            }

            @Override
            public void onSuccess(Object response) {
                presenter.onLogoutSuccess();
            }
        });
    }

    @Override
    public void checkVersion() {
        CheckVersionParameters parameters = new CheckVersionParameters();
        parameters.setOs(PlatformType.ANDROID.getValue());
        // Sends the cached generic-content version and the installed app version, together with
        // the fixed Android platform value.
        parameters.setGenericContentVersion(GenericContentCache.getInstance().getVersion());
        parameters.setVersion(DeviceHelper.getAppVersion());

        final String url = "https://mobileapp.insurer.example/maf-ui-bff-mobile/auth/login/versionCheck";
        HashMap<String, String> headers = new HashMap<>();
        // Only this request carries a Referer header; logout, startLogin and submitRating all pass
        // null headers.
        headers.put("Referer", "https://mobileapp.insurer.example/maf-ui-bff-mobile/");

        apiClient.postForm(url, headers, parameters.toHashMap(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel errorModel) {
                presenter.onVersionCheckError(errorModel);
            }

            @Override
            public void onSuccess(Object response) {
                // The response body is ignored. Success alone moves on to requestLogin, which
                // calls startLogin with the presenter's uuid.
                presenter.requestLogin();
            }
        });
    }


    @Override
    public void attachPresenter(LiveChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void startLogin(String uuid) {
        StartLoginParameters parameters = new StartLoginParameters();
        parameters.setBrand(DeviceHelper.getBrand());
        parameters.setIp(DeviceHelper.getIpAddress(true));
        parameters.setModel(DeviceHelper.getModel());
        parameters.setUuid(uuid);
        // The SIM-change flag is always sent as false. The other fields come from DeviceHelper,
        // plus the caller's uuid.
        parameters.setSimChange(false);
        parameters.setOsVersion(DeviceHelper.getOsVersion());

        final String url = "https://mobileapp.insurer.example/maf-ui-bff-mobile/auth/login/startLogin";

        apiClient.postForm(url, null, parameters.toHashMap(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel errorModel) {
                presenter.onStartLoginError();
            }

            @Override
            public void onSuccess(Object response) {
                // If the response is not a JSONObject or lacks name or surname, the exception is
                // printed and onStartLoginError is called.
                final User user;
                try {
                    JSONObject jsonObject = (JSONObject) response;
                    String name = jsonObject.getString("name");
                    String surname = jsonObject.getString("surname");
                    user = new User(name, surname);
                } catch (Exception e) {
                    e.printStackTrace();
                    presenter.onStartLoginError();
                    return;
                }
                // Called outside the try so that an exception thrown by the presenter is not
                // caught and turned into onStartLoginError.
                presenter.onUserLoaded(user);
            }
        });

    }


    @Override
    public void submitRating(SubmitRatingInfoParameter information) {

        final String url = "https://mobileapp.insurer.example/maf-ui-bff-mobile/api/mobile/customer/submitRatingInfo";

        // Unlike the other requests, this posts a JSON body. Errors and successes both end in
        // onRatingSubmitted, so the rating dialog closes either way.
        apiClient.postJson(url, null, information.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel errorModel) {
                presenter.onRatingSubmitted();
            }

            @Override
            public void onSuccess(Object response) {
                presenter.onRatingSubmitted();
            }
        });

    }

}
