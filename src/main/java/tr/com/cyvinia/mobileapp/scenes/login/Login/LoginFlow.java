/*
 * Contract shared by the login screen, its presenter and the flow in between. The screen side
 * calls the attach, validate, reset and load methods, while the on* methods receive results from
 * the presenter's requests. It extends ErrorHandler, whose handleError the presenter calls
 * directly for reachability and token-expiry errors.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Login;

import android.app.Activity;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FinancialMarketsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.LoginModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.WelcomeScreenModel;

import app.base.ErrorHandler;

public interface LoginFlow extends ErrorHandler {
    void attachScreen(LoginScreen loginScreen);

    void resetRatingPromptSession();

    void confirmOtherAccount();

    void detachScreen();

    LoginScreen getScreen();

    /**
     * Must run before market results arrive, because it sets up the store that the first-time hint
     * reads.
     */
    void initPreferences(Activity activity);

    void onFinancialMarketsError();

    void onFinancialMarketsLoaded(FinancialMarketsModel financialMarketsModel);

    void onForgetMeSuccess();

    void onForgetMeError(ErrorModel errorModel);

    void onLoginSuccess(LoginModel loginModel);

    void onMessage(String message);

    void onServiceError(ErrorModel errorModel);

    void onWelcomeLoaded(WelcomeScreenModel welcomeScreenModel);

    void reset();

    void setUuid(String uuid);

    void validatePassword(String password);

    /**
     * Asks the presenter for market rates; the result comes back through onFinancialMarketsLoaded
     * or onFinancialMarketsError.
     */
    void loadFinancialMarkets();
}
