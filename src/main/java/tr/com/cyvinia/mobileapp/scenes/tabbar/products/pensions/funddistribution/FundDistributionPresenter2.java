/*
 * Presenter for a pension fund distribution screen. It turns server fund lists into grouped header
 * lists, lets the view edit fund percentages, validates the result and submits it. Loading starts
 * with loadTotalSavings. displayTotalSavings then stores the saved funds and asks the interactor
 * for the distribution, and showFundDistribution builds every header list from both results. The
 * mode set through setMode decides which header list is later indexed, checked and submitted.
 * Percentage edits need indexHeadersByFundId to run after the headers are built. checkDistribution
 * sends a CHECK submission, whose reply is routed by onDistributionSubmitted.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution;

import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.base.DefaultErrorHandler;
import n.a.a.a.ratingprompt.RateManager;
import app.enums.OperationType;
import app.enums.ParticipantType;
import app.enums.PlatformType;
import app.enums.SavingsType;
import app.enums.SurveyState;
import app.state.AppState;
import app.filter.FundFilter;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.FundDistributionAdapter;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.PensionSummaryModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.RiskType;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.DeviceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ApplicationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FundTotalSavingsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundDistributionModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundHeaderModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundSuggestion;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitFundDistributionParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitRatingInfoParameter;

/**
 * Screen state for a fund distribution. It keeps three header lists: ownHeaders for the owned or
 * saved view, editingHeaders for the editing and after-survey modes, and appendixHeaders for the
 * last appendix. Most callbacks do nothing while no view is attached.
 */
public class FundDistributionPresenter2 extends DefaultErrorHandler implements FundDistributionView, FundDistributionAdapter.FundActionListener {
    private FundDistributionInteractor interactor;
    /**
     * Starts as OWN. The EDITING mode makes checkDistribution, submitDistribution, hasRateChanges
     * and indexHeadersByFundId read editingHeaders. Every other mode, AFTER_RISK_SURVEY included,
     * makes them read ownHeaders.
     */
    private SurveyState mode = SurveyState.OWN;
    private int fundChangeRight;
    private SavingsType fundSavingType;
    private ParticipantType participantStatus;
    private String contractCode;
    private String packageCode;
    /**
     * Written only by buildHeaders, so it stays false until a distribution has been shown.
     */
    private boolean editing = false;
    /**
     * Holds the distribution's own fund list once applySuggestions runs, so the flag and
     * percentage changes made here and in getUnselectedFunds land on those same objects.
     */
    private List<FundModel> funds;
    private List<FundModel> lastAppendixFunds;
    /**
     * Set by displayTotalSavings. It feeds the first own header, the OWN-mode filter in
     * getOwnFundsSorted, and calculateRatio, which needs it to be non-null.
     */
    private List<FundModel> totalSavingsFunds;
    private List<FundHeaderModel> ownHeaders;
    private List<FundHeaderModel> editingHeaders;
    private List<FundHeaderModel> appendixHeaders;
    private int remainingFundChangeRight;
    private FundDistributionPresenter view;
    /**
     * Only ever tested for null, in onShowDetails and onReset, to decide whether the risk profile
     * is refreshed.
     */
    private FundDistributionAdapter.FundActionListener suggestionListener;
    private FundDistributionModel fundDistribution;
    /**
     * Rewritten only by the EDITING and after-survey header builders. In OWN mode it keeps
     * whatever the previous build left.
     */
    private boolean hasSuggestions = false;
    private RateManager rateManager;

    public FundDistributionPresenter2(FundDistributionInteractor interactor, RateManager rateManager) {
        this.interactor = interactor;
        this.rateManager = rateManager;
        // Registers with the interactor here, so its data callbacks (displayTotalSavings,
        // showFundDistribution, onDistributionSubmitted, showError) land on this object from the
        // moment it is built.
        interactor.attachView(this);
    }

    /**
     * All five totals start at 0 and change only through setRiskPercentage.
     */
    private float befasPercentage;
    private float deliberatePercentage, balancedPercentage, pushingPercentage, aggressivePercentage;

    private ApplicationModel applicationModel;
    /**
     * Null until updateApplication runs, and isApplicationCancellable returns it unchanged.
     */
    private Boolean applicationCancellable;

    /**
     * Each fund is first marked own if its current percentage is above 0, and only then
     * overwritten by a matching suggestion. Example: fund 7 at 30% with a suggestion of 50% at
     * order 2 ends up own, suggested, 50% and order 2. A fund at 0% suggested at 40% becomes
     * suggested but not own. When several suggestions share an id, the last one wins.
     */
    private void applySuggestions() {
        // This empty list survives only when the distribution carries no funds.
        funds = new ArrayList<>();
        if (fundDistribution.getFunds() != null) {
            funds = fundDistribution.getFunds();
            for (FundModel item : funds) {
                if (item.getFundPercentage() > 0)
                    item.setOwn(true);
                if (fundDistribution.getFundSuggestions() != null) {
                    for (FundSuggestion suggestion : fundDistribution.getFundSuggestions()) {
                        if (item.getFundId() == suggestion.getFundId()) {
                            item.setSuggested(true);
                            item.setFundPercentage(suggestion.getFundPercentage());
                            item.setFundSuggestedOrder(suggestion.getFundOrder());
                        }
                    }
                }
            }
        }
    }

    /**
     * Sorts ascending by fundOrder, so funds with orders 4, 1 and 3 come back as 1, 3, 4. OWN mode
     * filters the saved funds; any other mode filters the distribution funds.
     */
    private List<FundModel> getOwnFundsSorted(){
        FundFilter fundFilter = FundFilter.create().whereOwn().equalsTo(true);
        List<FundModel> list=fundFilter.filter(mode == SurveyState.OWN ? totalSavingsFunds : funds);
        Collections.sort(list, new Comparator<FundModel>() {
            @Override
            public int compare(FundModel t0, FundModel t1) {
                return t0.getFundOrder()-t1.getFundOrder();
            }
        });
        return list;
    }

    /**
     * Maps a fund id to the header that lists it. It stays null until indexHeadersByFundId runs,
     * and setFundPercentage reads it.
     */
    private SparseArray<FundHeaderModel> headerByFundId;

    /**
     * Returns the suggested funds sorted ascending by their suggested order. Suggested orders 3, 1
     * and 2 therefore come back as 1, 2, 3.
     */
    private List<FundModel> getSuggestedFunds(){
        FundFilter suggestedFilter = FundFilter.create().whereSuggested().equalsTo(true);
        List<FundModel> suggestedFunds=suggestedFilter.filter(funds);
        Collections.sort(suggestedFunds, new Comparator<FundModel>() {
            @Override
            public int compare(FundModel t0, FundModel t1) {
                return t0.getFundSuggestedOrder()-t1.getFundSuggestedOrder();
            }
        });
        // the BEFAS result is only logged, the sorted suggestions are returned
        FundFilter filter = FundFilter.create().whereRiskCategory().equalsTo(RiskType.BEFAS);
        List<FundModel> befasFunds=filter.filter(suggestedFunds);
        Log.d("fetchSuggested:res", suggestedFunds.toString());
        Log.d("fetchSuggested:lasR", befasFunds.toString());
        return suggestedFunds;
    }

    /**
     * editingHeaders is rebuilt on every call. In OWN mode it stays empty and the header goes to
     * ownHeaders instead. editing is what isEditing reports; an unlisted mode leaves it
     * unchanged.
     */
    private void buildHeaders() {
        editingHeaders = new ArrayList<>();
        switch (mode) {
            case OWN:
                editing = false;
                // addOwnHeader appends to the list that buildOwnHeaders already filled. In OWN
                // mode ownHeaders therefore ends with two headers: the whole saved-fund list
                // first, then the own-flagged subset sorted by order.
                addOwnHeader();
                break;
            case EDITING:
                editing = true;
                buildEditingHeaders();
                break;
            case AFTER_RISK_SURVEY:
                editing = true;
                buildAfterSurveyHeaders();
                break;
            default:
                break;
        }
    }

    /**
     * Both headers are always added, even when empty, and only their titles depend on the counts.
     * Example: 2 suggested funds and 0 own funds give a titled suggestion header and an untitled
     * own header. The own header gets its title only when both lists are non-empty.
     */
    private void buildAfterSurveyHeaders() {
        FundHeaderModel editingHeaderModel = new FundHeaderModel();
        editingHeaderModel.setOrder(0);
        editingHeaderModel.setSuggested(true);
        editingHeaderModel.setTitle("");
        editingHeaderModel.setFundModelList(getSuggestedFunds());
        if (editingHeaderModel.getFundModelList().size() > 0) {
            editingHeaderModel.setTitle("ÖNERİLEN FONLAR");
            hasSuggestions = true;
        } else {
            hasSuggestions = false;
        }
        editingHeaders.add(editingHeaderModel);

        FundHeaderModel ownHeaderModel = new FundHeaderModel();
        ownHeaderModel.setOrder(1);
        ownHeaderModel.setOwn(true);
        ownHeaderModel.setTitle("");
        ownHeaderModel.setFundModelList(getOwnFundsSorted());
        if (editingHeaderModel.getFundModelList().size() > 0 && ownHeaderModel.getFundModelList().size() > 0) {
            ownHeaderModel.setTitle("SAHİP OLDUKLARIM");
        }
        editingHeaders.add(ownHeaderModel);
    }

    /**
     * Unlike the after-survey layout, the suggestion header is added only when it has funds. The
     * second header lists every distribution fund that is not suggested.
     */
    private void buildEditingHeaders() {
        FundHeaderModel editingHeaderModel = new FundHeaderModel();
        editingHeaderModel.setOrder(0);
        editingHeaderModel.setSuggested(true);
        editingHeaderModel.setTitle("");
        editingHeaderModel.setFundModelList(getSuggestedFunds());
        if (editingHeaderModel.getFundModelList().size() > 0) {
            editingHeaderModel.setTitle("ÖNERİLEN FONLAR");
            hasSuggestions = true;
        } else {
            hasSuggestions = false;
        }
        if (hasSuggestions)
            editingHeaders.add(editingHeaderModel);

        FundHeaderModel ownHeaderModel = new FundHeaderModel();
        ownHeaderModel.setOrder(1);
        ownHeaderModel.setTitle("");
        // getUnselectedFunds zeroes the percentages of these shared fund objects. An owned fund
        // that is not suggested therefore shows 0 here even though applySuggestions marked it own.
        List<FundModel> unSelectedFunds = getUnselectedFunds(editingHeaderModel.getFundModelList());
        ownHeaderModel.setFundModelList(unSelectedFunds);

        // title only when the remaining funds are not all BEFAS funds
        if ((editingHeaderModel.getFundModelList().size() > 0) && (unSelectedFunds.size() > 0)
                && (FundFilter.create().whereRiskCategory().equalsTo(RiskType.BEFAS).filter(unSelectedFunds).size() != unSelectedFunds.size())) {
            ownHeaderModel.setTitle("SEÇEBİLECEĞİNİZ DİĞER FONLAR");
        }
        editingHeaders.add(ownHeaderModel);

    }

    /**
     * Appends rather than replacing, so buildOwnHeaders must have created ownHeaders first.
     */
    private void addOwnHeader(){
        FundHeaderModel item = new FundHeaderModel();
        item.setOrder(0);
        item.setOwn(true);
        item.setTitle("");
        item.setFundModelList(getOwnFundsSorted());
        ownHeaders.add(item);
    }

    /**
     * Compares each fund's current percentage with its owned one by exact float equality and
     * returns true at the first difference. For example, 40 against 40 is no change, but 40.5
     * against 40 is. Zero-percentage funds are compared too. A null header list yields false.
     */
    private boolean hasRateChanges() {
        if (mode == SurveyState.EDITING) {
            if (editingHeaders != null) {
                for (FundHeaderModel headerModel : editingHeaders) {
                    List<FundModel> fundModels = headerModel.getFundModelList();
                    for (FundModel fundModel : fundModels) {
                        if (fundModel.getFundPercentage() != fundModel.getFundOwnPercentage()) {
                            return true;
                        }
                    }
                }
            }
        } else {
            if (ownHeaders != null) {
                for (FundHeaderModel headerModel : ownHeaders) {
                    List<FundModel> fundModels = headerModel.getFundModelList();
                    for (FundModel fundModel : fundModels) {
                        if (fundModel.getFundPercentage() != fundModel.getFundOwnPercentage()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Adds a header only when the distribution has a last appendix. The header reuses
     * lastAppendixFunds as it stands, and appendixHeaders must already exist, which
     * showFundDistribution ensures.
     */
    private void addAppendixHeader(){
        if (fundDistribution.getFundLastAppendix() != null) {
            FundHeaderModel headerModel = new FundHeaderModel();
            headerModel.setOrder(0);
            headerModel.setOwn(true);
            headerModel.setTitle("");
            headerModel.setFundModelList(lastAppendixFunds);
            appendixHeaders.add(headerModel);
        }
    }

    private void buildInitialHeaders(){
        buildOwnHeaders();
        addAppendixHeader();
    }

    /**
     * Replaces ownHeaders with a single header over the saved funds, which are neither filtered
     * nor sorted.
     */
    private void buildOwnHeaders(){
        ownHeaders = new ArrayList<>();
        FundHeaderModel headerModel = new FundHeaderModel();
        headerModel.setOrder(0);
        headerModel.setOwn(true);
        headerModel.setTitle("");
        headerModel.setFundModelList(totalSavingsFunds);
        ownHeaders.add(headerModel);
    }

    // funds not in the given selection, with their percentage reset to zero
    private List<FundModel> getUnselectedFunds(List<FundModel> selected) {
        List<FundModel> unselectedFunds=new ArrayList<>(funds);
        for (FundModel fundModel: selected) {
            for (FundModel fund : funds) {
                if (fundModel.getFundId() == fund.getFundId()) {
                    unselectedFunds.remove(unselectedFunds.indexOf(fundModel));
                }
            }
        }
        for (FundModel fundModel: unselectedFunds){
            // This changes the fund objects that are shared with funds, not copies of them.
            fundModel.setFundPercentage(0f);
        }
        Collections.sort(unselectedFunds, new Comparator<FundModel>() {
            @Override
            public int compare(FundModel t0, FundModel t1) {
                return t0.getFundOrder()-t1.getFundOrder();
            }
        });
        return unselectedFunds;
    }

    @Override
    public void onShowDetails() {
        // The risk profile is refreshed only once an adapter listener has been set through
        // setAdapterListener.
        if (getView() != null && suggestionListener != null)
            getView().refreshRiskProfile();
    }

    @Override
    public Boolean isApplicationCancellable() {
        // Null until updateApplication has been called.
        return applicationCancellable;
    }

    @Override
    public int getRemainingFundChangeRight() {
        return remainingFundChangeRight;
    }

    @Override
    public void resetRiskBars() {
        if (getView() != null)
            getView().resetRiskBars();
    }

    @Override
    public List<FundModel> getLastAppendixFunds() {
        return lastAppendixFunds;
    }

    @Override
    public SurveyState getMode() {
        return mode;
    }

    /**
     * Checks the distribution before sending it. Funds come from every header that is neither risk
     * profile nor risk progress. The shares of those above 0 must round to 100 and must
     * differ from the owned ones. Only then is a CHECK submission sent.
     */
    @Override
    public void checkDistribution() {
        List<FundModel> funds = new ArrayList<>();
        if (mode == SurveyState.EDITING) {
            for (FundHeaderModel fundHeaderModel : editingHeaders) {
                if(!fundHeaderModel.isRiskProfile() && !fundHeaderModel.isRiskProgress()) {
                    funds.addAll(fundHeaderModel.getFundModelList());
                }
            }
        } else {
            for (FundHeaderModel fundHeaderModel : ownHeaders) {
                if(!fundHeaderModel.isRiskProfile() && !fundHeaderModel.isRiskProgress()) {
                    funds.addAll(fundHeaderModel.getFundModelList());
                }
            }
        }

        // Funds at 0% are dropped only for the total. hasRateChanges below still compares every
        // fund.
        FundFilter filter = FundFilter.create().whereFundPercentage().greaterThan(0);
        funds = filter.filter(funds);
        float totalFundPerc = 0f;
        for (FundModel fundModel : funds) {
            totalFundPerc = totalFundPerc + fundModel.getFundPercentage();
        }

        // Rounding absorbs float error, so 33.3 + 33.3 + 33.4 passes. It also lets a total of 99.6
        // pass, since that rounds to 100, while 99.4 rounds to 99 and is rejected.
        if (Math.round(totalFundPerc) != 100) {
            if (getView() != null) {
                String fundDistributionWarning = CommonValidators.transformSecondary("general_warning");
                getView().showMessageResourceAlert(CyviniaAlertView.AlertType.ERROR,
                        fundDistributionWarning,
                        R.string.fund_distribution_fund_percentage_warninng,
                        null);
            }
        } else {
            if (!hasRateChanges()) {
                String fundDistributionWarning = CommonValidators.transformSecondary("general_warning");
                String fundRateWarning = CommonValidators.transformSecondary("warning-fund_distribution-checkSameFundRate");
                if (getView() != null) {
                    getView().showAlert(CyviniaAlertView.AlertType.ERROR,
                            fundDistributionWarning,
                            fundRateWarning,
                            null);
                }
            } else {
                // Goes through the full submit path; the reply arrives in onDistributionSubmitted
                // with the CHECK action.
                submitDistribution(OperationType.CHECK);
            }
        }
    }

    @Override
    public ApplicationModel getApplication() {
        return applicationModel;
    }

    @Override
    public FundDistributionModel getFundDistribution() {
        return fundDistribution;
    }

    @Override
    public List<FundHeaderModel> getEditingHeaders() {
        return editingHeaders;
    }

    @Override
    public List<FundHeaderModel> getAppendixHeaders() {
        return appendixHeaders;
    }

    /**
     * Called from onDistributionSubmitted after any non-CHECK submission.
     */
    public void refreshFunds(){
        // Only calls the rating manager's process-count update; no fund data is reloaded here.
        rateManager.updateProcessCountSharedPreferences();
    }

    @Override
    public void attachView(FundDistributionPresenter view) {
        this.view = view;
    }

    @Override
    public FundDistributionPresenter getView() {
        return view;
    }

    @Override
    public String getPackageCode() {
        return this.packageCode;
    }

    @Override
    public String getContractCode() {
        return this.contractCode;
    }

    @Override
    public void startRiskSurvey() {
        if (getView() != null) {
            getView().openRiskSurvey();
        }
    }

    @Override
    public boolean hasSuggestions() {
        return hasSuggestions;
    }

    @Override
    public void onRatingSubmitted() {
        view.dismissProgress();
        view.onRatingSubmitted();
    }

    @Override
    public void trackRatingNotNow() {
        // Passed straight to the rating manager, whether or not a view is attached.
        rateManager.trackNotNowPressCount();
    }

    @Override
    public void rateApp() {
        // The rating manager acts even when no view is attached; only the view call is guarded.
        rateManager.rateApp();
        if (view != null)
            view.rateApp();
    }

    @Override
    public void refreshList() {
        if (getView() != null) {
            getView().showProgress();
            // No request is made without a view. Otherwise a progress indicator is shown and the
            // interactor refreshes with the current package and contract codes.
            interactor.updateFundData(packageCode, contractCode);
        }
    }

    @Override
    public int getFundChangeRight() {
        return fundChangeRight;
    }

    /**
     * Acts only when rateManager.hasPlayStoreOpened() is true. A custom popup also needs a non-null
     * custom popup count. Action types other than the two listed do nothing.
     */
    @Override
    public void showRatingPrompt() {
        if (view != null) {
            if(rateManager.hasPlayStoreOpened()) {
                switch (AppState.getInstance().getRatingInfo().getActionType()) {
                    case CUSTOM_POPUP:
                        if (AppState.getInstance().getRatingInfo().getCustomPopupCount() != null) {
                            view.showCustomRatingPrompt();
                            // The session mark is recorded only when a prompt was actually shown.
                            rateManager.setIsFromThisSession();
                        }
                        break;
                    case NATIVE_POPUP:
                        view.showNativeRatingPrompt();
                        rateManager.setIsFromThisSession();
                        break;
                }
            }
        }
    }

    @Override
    public ParticipantType getParticipantStatus() {
        return participantStatus;
    }

    /**
     * Must run after the headers are built and before any setFundPercentage call. Risk profile and
     * risk progress headers are skipped. If the same fund id appears in several headers, the later
     * header overwrites the earlier entry.
     */
    @Override
    public void indexHeadersByFundId() {
        headerByFundId = new SparseArray<>();
        if (mode == SurveyState.EDITING) {
            if (editingHeaders != null) {
                for (FundHeaderModel headerModel : editingHeaders) {
                    if (headerModel.isRiskProgress() || headerModel.isRiskProfile())
                        continue;
                    for (FundModel f : headerModel.getFundModelList()) {
                        headerByFundId.put(f.getFundId(), headerModel);
                    }
                }
            }
        } else {
            if (ownHeaders != null) {
                for (FundHeaderModel headerModel : ownHeaders) {
                    if (headerModel.isRiskProgress() || headerModel.isRiskProfile())
                        continue;
                    for (FundModel f : headerModel.getFundModelList()) {
                        headerByFundId.put(f.getFundId(), headerModel);
                    }
                }
            }
        }
    }

    @Override
    public void loadPensionContracts() {
        // Only asks the interactor to release; this method itself loads nothing.
        interactor.release();
    }

    @Override
    public void onApplicationChecked() {
        if (getView() != null) {
            getView().onApplicationChecked();
        }
    }

    @Override
    public List<FundHeaderModel> getOwnHeaders() {
        return ownHeaders;
    }

    @Override
    public void loadTotalSavings() {
        // Starts the loading chain without a view check or progress indicator. packageCode and
        // contractCode must already be set.
        interactor.fetchFundData(packageCode, contractCode);
    }

    @Override
    public boolean isEditing() {
        return editing;
    }

    @Override
    public void onReset() {
        // As with onShowDetails, nothing happens until an adapter listener is set.
        if (getView() != null && suggestionListener != null)
            getView().refreshRiskProfile();
    }

    @Override
    public void detachView() {
        // Detaches the view; every guarded call then becomes a no-op.
        view = null;
    }

    @Override
    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    /**
     * Sends the same header selection as checkDistribution, but without the percentage filter, so
     * every listed fund is included. Nothing is sent while no view is attached.
     */
    @Override
    public void submitDistribution(OperationType contributionAction) {
        SubmitFundDistributionParameter parameter = new SubmitFundDistributionParameter();
        List<FundModel> list = new ArrayList<>();
        if (mode == SurveyState.EDITING) {
            for (FundHeaderModel item : editingHeaders) {
                if(!item.isRiskProgress() && !item.isRiskProfile()) {
                    list.addAll(item.getFundModelList());
                }
            }
        } else {
            for (FundHeaderModel item : ownHeaders) {
                if(!item.isRiskProgress() && !item.isRiskProfile()) {
                    list.addAll(item.getFundModelList());
                }
            }
        }

        // Unlike checkDistribution, funds at 0% are included here.
        parameter.setFunds(list);
        parameter.setContractCode(contractCode);
        parameter.setPackageCode(packageCode);
        // The action decides how onDistributionSubmitted reacts. CHECK comes from
        // checkDistribution, and any other value is treated as a final submission.
        parameter.setProcessType(contributionAction);
        parameter.setFundSavingType(fundSavingType);
        parameter.setParticipantStatusType(participantStatus);

        if (getView() != null) {
            getView().showProgress();
            interactor.submitFundDistribution(parameter);
        }
    }

    @Override
    public void showError(ErrorModel errorModel) {
        if (getView() != null) {
            // Token expiry and reachability errors go through the shared DefaultErrorHandler path;
            // every other error goes to the view's own handler.
            if (errorModel.getGenericErrorType() != null && (errorModel.getGenericErrorType() == ErrorModel.GenericErrorType.TOKEN_EXPIRED
                    || errorModel.getGenericErrorType() == ErrorModel.GenericErrorType.REACHABILITY)) {
                dispatchError(errorModel, getView());
            } else {
                getView().onError(errorModel);
            }
        }
    }

    @Override
    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    @Override
    public void onDistributionSubmitted(OperationType action) {
        // When the view is gone, the reply is dropped entirely, including the progress dismissal.
        if (getView() != null) {
            getView().dismissProgress();
            if (action == OperationType.CHECK) {
                getView().confirmDistribution();
            } else {
                refreshFunds();
                getView().onDistributionSubmitted();
            }
        }
    }

    /**
     * The order matters. Initial headers read totalSavingsFunds and lastAppendixFunds.
     * applySuggestions then sets the own and suggested flags and percentages that buildHeaders
     * filters on. mode must be set earlier through setMode.
     */
    @Override
    public void showFundDistribution(FundDistributionModel fundDistributionModel) {
        fundDistribution = fundDistributionModel;
        // Both change-right counts are copied once per load and then only returned by their
        // getters.
        fundChangeRight = fundDistributionModel.getFundChangeRight();
        remainingFundChangeRight = fundDistributionModel.getRemainingFundChangeRight();
        // Reset first, because addAppendixHeader only appends.
        appendixHeaders=new ArrayList<>();
        lastAppendixFunds=fundDistributionModel.getFundLastAppendix();
        buildInitialHeaders();
        applySuggestions();
        buildHeaders();

        if (getView() != null) {
            getView().dismissProgress();
            getView().onFundsLoaded();
            getView().onFundDistributionShown();
        }
    }

    @Override
    public void showInfoPopUp(String fundCode, String fundName) {
        if (getView() != null) {
            getView().onInfoRequested(fundCode, fundName);
        }
    }

    @Override
    public void displayTotalSavings(FundTotalSavingsModel fundTotalSavingsModel){
        totalSavingsFunds=fundTotalSavingsModel.getFunds();
        // The saved funds are stored before the distribution is requested with the same codes, so
        // the header builders that read them find them in place.
        interactor.loadFunds(packageCode, contractCode);
    }

    /**
     * Returns the percentage of the fund in totalSavingsFunds whose id equals fundId, or the
     * given ratio when none matches. The last match wins.
     */
    @Override
    public float calculateRatio(float ratio, int fundId, int position) {
        for (FundModel fundModel : totalSavingsFunds) {
            if (fundId == fundModel.getFundId()) {
                ratio = fundModel.getFundPercentage();
            }
        }
        return ratio;
    }

    @Override
    public void setMode(SurveyState mode) {
        this.mode=mode;
    }

    @Override
    public void setParticipantStatus(ParticipantType participantStatus) {
        this.participantStatus = participantStatus;
    }

    @Override
    public void setAdapterListener(FundDistributionAdapter.FundActionListener fundActionListener) {
        suggestionListener = fundActionListener;
    }

    /**
     * Reads the totals stored by setRiskPercentage. A type not listed gives 0.
     */
    @Override
    public float getRiskPercentage(RiskType riskType) {
        switch (riskType) {
            case DELIBARATE:
                return deliberatePercentage;
            case BALANCED:
                return balancedPercentage;
            case PUSHING:
                return pushingPercentage;
            case AGGRESIVE:
                return aggressivePercentage;
            case BEFAS:
                return befasPercentage;
            default:
                return 0;
        }
    }

    @Override
    public void setRiskPercentage(float percentage, RiskType type) {
        // Types outside the five listed leave every total unchanged.
        switch (type) {
            case DELIBARATE:
                deliberatePercentage = percentage;
                break;
            case BALANCED:
                balancedPercentage = percentage;
                break;
            case PUSHING:
                pushingPercentage = percentage;
                break;
            case AGGRESIVE:
                aggressivePercentage = percentage;
                break;
            case BEFAS:
                befasPercentage = percentage;
                break;
            default:
                break;
        }
    }

    @Override
    public void setFundSavingType(SavingsType fundSavingType) {
        this.fundSavingType = fundSavingType;
    }

    /**
     * Nothing happens when the fund id is not in the index built by indexHeadersByFundId.
     */
    @Override
    public void setFundPercentage(int fundId, float percentage) {
        // Requires indexHeadersByFundId to have run, since headerByFundId is null before that.
        // Every fund in the found header with this id is updated, not just the first.
        FundHeaderModel headerModel = headerByFundId.get(fundId);
        if (headerModel != null) {
            for (FundModel fund : headerModel.getFundModelList()) {
                if (fund.getFundId() == fundId) {
                    fund.setFundPercentage(percentage);
                }
            }
        }
    }

    @Override
    public void updateApplication(ApplicationModel application, Boolean cancellable) {
        this.applicationModel = application;
        // isApplicationCancellable returns this flag as stored, including null.
        this.applicationCancellable = cancellable;
    }

    @Override
    public void submitRating(String comment, Integer rating, Boolean isAppraised) {
        // The rating, comment and appraisal flag are sent together with the Android platform value
        // and the app version reported by DeviceHelper.
        SubmitRatingInfoParameter submitRatingInfoParameter = new SubmitRatingInfoParameter(PlatformType.ANDROID.value, DeviceHelper.getAppVersion(), isAppraised, rating, comment);
        interactor.submitRatingInfo(submitRatingInfoParameter);
    }

    @Override
    public void setPensionSummary(PensionSummaryModel summaryModel) {
        // The participant status is taken from the contract whose code equals the one held in
        // AppState, and the last match wins. With no stored contract code, the status stays
        // unchanged.
        ArrayList<PensionContractModel> pensionContracts = summaryModel.getPensionContracts();
        for (int k = 0; k < pensionContracts.size(); ++k) {
            String contractName = AppState.getInstance().getContractCode();
            if (contractName == null)
                continue;
            if (contractName.equals(pensionContracts.get(k).getContractCode())) {
                participantStatus = pensionContracts.get(k).getParticipantStatus();
                // Assigns the value that was just stored in participantStatus a second time.
                setParticipantStatus(participantStatus);
            }
        }
    }
}
