/*
 * Performs the splash screen's two network calls, version check and login start, through
 * ApiClient.postForm, and reports the results to the presenter. Each call fills a parameter object
 * from device and app data, sends it as a form map with a Referer header, and parses the response
 * as a JSONObject. Both callbacks call presenter directly, so setPresenter must be called before
 * any response arrives.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Splash;

import java.util.HashMap;

import app.base.Marker;
import app.enums.PlatformType;
import app.network.ApiClient;
import app.state.GenericContentCache;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.helpers.DeviceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.User;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckVersionParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.StartLoginParameters;

public class SplashInteractorImpl extends Marker implements SplashInteractor {

    /**
     * Supplied by SplashInteractorImpl_Factory.
     */
    private ApiClient apiClient;
    /**
     * Null until setPresenter runs; a callback that arrives before then would throw.
     */
    private SplashPresenter presenter;

    public SplashInteractorImpl(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void startLogin(String uuid) {
        String url = "https://mobileapp.insurance.example/maf-ui-bff-mobile/auth/login/startLogin";

        StartLoginParameters loginParameters = new StartLoginParameters();
        loginParameters.setBrand(DeviceHelper.getBrand());
        loginParameters.setIp(DeviceHelper.getIpAddress(true));
        loginParameters.setModel(DeviceHelper.getModel());
        loginParameters.setUuid(uuid);
        // The SIM-change flag is always sent as false.
        loginParameters.setSimChange(false);
        loginParameters.setOsVersion(DeviceHelper.getOsVersion());

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Referer", "https://mobileapp.insurance.example/maf-ui-bff-mobile/");

        apiClient.postForm(url, headers, loginParameters.toHashMap(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                try {
                    JSONObject responseJSON = (JSONObject) response;

                    String name = responseJSON.getString("name");
                    String surname = responseJSON.getString("surname");
                    User user = new User(name, surname);
                    presenter.onUserLoaded(user);
                } catch (Exception e) {
                    e.printStackTrace();
                    presenter.onLoginError(new ErrorModel(ErrorModel.GenericErrorType.SOMETHINGS_WRONG));
                }
            }

            @Override
            public void onError(ErrorModel errorModel) {
                presenter.onLoginError(errorModel);
            }
        });
    }

    @Override
    public void setPresenter(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void checkVersion() {
        String url = "https://mobileapp.insurance.example/maf-ui-bff-mobile/auth/login/versionCheck";

        CheckVersionParameters versionParameters = new CheckVersionParameters();
        versionParameters.setOs(PlatformType.ANDROID.getValue());
        versionParameters.setGenericContentVersion(GenericContentCache.getInstance().getVersion());
        versionParameters.setVersion(DeviceHelper.getAppVersion());

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Referer", "https://mobileapp.insurance.example/maf-ui-bff-mobile/");

        apiClient.postForm(url, headers, versionParameters.toHashMap(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object response) {

                try {
                    JSONObject responseJSON = (JSONObject) response;
                    // Content is replaced before "update" and "appIcon" are read, so the presenter
                    // sees the new content. A missing or non-integer key throws JSONException,
                    // which is reported as a failed version check.
                    GenericContentCache.getInstance().updateContent(responseJSON.getString("genericContents"));
                    int updateType = responseJSON.getInt("update");
                    int appIcon = responseJSON.getInt("appIcon");
                    // For example, a response with update 2 and appIcon 3 reaches the presenter as
                    // onVersionChecked(2, 3).
                    presenter.onVersionChecked(updateType, appIcon);
                } catch (JSONException e) {
                    e.printStackTrace();
                    presenter.onVersionCheckError(new ErrorModel(ErrorModel.GenericErrorType.SOMETHINGS_WRONG));
                }
            }

            @Override
            public void onError(ErrorModel errorModel) {
                // SSL errors take their own presenter path, and every other error type goes to
                // onVersionCheckError.
                if (errorModel.getGenericErrorType() == ErrorModel.GenericErrorType.SSL_ERROR) {
                    presenter.onSslError();
                } else {
                    presenter.onVersionCheckError(errorModel);
                }
            }
        });
    }
}
