/*
 * Screen-side callbacks the listener can drive: showing or replacing the fund-returns list, the
 * selected-count text and error messages. It extends ErrorView, and the presenter passes it as the
 * target of handleError.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances;

import java.util.List;

import app.base.ErrorView;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FundReturnModel;

public interface FundPerformancesView extends ErrorView {

    void showError(ErrorModel model);

    void onFundReturnsChanged(List<FundReturnModel> changes);

    void showFundReturns(List<FundReturnModel> fundReturns);

    void refreshFundReturns();

    void showSelectedCount(String count);

    void onFundReturnsLoaded(List<FundReturnModel> fundReturns);

    void showErrorMessage(ErrorModel errorModel);
}
