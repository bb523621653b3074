/*
 * Performs the login screen's network calls through ApiClient and reports each result to the
 * attached LoginFlow. Login and forget-me post form parameters with a Referer header, while market
 * rates and welcome content are plain GET requests. Replies are parsed with Gson into model
 * objects. attachFlow, called from the LoginFlowImpl constructor, supplies the flow that the
 * callbacks report to.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Login;

import android.util.Log;

import com.google.gson.Gson;

import java.util.HashMap;

import app.base.DefaultErrorHandler;
import app.network.ApiClient;

import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FinancialMarketsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.LoginModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.WelcomeScreenModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ForgetMeParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.LoginParameters;

public class LoginPresenterImpl extends DefaultErrorHandler implements LoginPresenter {
    /**
     * Callback target set by attachFlow and used by every request callback.
     */
    private LoginFlow flow;
    private ApiClient client;

    public LoginPresenterImpl(ApiClient client) {
        this.client = client;
    }

    @Override
    public void forgetMe(String uuid) {
        // Only the uuid goes into the form; the parameters object turns it into the map that
        // ApiClient sends.
        ForgetMeParameters parameters = new ForgetMeParameters();
        parameters.setUuid(uuid);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Referer", "https://mobileapp.agesa.com.tr/maf-ui-bff-mobile/");
        this.client.postForm("https://mobileapp.agesa.com.tr/maf-ui-bff-mobile/auth/login/forgetMe", headers, parameters.toHashMap(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                ErrorModel.GenericErrorType errorType = error.getGenericErrorType();
                // Reachability and token-expiry errors go to the shared handler. Any other error
                // ends the forget-me progress through onForgetMeError.
                if (errorType != null && (errorType == ErrorModel.GenericErrorType.REACHABILITY || errorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                    flow.handleError(error, flow.getScreen());
                }else {
                    LoginPresenterImpl.this.flow.onForgetMeError(error);
                }
            }

            @Override
            public void onSuccess(Object response) {
                // Success carries no parsed body; the flow only needs the signal.
                LoginPresenterImpl.this.flow.onForgetMeSuccess();
            }
        });
    }

    @Override
    public void loadFinancialMarkets() {
        this.client.get("https://mobileapp.agesa.com.tr/maf-ui-bff-mobile/api/mobile-public/freemiumFinancialMarkets", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                // Failure only hides loading on the flow and logs the message under the
                // FirstLoginActivity tag.
                LoginPresenterImpl.this.flow.onFinancialMarketsError();
                Log.d("FirstLoginActivity", "Error: FINANCIAL_MARKETS " + error.getMessage());
            }

            @Override
            public void onSuccess(Object response) {
                // Parses the response's string form into FinancialMarketsModel; the result is
                // forwarded even when its list is missing, and onFinancialMarketsLoaded handles
                // that case.
                FinancialMarketsModel financialMarkets = new Gson().fromJson(response.toString(), FinancialMarketsModel.class);
                if (LoginPresenterImpl.this.flow != null) {
                    LoginPresenterImpl.this.flow.onFinancialMarketsLoaded(financialMarkets);
                }
            }
        });
    }

    @Override
    public void login(String password, String uuid) {
        // The password and uuid form the request body.
        LoginParameters parameters = new LoginParameters();
        parameters.setPassword(password);
        parameters.setUuid(uuid);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Referer", "https://mobileapp.agesa.com.tr/maf-ui-bff-mobile/");
        this.client.postForm("https://mobileapp.agesa.com.tr/maf-ui-bff-mobile/auth/login/login", headers, parameters.toHashMap(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                ErrorModel.GenericErrorType errorType = error.getGenericErrorType();
                // Same split as forget-me, except that other errors go to onServiceError, which
                // tracks them and dispatches them to the screen.
                if (errorType != null && (errorType == ErrorModel.GenericErrorType.REACHABILITY || errorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                    flow.handleError(error, flow.getScreen());
                }else {
                    LoginPresenterImpl.this.flow.onServiceError(error);
                }
            }

            @Override
            public void onSuccess(Object response) {
               // The login reply is cast to JSONObject before being parsed into LoginModel.
               LoginModel loginModel = new Gson().fromJson(((JSONObject) response).toString(), LoginModel.class);
                LoginPresenterImpl.this.flow.onLoginSuccess(loginModel);
            }
        });
    }
    @Override
    public void attachFlow(LoginFlow flow) {
        this.flow = flow;
    }
    @Override
    public void loadWelcomeContent() {
        this.client.get("https://mobileapp.agesa.com.tr/maf-ui-bff-mobile/api/mobile/customer/getWelcomeContent", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                // A failed request still calls onWelcomeLoaded with null, so the login goes on
                // without welcome content.
                LoginPresenterImpl.this.flow.onWelcomeLoaded(null);
            }

            @Override
            public void onSuccess(Object response) {
                WelcomeScreenModel welcomeScreenModel;
                WelcomeScreenModel welcomeScreen = new Gson().fromJson(response.toString(), WelcomeScreenModel.class);
                // A reply missing either contentTypeId or contentId becomes null; for example, one
                // with only contentId set is treated as having no content.
                if (welcomeScreen == null) {
                    welcomeScreenModel = null;
                } else if (welcomeScreen.getContentTypeId() == null || welcomeScreen.getContentId() == null) {
                    welcomeScreenModel = null;
                } else {
                    welcomeScreenModel = welcomeScreen;
                }
                LoginPresenterImpl.this.flow.onWelcomeLoaded(welcomeScreenModel);
            }
        });
    }

}
