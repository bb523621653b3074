/*
 * Drives the fund performance screen by sending load requests to the interactor, taking loaded
 * data in through methods such as setFundReturns and onComparisonLoaded, and pushing it to the
 * attached view. A first load chains two steps: setFundReturns sorts the funds and then requests
 * the instruments, and setInstruments finally shows the list. The comparison request is assembled
 * piece by piece in one shared parameter object through the fund code, date, period and instrument
 * setters before loadComparison sends it. While no view is attached, view calls are skipped, and
 * several methods then do nothing at all, including storing their results.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.base.DefaultErrorHandler;
import app.enums.PerformancePeriod;
import app.enums.PeriodType;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ComparisonInstrumentsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ComparisonReturnModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FundReturnModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.InvestmentInstrumentModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.AllFundReturnsParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.GetFundReturnComparisonParameter;

public class FundPerformancesListenerPresenter extends DefaultErrorHandler implements FundPerformancesListener {
    private List<FundReturnModel> fundReturns;
    /**
     * The fund's own return from the latest comparison; showSelectedFundReturn redisplays it
     * alone, and it stays null until onComparisonLoaded runs.
     */
    private FundReturnModel comparisonFundReturn;
    /**
     * Target of every load request; the constructor registers this object with it as listener.
     */
    private FundPerformancesPresenter interactor;
    /**
     * Shared request state: fund code, start and end dates, period type, period and selected
     * instruments are set here piecemeal, and loadAllFundReturns reads the period and dates back
     * out of it.
     */
    private GetFundReturnComparisonParameter comparisonParameter = new GetFundReturnComparisonParameter();
    /**
     * Full instrument list, stored only by setInstruments while a view is attached; the selection
     * loops iterate it, so it must be set before they run.
     */
    private List<InvestmentInstrumentModel> instruments;
    /**
     * Currently chosen instruments; null until the first add, remove, clear or
     * setSelectedInstruments call.
     */
    private List<InvestmentInstrumentModel> selectedInstruments;
    /**
     * Null after detachView; every view call in this class is preceded by a null check on it.
     */
    private FundPerformancesView view;
    /**
     * Whether a fund is currently chosen; FundNamesViewHolder reads it to show the cancel icon and
     * writes false when cancel is tapped.
     */
    private boolean selectionActive = false;
    /**
     * Display name of the chosen fund, null when none, in which case the header falls back to its
     * default label.
     */
    private String selectedFundName;

    /**
     * Registers this object as the interactor's listener so the interactor can call back into it.
     */
    public FundPerformancesListenerPresenter(FundPerformancesPresenter interactor) {
        this.interactor = interactor;
        this.interactor.setListener(this);
    }

    /**
     * Marks each instrument checked exactly when selectedInstruments contains it, so membership
     * follows InvestmentInstrumentModel's equals; both lists must be non-null here.
     */
    private void updateInstrumentSelection() {
        for (InvestmentInstrumentModel instrument : instruments) {
            if (selectedInstruments.contains(instrument)) {
                instrument.setChecked(true);
            } else {
                instrument.setChecked(false);
            }
        }
        if (getView() != null) {
            getView().refreshFundReturns();
        }
    }

    @Override
    public List<FundReturnModel> getFundReturns() {
        return fundReturns;
    }

    @Override
    public String getFundCode() {
        return comparisonParameter.getFundCode();
    }

    @Override
    public List<InvestmentInstrumentModel> getInstruments() {
        return instruments;
    }

    /**
     * Token expiry goes to its own handler; any other error, including one with no generic type,
     * is shown as a message.
     */
    @Override
    public void onFundReturnsError(ErrorModel errorModel) {
        if (getView() != null) {
            getView().dismissProgress();
            if (errorModel.getGenericErrorType() != null && errorModel.getGenericErrorType() == ErrorModel.GenericErrorType.TOKEN_EXPIRED) {
                getView().handleTokenExpired(errorModel);
            } else {
                getView().showErrorMessage(errorModel);
            }
        }
    }

    /**
     * Unchecks all instruments and replaces the selection with a new empty list, so later counts
     * read zero; instruments must already be set.
     */
    @Override
    public void clearSelectedInstruments() {
        for (InvestmentInstrumentModel model : instruments) {
            model.setChecked(false);
        }
        selectedInstruments = new ArrayList<>();
        if (getView() != null) {
            getView().refreshFundReturns();
        }
    }

    /**
     * Shows only the fund's own row from the last comparison; before any comparison the list holds
     * a single null entry.
     */
    @Override
    public void showSelectedFundReturn() {
        List<FundReturnModel> fundReturns = new ArrayList<>();
        fundReturns.add(comparisonFundReturn);
        if (getView() != null) {
            getView().onFundReturnsLoaded(fundReturns);
        }
    }

    @Override
    public void updateSelectedCount() {
        if (getView() != null) {
            int size = selectedInstruments.size();
            getView().showSelectedCount(String.valueOf(size));
        }
    }

    @Override
    public List<InvestmentInstrumentModel> getSelectedInstruments() {
        return selectedInstruments;
    }

    /**
     * Starts a suggested-instruments request for the fund; nothing is requested when no view is
     * attached.
     */
    @Override
    public void loadFundReturns(String fundCode) {
        if (getView() != null) {
            getView().showProgress();
            interactor.loadSuggestedInstruments(fundCode);
        }
    }

    @Override
    public void attachView(FundPerformancesView view) {
        this.view = view;
    }

    @Override
    public FundPerformancesView getView() {
        return view;
    }

    @Override
    public void setSelectedFundName(String fundName) {
        this.selectedFundName = fundName;
    }

    /**
     * Copies the current selection into the shared parameter right before sending it, so
     * instruments added or removed since the last request are included.
     */
    @Override
    public void loadComparison(boolean showLoading) {
        if (getView() != null) {
            if (showLoading) {
                getView().showProgress();
            }
            comparisonParameter.setInvestmentInstrumentModels(selectedInstruments);
            interactor.loadFundReturnComparison(comparisonParameter);
        }
    }

    /**
     * Sorts the given list in place by risk type ascending, then chains the instruments request;
     * every entry needs a non-null risk type because compareTo is called on it. The list is only
     * displayed later, by setInstruments.
     */
    @Override
    public void setFundReturns(List<FundReturnModel> fundReturns) {

        // risk tipine gore sıralama yaptık
        Collections.sort(fundReturns, new Comparator<FundReturnModel>() {
            @Override
            public int compare(FundReturnModel f1, FundReturnModel f2) {
                return f1.getRiskType().compareTo(f2.getRiskType());
            }
        });
        this.fundReturns = fundReturns;
        interactor.loadInvestmentInstruments();
    }

    @Override
    public boolean isSelectionActive() {
        return selectionActive;
    }

    /**
     * Appends a fresh checked model without checking for duplicates, so adding one code twice
     * leaves two entries; removeInstrument then drops both.
     */
    @Override
    public void addSelectedInstrument(String instrumentCode, String instrumentName) {
        if (selectedInstruments == null) {
            selectedInstruments = new ArrayList<>();
        }
        InvestmentInstrumentModel instrument = new InvestmentInstrumentModel();
        instrument.setChecked(true);
        instrument.setInstrumentCode(instrumentCode);
        instrument.setInstrumentName(instrumentName);
        selectedInstruments.add(instrument);
    }

    @Override
    public void setEndDate(String endDate) {
        comparisonParameter.setEndDate(endDate);
    }

    @Override
    public void setStartDate(String startDate) {
        comparisonParameter.setStartDate(startDate);
    }

    /**
     * Final step of the first load: shows the already sorted fund returns and stores the
     * instruments, both only while a view is attached.
     */
    @Override
    public void setInstruments(List<InvestmentInstrumentModel> instruments) {
        if (getView() != null) {
            getView().dismissProgress();
            getView().showFundReturns(fundReturns);
            this.instruments = instruments;
        }
    }

    /**
     * Replaces the selection, syncs the check marks and, with at least one instrument, loads the
     * comparison without showing progress again; with none it just ends the progress indicator.
     * The given list must be non-null since its size is read.
     */
    @Override
    public void setSelectedInstruments(List<InvestmentInstrumentModel> selectedInstruments) {
        if (getView() != null) {
            if (this.selectedInstruments == null) {
                this.selectedInstruments = new ArrayList<>();
            }
            this.selectedInstruments = selectedInstruments;
            updateInstrumentSelection();
            comparisonParameter.setInvestmentInstrumentModels(this.selectedInstruments);
            if (this.selectedInstruments.size() > 0) {
                loadComparison(false);
            } else {
                getView().dismissProgress();
            }
        }
    }

    @Override
    public void onInstrumentsError(ErrorModel error) {
        if (getView() != null) {
            getView().dismissProgress();
            if (error.getGenericErrorType() != null && error.getGenericErrorType() == ErrorModel.GenericErrorType.TOKEN_EXPIRED) {
                getView().handleTokenExpired(error);
            } else {
                getView().showError(error);
            }
        }
    }

    @Override
    public void setFundCode(String fundCode) {
        comparisonParameter.setFundCode(fundCode);
    }

    /**
     * With a non-empty selection and a fund code it reloads the comparison, passing false because
     * progress is already showing; otherwise it refreshes all funds using the period and dates
     * kept in comparisonParameter. E.g. after the cancel icon clears the fund code and selection,
     * the second branch runs.
     */
    @Override
    public void loadAllFundReturns() {
        if (getView() != null) {
            getView().showProgress();
            if (selectedInstruments != null && selectedInstruments.size() > 0 && comparisonParameter.getFundCode() != null) {
                loadComparison(false);
            } else {
                AllFundReturnsParameter allFundReturnsParameter = new AllFundReturnsParameter();
                allFundReturnsParameter.setPeriodType(comparisonParameter.getPeriodType());
                allFundReturnsParameter.setPeriod(comparisonParameter.getPeriod());
                allFundReturnsParameter.setStartDate(comparisonParameter.getStartDate());
                allFundReturnsParameter.setEndDate(comparisonParameter.getEndDate());
                interactor.loadRefreshedFundReturns(allFundReturnsParameter);
            }
        }
    }

    @Override
    public String getSelectedFundName() {
        return selectedFundName;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * Hands the refreshed list to the view as a change, whereas onComparisonLoaded and
     * showSelectedFundReturn use onFundReturnsLoaded.
     */
    @Override
    public void onFundReturnsLoaded(List<FundReturnModel> fundReturns) {
        if (getView() != null) {
            getView().dismissProgress();
            getView().onFundReturnsChanged(fundReturns);
        }
    }

    @Override
    public void setSelectionActive(boolean isActive) {
        this.selectionActive = isActive;
    }

    /**
     * Loads funds for explicit dates and periods without storing them in comparisonParameter, so a
     * later loadAllFundReturns still uses the values from the setters.
     */
    @Override
    public void loadFundReturnsFor(String startDate, String endDate, PeriodType periodType, PerformancePeriod performancePeriod) {
        if (getView() != null) {
            getView().showProgress();
            AllFundReturnsParameter allFundReturnsParameter = new AllFundReturnsParameter();
            allFundReturnsParameter.setPeriodType(periodType);
            allFundReturnsParameter.setPeriod(performancePeriod);
            allFundReturnsParameter.setStartDate(startDate);
            allFundReturnsParameter.setEndDate(endDate);
            interactor.loadFundReturns(allFundReturnsParameter);
        }
    }

    /**
     * Removes every entry with the given code; i is stepped back after each removal so the element
     * that shifts into that index is checked too, e.g. codes A, A, B with A removed leave only B.
     */
    @Override
    public void removeInstrument(String instrumentCode, InvestmentInstrumentModel model) {
        if (selectedInstruments == null) {
            selectedInstruments = new ArrayList<>();
        }

        for (int i = 0; i < selectedInstruments.size(); i++) {
            InvestmentInstrumentModel selectedInstrument = selectedInstruments.get(i);
            if (selectedInstrument.getInstrumentCode().equals(instrumentCode)) {
                selectedInstruments.remove(i--);
            }
        }
    }

    @Override
    public void setPeriodType(PeriodType periodType) {
        comparisonParameter.setPeriodType(periodType);
    }

    @Override
    public void setPeriod(PerformancePeriod period) {
        comparisonParameter.setPeriod(period);
    }

    /**
     * Builds the display list with the fund's own return first, then one row per instrument
     * carrying its name, change and code. The risk type is null, so FundReturnItemViewHolder hides
     * the risk stripe for those rows; unlike setFundReturns, this list is not sorted.
     */
    @Override
    public void onComparisonLoaded(ComparisonReturnModel comparisonReturnModel) {
        List<FundReturnModel> fundReturns = new ArrayList<>();
        List<ComparisonInstrumentsModel> investmentInstruments = comparisonReturnModel.getInvestmentInstruments();
        comparisonFundReturn = comparisonReturnModel.getFundReturns();
        fundReturns.add(0, comparisonFundReturn);
        for (int i = 0; i < investmentInstruments.size(); i++) {
            ComparisonInstrumentsModel comparisonInstrumentsModel = investmentInstruments.get(i);
            FundReturnModel fundReturnModel = new FundReturnModel();
            fundReturnModel.setFundName(comparisonInstrumentsModel.getInstrumentName());
            fundReturnModel.setYield(comparisonInstrumentsModel.getInstrumentChange());
            fundReturnModel.setRiskType(null);
            fundReturnModel.setFundCode(comparisonInstrumentsModel.getInstrumentCode());
            fundReturns.add(fundReturnModel);
        }
        if (getView() != null) {
            getView().dismissProgress();
            getView().onFundReturnsLoaded(fundReturns);
        }
    }
}
