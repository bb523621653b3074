package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances;

import java.util.List;

import app.base.ErrorHandler;
import app.enums.PeriodType;
import app.enums.PerformancePeriod;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ComparisonReturnModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FundReturnModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.InvestmentInstrumentModel;

/**
 * Receives presenter results and keeps the filter state: fund code, dates, period type and
 * performance period. It also holds the view reference.
 */
public interface FundPerformancesListener extends ErrorHandler {

    List<FundReturnModel> getFundReturns();

    String getFundCode();

    List<InvestmentInstrumentModel> getInvestmentInstruments();

    /**
     * Instrument and fund-return errors arrive here whatever the view state. Suggested-instrument,
     * comparison and refresh errors go through handleError instead.
     */
    void onInstrumentsError(ErrorModel model);

    void showLoading();

    void hideLoading();

    void resetFilters();

    List<InvestmentInstrumentModel> getSuggestedInstruments();

    void setFundCode(String fundCode);

    void refresh();

    void applyFilter(String startDate,
                     String endDate,
                     PeriodType periodType,
                     PerformancePeriod performancePeriod);

    void selectInstrument(String fundCode, InvestmentInstrumentModel selectedInstrument);

    void setPeriodType(PeriodType periodType);

    void setPerformancePeriod(PerformancePeriod performancePeriod);

    void setView(FundPerformancesView view);

    void onComparisonLoaded(ComparisonReturnModel comparisonReturnModel);

    /**
     * May return null. The presenter checks it before passing errors to handleError and drops the
     * error when no view is set.
     */
    FundPerformancesView getView();

    void onFundReturnsRefreshed(List<FundReturnModel> fundReturns);

    void setStartDate(String startDate);

    void setDateRangeVisible(boolean isDateRangeVisible);

    void onFundReturnsFetched(List<FundReturnModel> fundReturns);

    boolean isDateRangeSelected();

    void setDateRange(String fundCode, String errorMessage);

    void setEndDate(String endDate);

    void setLoading(boolean isLoading);

    void onPeriodSelected(String fundCode);

    void onInstrumentsLoaded(List<InvestmentInstrumentModel> investmentInstruments);

    void onSuggestedInstrumentsLoaded(List<InvestmentInstrumentModel> investmentInstruments);

    void onFundReturnsError(ErrorModel model);

    void onFundCodeSelected(String fundCode);

    void clearFilters();

    String getEndDate();
}
