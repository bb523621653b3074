/*
 * View operations that the login flow drives: loading indicators, the market list, the first-time
 * hint, validation errors and navigation to the change-password, main or first-login screens. It
 * extends ErrorView and re-declares showValidationError from it.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Login;

import java.util.ArrayList;

import app.base.ErrorView;

import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialMarketItem;
import tr.com.cyvinia.mobileapp.utils.services.network.model.UserModel;

public interface LoginScreen extends ErrorView {
    void clearSessionAndOpenFirstLogin();

    void setAnalyticId(String analyticId);

    void setBirthDay(String birthDay);

    void showChangePassword(UserModel userModel);

    void showFinancialMarkets(ArrayList<FinancialMarketItem> markets);

    void showLoading();

    void showLoginSuccess();

    void showMainScreen();

    void hideLoading();

    @Override
    void showValidationError(String message);

    void showFirstTimeHint();
}
