/*
 * Runs the social media screen's network requests through ApiClient and reports each outcome to
 * the attached presenter through callbacks. attachPresenter must run before any request, because
 * every callback calls the presenter field directly. fetchAccounts and sendAccountAction load and
 * save the account list as JSON. logout, checkVersion and startLogin form a chain that the
 * presenter drives: a successful step calls the presenter method that starts the next one. The
 * requests are asynchronous, so each method returns before its callback runs.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.socialmedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.base.Marker;
import app.enums.EditAction;
import app.enums.PlatformType;
import app.network.ApiClient;
import app.state.GenericContentCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.helpers.DeviceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.SocialMediaAccountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.User;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckVersionParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SocialMediaParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.StartLoginParameters;

public class SocialMediaInteractorImpl extends Marker implements SocialMediaInteractor {

    /**
     * Only attachPresenter sets this field, and it stays null until then. Each callback below
     * dereferences it when the response arrives.
     */
    private SocialMediaPresenter presenter;
    private ApiClient networkClient;

    public SocialMediaInteractorImpl(ApiClient networkClient) {
        this.networkClient = networkClient;
    }


    @Override
    public void logout() {
        // Both outcomes of this POST lead to onLoggedOut, so the presenter goes on the same
        // way whether the server accepted the request or not.
        networkClient.postForm("https://mobileapp.insurer.example/maf-ui-bff-mobile/auth/logout", null, null, new ApiClient.ApiCallback() {
            @Override   public void onSuccess(Object response)  {
                presenter.onLoggedOut();
            }

            @Override   public void onError(ErrorModel error) {
                presenter.onLoggedOut();
            }
        });
    }

    @Override
    public void checkVersion() {
        CheckVersionParameters checkVersionParams = new CheckVersionParameters();
        checkVersionParams.setOs(PlatformType.ANDROID.getValue());
        checkVersionParams.setGenericContentVersion(GenericContentCache.getInstance().getVersion());
        // The request reports the platform, the cached generic content version and the app
        // version. toHashMap turns these into form fields.
        checkVersionParams.setVersion(DeviceHelper.getAppVersion());

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Referer", "https://mobileapp.insurer.example/maf-ui-bff-mobile/");

        // The Referer header and the version-check parameters are sent only on this request.
        // Success continues through presenter.onVersionChecked.
        networkClient.postForm("https://mobileapp.insurer.example/maf-ui-bff-mobile/auth/login/versionCheck", headers, checkVersionParams.toHashMap(),new ApiClient.ApiCallback() {
            @Override public void onSuccess(Object response)  {
                presenter.onVersionChecked();
            }

            // A failed version check goes to the one-argument handleError, which does nothing when
            // no view is attached. Either way the login chain stops here.
            @Override public void onError(ErrorModel error) {
                presenter.handleError(error);
            }
        });
    }

    @Override
    public void fetchAccounts() {

        // This is a GET with no headers and no query values. The body is read as a JSON object
        // whose accounts entry holds the list.
        networkClient.get("https://mobileapp.insurer.example/maf-ui-bff-mobile/api/mobile/customer/socialMedia", null, null, new ApiClient.ApiCallback() {
            @Override public void onSuccess(Object response) {
                SocialMediaAccountModel model;
                List<SocialMediaAccountModel> accounts = new ArrayList<>();
                JSONObject accountJson;
                try {
                    accountJson = new JSONObject(response.toString());
                    // isNull is true both when accounts is absent and when it is JSON null. In
                    // either case the loop builds four placeholder models from the numbers 1, 2, 3
                    // and 4, stopping before 5.
                    if(accountJson.isNull("accounts")) {
                        for(int i = 1; i < 5; i++)
                            accounts.add(new SocialMediaAccountModel(i));
                    }
                    else {
                        // getJSONArray throws JSONException when accounts holds something other
                        // than an array, and control goes to the catch below. Otherwise each
                        // element becomes one model, kept in the server's order.
                        JSONArray array = accountJson.getJSONArray("accounts");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            model = new SocialMediaAccountModel(object);
                            accounts.add(model);
                        }
                    }
                    // This call runs only after the whole list is parsed. On a parse error it is
                    // skipped and the presenter gets no callback.
                    presenter.onAccountsLoaded(accounts);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ErrorModel error) {
                // Errors from this request go to showErrorDialog, whose confirm button closes the
                // screen. The version and submit requests use handleError instead.
                presenter.showErrorDialog(error);
            }
        });
    }

    @Override
    public void attachPresenter(SocialMediaPresenter presenter) {
        // This replaces any earlier presenter. A callback already in flight reports to whichever
        // presenter is set when it runs.
        this. presenter =  presenter;
    }

    @Override
    public void sendAccountAction(ArrayList<SocialMediaParameter> socialMediaParameterArrayList, EditAction action) {
        // The body holds an account key with an array of one toJSON object per parameter, in list
        // order. An empty list sends an empty array.
        JSONObject postJson = new JSONObject();
        JSONArray accountArray = new JSONArray();

        for(int i = 0; i < socialMediaParameterArrayList.size(); i++) {
            accountArray.put(socialMediaParameterArrayList.get(i).toJSON());
        }

        try {
            postJson.put("account", accountArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The callback captures action and hands it back unchanged, so the presenter can tell EDIT
        // apart from the other actions on success. Errors go to the two-argument handleError with
        // the presenter's current view.
        networkClient.postJson("https://mobileapp.insurer.example/maf-ui-bff-mobile/api/mobile/customer/submitSocialMedia", null, postJson, new ApiClient.ApiCallback() {
            @Override          public void onSuccess(Object response) {
                    presenter.onAccountActionSent(action);
            }

            @Override public void onError(ErrorModel error) {presenter.handleError(error, presenter.getView());  }
        });
    }



    @Override
    public void startLogin(String uuid) {

        // The login parameters combine device details from DeviceHelper with the uuid passed in.
        // simChange is always sent as false.
        StartLoginParameters param = new StartLoginParameters();
        param.setBrand(DeviceHelper.getBrand());
        param.setIp(DeviceHelper.getIpAddress(true));
        param.setModel(DeviceHelper.getModel());
        param.setUuid(uuid);
        param.setSimChange(false);
        param.setOsVersion(DeviceHelper.getOsVersion());
        networkClient.postForm("https://mobileapp.insurer.example/maf-ui-bff-mobile/auth/login/startLogin", null, param.toHashMap(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                try {
                    // Here the response is parsed from response.toString(), as in the account
                    // list call.
                    JSONObject json = new JSONObject(response.toString());
                    // getString throws if name or surname is missing. The catch turns that, like
                    // any other exception in this block, into onStartLoginFailed.
                    String name = json.getString("name");
                    String lastname = json.getString("surname");
                    User user = new User(name, lastname);
                    presenter.onUserLoaded(user);
                } catch (Exception e) {
                    e.printStackTrace();
                    presenter.onStartLoginFailed();
                }
            }

            @Override
            public void onError(ErrorModel error) {
                // A failed request goes to onStartLoginFailed, which sends the user to the
                // first-login screen.
                presenter.onStartLoginFailed();
            }
        });
    }
}
