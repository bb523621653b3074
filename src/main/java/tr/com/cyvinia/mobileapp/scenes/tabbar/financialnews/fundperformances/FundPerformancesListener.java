/*
 * Contract for the screen's state holder, which sits between FundPerformancesPresenter and
 * FundPerformancesView. It keeps the fund code, the dates, the period settings, the loaded returns
 * and the instrument selections. Network results arrive through its setters and its onLoaded and
 * onError callbacks, and it reaches the view through attachView and getView. Because it extends
 * ErrorHandler, the presenter can route failures to handleError together with the current view.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances;

import java.util.List;

import app.base.ErrorHandler;
import app.enums.PeriodType;
import app.enums.PerformancePeriod;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ComparisonReturnModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FundReturnModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.InvestmentInstrumentModel;

public interface FundPerformancesListener extends ErrorHandler {

    List<FundReturnModel> getFundReturns();

    String getFundCode();

    List<InvestmentInstrumentModel> getInstruments();

    void onInstrumentsError(ErrorModel model);

    void showSelectedFundReturn();

    void updateSelectedCount();

    void clearSelectedInstruments();

    List<InvestmentInstrumentModel> getSelectedInstruments();

    void setFundCode(String fundCode);

    void loadAllFundReturns();

    void loadFundReturnsFor(String startDate,
                     String endDate,
                     PeriodType periodType,
                     PerformancePeriod performancePeriod);

    void removeInstrument(String instrumentCode, InvestmentInstrumentModel selectedInstrument);

    void setPeriodType(PeriodType periodType);

    void setPeriod(PerformancePeriod performancePeriod);

    /**
     * The presenter checks getView for null before calling handleError on the suggested,
     * comparison and refresh requests. After detachView, errors from those requests are dropped
     * instead of being sent to a missing view.
     */
    void attachView(FundPerformancesView view);

    void onComparisonLoaded(ComparisonReturnModel comparisonReturnModel);

    FundPerformancesView getView();

    /**
     * Receives the result of a refresh. The first load of the same endpoint arrives through
     * setFundReturns instead.
     */
    void onFundReturnsLoaded(List<FundReturnModel> fundReturns);

    void setStartDate(String startDate);

    void setSelectionActive(boolean isActive);

    void setFundReturns(List<FundReturnModel> fundReturns);

    boolean isSelectionActive();

    void addSelectedInstrument(String instrumentCode, String instrumentName);

    void setEndDate(String endDate);

    void loadComparison(boolean isLoading);

    void loadFundReturns(String fundCode);

    void setInstruments(List<InvestmentInstrumentModel> investmentInstruments);

    void setSelectedInstruments(List<InvestmentInstrumentModel> investmentInstruments);

    /**
     * Called for failures of the first fund-returns load without any check for a view, so it must
     * cope with being called when no view is attached.
     */
    void onFundReturnsError(ErrorModel model);

    void setSelectedFundName(String fundCode);

    void detachView();

    String getSelectedFundName();
}
