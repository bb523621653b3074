/*
 * Network operations the screen can start. Each reports its result later to the listener set
 * through setListener, so setListener must come before any load call.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.AllFundReturnsParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.GetFundReturnComparisonParameter;

public interface FundPerformancesPresenter {

    void loadInvestmentInstruments();

    void setListener(FundPerformancesListener listener);

    void loadFundReturns(AllFundReturnsParameter parameter);

    void loadFundReturnComparison(GetFundReturnComparisonParameter parameter);

    void loadSuggestedInstruments(String fundCode);

    void loadRefreshedFundReturns(AllFundReturnsParameter parameter);
}
