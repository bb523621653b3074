/*
 * Sends the market and login requests through an injected ApiClient. Market responses are parsed
 * with Gson into a FinancialMarketsModel before being forwarded. Login sends device details, the
 * credentials and a uuid as form fields. Both requests report back only through the single
 * presenter reference held here.
 */
package tr.com.cyvinia.mobileapp.scenes.login.FirstLogin;

import android.util.Log;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.base.Marker;
import app.network.ApiClient;
import app.state.AppState;
import tr.com.cyvinia.mobileapp.utils.helpers.DeviceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FinancialMarketsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.LoginRegistrationParameters;

/**
 * Calls the public market and login endpoints and reports the results to the LoginView set through
 * setPresenter.
 */
public class LoginInteractorImpl extends Marker implements LoginInteractor {
    /**
     * Null until setPresenter is called; in this screen's wiring, LoginPresenter's constructor is
     * what sets it.
     */
    private LoginView presenter;
    private ApiClient httpClient;

    public LoginInteractorImpl(ApiClient httpClient) {
        this.httpClient = httpClient;
    }

    @Override
    public void fetchFinancialMarkets() {
        httpClient.get("https://mobileapp.example/maf-ui-bff-mobile/api/mobile-public/freemiumFinancialMarkets", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                // The result is converted with toString and parsed by Gson; a body that is not
                // valid JSON for FinancialMarketsModel makes fromJson throw JsonSyntaxException
                // inside this callback.
                FinancialMarketsModel financialMarketsModel = new Gson().fromJson(result.toString(), FinancialMarketsModel.class);
                // Results for a presenter that is no longer set are dropped.
                if (presenter != null) {
                    presenter.showFinancialMarkets(financialMarketsModel);
                }
            }

            @Override
            public void onError(ErrorModel errorModel) {
                // The presenter only hides the loading state; the error detail goes to the debug
                // log alone.
                if (presenter != null) {
                    presenter.showMarketsError();
                }
                Log.d("FirstLoginActivity", "Error: FINANCIAL_MARKETS " + errorModel.getMessage());
            }
        });
    }

    @Override
    public void setPresenter(LoginView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void login(String identityNumber, String password, String uuid) {
        // Device fields come from DeviceHelper, and the contract-text-read field takes AppState's
        // getDataChanged value, both read at the moment login is called.
        LoginRegistrationParameters loginRegistrationParameters = new LoginRegistrationParameters();
        loginRegistrationParameters.setBrand(DeviceHelper.getBrand());
        loginRegistrationParameters.setModel(DeviceHelper.getModel());
        loginRegistrationParameters.setContractTextRead(AppState.getInstance().getDataChanged());
        loginRegistrationParameters.setIp(DeviceHelper.getIpAddress(true));
        loginRegistrationParameters.setIdentityNumber(identityNumber);
        loginRegistrationParameters.setPassword(password);
        loginRegistrationParameters.setOsVersion(DeviceHelper.getOsVersion());
        loginRegistrationParameters.setUuid(uuid);

        // The Referer header is sent only with this request; the market fetch passes null for its
        // headers.
        Map<String, String> headers = new HashMap<>();
        headers.put("Referer", "https://mobileapp.example/maf-ui-bff-mobile/");

        // The parameters travel as form fields built by toHashMap.
        httpClient.postForm("https://mobileapp.example/maf-ui-bff-mobile/auth/login/registration", headers, loginRegistrationParameters.toHashMap(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                if (presenter != null) {
                    presenter.onLoginSuccess();
                }
            }

            @Override
            public void onError(ErrorModel errorModel) {
                if (presenter != null) {
                    // Records a generic service error type first, then passes the error and the
                    // presenter's current view to handleError.
                    presenter.trackLoginError("Servis_Hata");

                    presenter.handleError(errorModel, presenter.getView());
                }
            }
        });
    }
}
