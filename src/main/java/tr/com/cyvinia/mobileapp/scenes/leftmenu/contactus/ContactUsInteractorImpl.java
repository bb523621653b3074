/*
 * Sends the contact-us screen's requests through the ApiClient and reports each result to the
 * attached presenter; every callback dereferences that presenter. Loading wraps the reply in a
 * ContactUsModel, and submitting posts the request's JSON. Logout, version check and start login
 * are separate calls, and the presenter chains them from its callbacks. Logout reports success
 * even when the request fails. Start login builds a User from the reply's name and surname.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus;

import java.util.HashMap;

import org.json.JSONObject;

import app.base.Marker;
import app.enums.PlatformType;
import app.network.ApiClient;
import app.state.GenericContentCache;

import tr.com.cyvinia.mobileapp.utils.helpers.DeviceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ContactUsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.User;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckVersionParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.StartLoginParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitContactUsParameters;

/**
 * Loads the contact channels and subjects, sends the contact form and runs the logout chain
 * (logout, version check, start login). attachPresenter must precede every call.
 */
public class ContactUsInteractorImpl extends Marker implements ContactUsInteractor {

    /**
     * Every endpoint path below is appended to this root. The version check also sends it as its
     * Referer header.
     */
    private static final String BASE = "https://mobile.insurer.example/maf-ui-bff-mobile/";

    /**
     * Read when a response arrives, so the presenter attached at that moment is the one notified.
     */
    private ContactUsPresenter presenter;
    private ApiClient client;

    public ContactUsInteractorImpl(ApiClient client) {
        this.client = client;
    }

    @Override
    public void attachPresenter(ContactUsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadContactUs() {
        // GET with no headers or parameters. The success payload is taken as a JSONObject and
        // wrapped in a ContactUsModel.
        client.get(BASE + "api/mobile/customer/getContactUsForm", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                presenter.onContactUsLoaded(new ContactUsModel((JSONObject) data));
            }

            @Override
            public void onError(ErrorModel errorModel) {
                presenter.onError(errorModel);
            }
        });
    }

    @Override
    public void submitContactForm(SubmitContactUsParameters parameters) {
        // Posts the request as a JSON body. The reply payload is ignored; success alone tells the
        // presenter to reset its request.
        client.postJson(BASE + "api/mobile/customer/submitContactUsForm", null, parameters.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                presenter.onContactFormSubmitted();
            }

            @Override
            public void onError(ErrorModel errorModel) {
                // Submit errors go through the presenter's ErrorHandler together with its current
                // view, while load errors use onError.
                presenter.handleError(errorModel, presenter.getView());
            }
        });
    }

    @Override
    public void logout() {
        // Both callbacks call onLogoutSuccess, so the presenter moves on to the version check
        // whether or not the server confirmed the logout.
        client.postForm(BASE + "auth/logout", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                presenter.onLogoutSuccess();
            }

            // A failed logout is treated the same as a successful one.
            @Override
            public void onError(ErrorModel errorModel) {
                presenter.onLogoutSuccess();
            }
        });
    }

    @Override
    public void checkVersion() {
        // The version check sends three form fields: the platform, the cached generic content
        // version and the app version.
        CheckVersionParameters request = new CheckVersionParameters();
        request.setOs(PlatformType.ANDROID.getValue());
        request.setGenericContentVersion(GenericContentCache.getInstance().getVersion());
        request.setVersion(DeviceHelper.getAppVersion());

        // The Referer header is the only header sent. The other calls pass no headers.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Referer", BASE);
        client.postForm(BASE + "auth/login/versionCheck", headers, request.toHashMap(), new ApiClient.ApiCallback() {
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
    public void startLogin(String uuid) {
        StartLoginParameters request = new StartLoginParameters();
        request.setBrand(DeviceHelper.getBrand());
        request.setIp(DeviceHelper.getIpAddress(true));
        request.setModel(DeviceHelper.getModel());
        request.setUuid(uuid);
        // This screen always sends simChange as false.
        request.setSimChange(false);
        request.setOsVersion(DeviceHelper.getOsVersion());
        client.postForm(BASE + "auth/login/startLogin", null, request.toHashMap(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                // A reply missing name or surname, or one that is not a JSONObject, lands in the
                // catch. It is then reported as a start-login error, the same as a network
                // failure.
                try {
                    JSONObject json = (JSONObject) response;
                    presenter.onStartLoginSuccess(new User(json.getString("name"), json.getString("surname")));
                } catch (Exception e) {
                    e.printStackTrace();
                    presenter.onStartLoginError();
                }
            }

            @Override
            public void onError(ErrorModel errorModel) {
                presenter.onStartLoginError();
            }
        });
    }
}
