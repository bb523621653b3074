/*
 * Screen operations LoginPresenter calls: showing the sorted market items, toggling loading,
 * opening the confirmation-code step and showing validation messages.
 */
package tr.com.cyvinia.mobileapp.scenes.login.FirstLogin;

import java.util.ArrayList;

import app.base.ErrorView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialMarketItem;

public interface FinancialNewsView extends ErrorView {

    void openConfirmationCode();

    void showFinancialNews(ArrayList<FinancialMarketItem> financialNews);

    void showLoading();

    void hideLoading();

    @Override
    void showValidationError(String message);
}
