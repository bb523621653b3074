/*
 * Sends the notification-settings screen's requests through the injected ApiClient and reports
 * each result to the attached presenter from the request callbacks. fetchSettings turns the
 * returned JSON into a NotificationSettingsResponse for the presenter to bind. submitSettings
 * posts the edited settings as a JSON body. logout, checkVersion and startLogin form a chain, and
 * the presenter starts each later step from the previous callback. attachPresenter must have run
 * before any response arrives, since every callback calls the presenter field directly.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings;

import java.util.HashMap;
import java.util.Map;

import app.base.Marker;
import app.enums.PlatformType;
import app.network.ApiClient;
import app.network.NotificationSettingsResponse;
import app.state.GenericContentCache;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.helpers.DeviceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.User;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckVersionParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.StartLoginParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitNotificationSettingsParameters;

public class NotificationSettingsInteractorImpl extends Marker implements NotificationSettingsInteractor {
    /**
     * The one client that every request here goes through; only the constructor sets it.
     */
    private ApiClient requester;
    /**
     * Null until attachPresenter runs. Callbacks read this field when a response arrives, not when
     * the request is sent.
     */
    private NotificationSettingsPresenter presenter;


    public NotificationSettingsInteractorImpl(ApiClient requester) {
        this.requester = requester;
    }


    @Override
    public void logout() {
        // Both outcomes call presenter.onLoggedOut(), so the local re-login flow goes on whether
        // or not the server logout succeeded.
        requester.postForm("https://api.mobile.example/maf-ui-bff-mobile/auth/logout", null, null, new ApiClient.ApiCallback() {

                    @Override
                    public void onError(ErrorModel model) {
                        presenter.onLoggedOut();
                    }

                    @Override
                    public void onSuccess(Object object) {
                        presenter.onLoggedOut();
                    }
                });
    }

    @Override
    public void checkVersion() {
        CheckVersionParameters body = new CheckVersionParameters();
        // The version check sends the platform, the cached generic-content version and the app
        // version as form fields, built by toHashMap.
        body.setOs(PlatformType.ANDROID.getValue());
        body.setGenericContentVersion(GenericContentCache.getInstance().getVersion());
        body.setVersion(DeviceHelper.getAppVersion());

        // Only this request sets a Referer header; the other calls here pass null for headers.
        Map<String, String> headers = new HashMap<>();
        headers.put("Referer", "https://api.mobile.example/maf-ui-bff-mobile/");

        requester.postForm("https://api.mobile.example/maf-ui-bff-mobile/auth/login/versionCheck", headers, body.toHashMap(),
                new ApiClient.ApiCallback() {

                    @Override
                    public void onError(ErrorModel model) {
                        // Errors go unchanged to onVersionCheckError, and in that case the chain
                        // does not move on to startLogin.
                        presenter.onVersionCheckError(model);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        // On success, presenter.onVersionChecked() calls startLogin. The chain
                        // after logout is therefore logout, versionCheck, then startLogin.
                        presenter.onVersionChecked();
                    }
                });
    }

    @Override
    public void fetchSettings() {
        // A GET with null headers and null parameters.
        requester.get("https://api.mobile.example/maf-ui-bff-mobile/api/mobile/customer/notificationSettings", null, null,
                new ApiClient.ApiCallback() {

                    @Override
                    public void onError(ErrorModel model) {
                        ErrorModel.GenericErrorType error = model.getGenericErrorType();
                        // connectivity and expired-session errors go to the shared error handling
                        if (error != null && (error == ErrorModel.GenericErrorType.REACHABILITY || error == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                            presenter.handleError(model, presenter.getView());
                        }
                        else {
                            presenter.onError(model);
                        }
                    }

            @Override
            public void onSuccess(Object response) {


                try {
                    // The response is read through toString(), so whatever object the client hands
                    // over must print as a JSON object.
                    JSONObject json = new JSONObject(response.toString());
                    NotificationSettingsResponse settingsModel = new NotificationSettingsResponse(json);
                    presenter.bindSettingsModel(settingsModel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }

    @Override
    public void attachPresenter(NotificationSettingsPresenter presenter) {
        // Replaces any earlier presenter. Because callbacks read the field at response time,
        // requests already in flight report to the new one.
        this.presenter = presenter;
    }

    @Override
    public void submitSettings(SubmitNotificationSettingsParameters parameters) {
        // Unlike the form posts, the parameters are sent as a JSON body built by toJSON().
        requester.postJson("https://api.mobile.example/maf-ui-bff-mobile/api/mobile/customer/submitNotificationSettings", null,
                parameters.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel model) {
                // Every submit failure goes to the shared handler, whereas fetchSettings() chooses a path
                // by error type.
                presenter.handleError(model, presenter.getView());
            }

            @Override
            public void onSuccess(Object o) {
                presenter.onSettingsSubmitted();
            }
        });
    }

    @Override
    public void startLogin(String uuid) {
        // The startLogin form carries the device brand, IP address, model and OS version, the uuid
        // given by the caller, and simChange fixed to false.
        StartLoginParameters body = new StartLoginParameters();
        body.setBrand(DeviceHelper.getBrand());
        body.setIp(DeviceHelper.getIpAddress(true));
        body.setModel(DeviceHelper.getModel());
        // The presenter passes its stored uuid here, which is null if setUuid was never called.
        body.setUuid(uuid);
        body.setSimChange(false);
        body.setOsVersion(DeviceHelper.getOsVersion());

        requester.postForm("https://api.mobile.example/maf-ui-bff-mobile/auth/login/startLogin", null,
                body.toHashMap(), new ApiClient.ApiCallback() {

                    @Override
                    public void onError(ErrorModel model) {
                        // Any startLogin failure goes to presenter.onStartLoginFailed(), which
                        // leads to the first-login screen.
                        presenter.onStartLoginFailed();
                    }

                    @Override
                    public void onSuccess(Object response) {

                        try {
                            // As in fetchSettings(), the response is parsed from its string form. A
                            // missing name or surname throws and takes the same path as a
                            // startLogin failure.
                            JSONObject object = new JSONObject(response.toString());
                            String name = object.getString("name");
                            String surName = object.getString("surname");

                            User user = new User(name, surName);
                            presenter.onUserLoaded(user);
                        } catch (Exception e) {
                            e.printStackTrace();
                            presenter.onStartLoginFailed();
                        }
                    }
                });
    }
}
