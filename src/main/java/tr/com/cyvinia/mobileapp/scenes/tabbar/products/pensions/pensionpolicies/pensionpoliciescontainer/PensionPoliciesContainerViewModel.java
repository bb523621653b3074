/*
 * Keeps the container screen's state and turns presenter results into summary-view calls. The
 * constructor registers itself with the presenter, so contract results and rating outcomes arrive
 * here. The screen then attaches a summary view and calls loadContracts, which shows progress and
 * asks the presenter to load. Rating methods combine the rate manager, the global AppState rating
 * info and the presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies.pensionpoliciescontainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.base.DefaultErrorHandler;
import n.a.a.a.ratingprompt.RateManager;
import app.enums.PlatformType;
import app.state.AppState;
import app.state.AppUtils;

import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.PensionSummaryModel;
import tr.com.cyvinia.mobileapp.utils.helpers.DeviceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitRatingInfoParameter;

/**
 * Holds screen state (tab index, three show-old-contracts flags, sorted contracts) and drives the
 * summary view. Every update is skipped while no summary view is attached.
 */
public class PensionPoliciesContainerViewModel extends DefaultErrorHandler implements PensionPoliciesContainerView {
    private PensionPoliciesSummaryView summaryView;
    private int tabIndex = 0;
    private boolean oldContractsShownOnTabOne = false;
    private boolean oldContractsShownOnTabZero = false;
    private boolean oldContractsShownOnTabTwo = false;
    /**
     * Compared against the contract list size to detect an empty result; it is static, so all
     * instances share it.
     */
    private static int emptyContractCount = 0;
    private PensionPoliciesContainerPresenter presenter;
    private ArrayList<PensionContractModel> contracts;
    private RateManager rateManager;

    public PensionPoliciesContainerViewModel(PensionPoliciesContainerPresenter presenter, RateManager rateManager) {
        this.presenter = presenter;
        this.rateManager = rateManager;
        // Registering here means the presenter's callbacks reach this instance as soon as it is
        // built, before any summary view is attached.
        presenter.attachView(this);
    }

    @Override
    public int getTabIndex() {
        return this.tabIndex;
    }

    @Override
    public void setRetentionInfoFlag() {
        this.rateManager.setIsFromRetentionInfo();
    }

    @Override
    public void attachSummaryView(PensionPoliciesSummaryView summaryView) {
        this.summaryView = summaryView;
    }

    @Override
    public void updateContracts(PensionSummaryModel summaryModel) {
        ArrayList contractList = summaryModel.getPensionContracts();
        // With no summary view attached, nothing is shown and the contracts are not stored either,
        // so getPensionContracts keeps its previous value.
        if (this.summaryView != null) {
            // With emptyContractCount at 0, an empty list shows the empty state and leaves the
            // stored contracts unchanged.
            if (contractList.size() == emptyContractCount) {
                this.getSummaryView().showEmptyState();
            } else {
                int activeContractCount = summaryModel.getActiveContractCount();
                AmountModel totalAmount = summaryModel.getTotalAmount();
                this.summaryView.hideBanner();
                // A total of zero or less sets an empty total string but still passes the active
                // count. For example, a value of 0.0 with 2 active contracts calls
                // setTotalPension("", 2).
                if (totalAmount.getValue() > 0.0D) {
                    String formattedAmount = AppUtils.formatAmount(totalAmount);
                    this.summaryView.setTotalPension(formattedAmount, activeContractCount);
                } else {
                    this.summaryView.setTotalPension("", activeContractCount);
                }

                // Sorts ascending by getOrder in place, so the summary model's own list is
                // reordered. Orders 3, 1, 2 become 1, 2, 3, and equal orders keep their incoming
                // order because Collections.sort is stable.
                Collections.sort(contractList, new Comparator<PensionContractModel>() {
                    @Override
                    public int compare(PensionContractModel first, PensionContractModel second) {
                        if (first.getOrder() == second.getOrder()) {
                            return 0;
                        } else {
                            return first.getOrder() > second.getOrder() ? 1 : -1;
                        }
                    }
                });
                this.setContracts(contractList);
                this.summaryView.showPensionSummary();
            }

            // Both branches end here, so refreshing and progress stop whether the result was empty
            // or not.
            this.summaryView.stopRefreshing();
            this.summaryView.dismissProgress();
        }
    }

    @Override
    public void onRatingSubmitted() {
        // Progress is dismissed and then showLoading is called, whatever the outcome of the
        // submission.
        if (this.summaryView != null) {
            this.summaryView.dismissProgress();
            this.summaryView.showLoading();
        }
    }

    @Override
    public ArrayList<PensionContractModel> getPensionContracts() {
        return this.contracts;
    }

    @Override
    public boolean areOldContractsShown(int tabIndex) {
        // Only tabs 0, 1 and 2 have flags; any other index reports false.
        switch(tabIndex) {
            case 0:
                return this.oldContractsShownOnTabZero;
            case 1:
                return this.oldContractsShownOnTabOne;
            case 2:
                return this.oldContractsShownOnTabTwo;
            default:
                return false;
        }
    }

    @Override
    public boolean isFromRetentionInfo() {
        return this.rateManager.isFromRetentionInfo();
    }

    @Override
    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    // Shows the rating prompt matching the configured action type
    @Override
    public void showRatingPopupIfNeeded() {
        // The prompt needs an attached summary view, a true hasPlayStoreOpened from the rate
        // manager, and AppState rating info that has an action type. Any other action type shows
        // nothing.
        if (this.summaryView != null) {
            if (!this.rateManager.hasPlayStoreOpened()) {
                return;
            }

            if (AppState.getInstance().getRatingInfo() == null || AppState.getInstance().getRatingInfo().getActionType() == null) {
                return;
            }

            switch(AppState.getInstance().getRatingInfo().getActionType()) {
                case CUSTOM_POPUP:
                    // A custom popup also needs a non-null custom popup count. When either popup
                    // is shown, the prompt is marked as coming from this session.
                    if (AppState.getInstance().getRatingInfo().getCustomPopupCount() != null) {
                        this.summaryView.showCustomRatingDialog();
                        this.rateManager.setIsFromThisSession();
                    }
                    break;
                case NATIVE_POPUP:
                    this.summaryView.showRatingDialog();
                    this.rateManager.setIsFromThisSession();
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void showErrorState() {
        if (this.summaryView != null) {
            this.getSummaryView().dismissProgress();
            this.getSummaryView().showEmptyState();
            this.summaryView.stopRefreshing();
        }

    }

    @Override
    public void loadContracts(boolean refreshing) {
        // A refresh passes true and skips the progress overlay; updateContracts and showErrorState
        // later call both stopRefreshing and dismissProgress. The presenter is asked in both
        // cases, even with no summary view attached.
        if (this.summaryView != null && !refreshing) {
            this.summaryView.showProgress();
        }

        if (this.presenter != null) {
            this.presenter.loadContracts(refreshing);
        }

    }

    @Override
    public void detachSummaryView() {
        this.summaryView = null;
    }

    @Override
    public void rateApp() {
        // The rateManager is told first, even when no summary view is attached.
        this.rateManager.rateApp();
        if (this.summaryView != null) {
            this.summaryView.rateApp();
        }

    }

    @Override
    public void toggleOldContracts(int tabIndex) {
        // Each call flips one tab's flag, so toggling tab 1 twice returns it to false. Indices
        // outside 0 to 2 are ignored.
        switch(tabIndex) {
            case 0:
                this.oldContractsShownOnTabZero = !this.oldContractsShownOnTabZero;
                break;
            case 1:
                this.oldContractsShownOnTabOne = !this.oldContractsShownOnTabOne;
                break;
            case 2:
                this.oldContractsShownOnTabTwo = !this.oldContractsShownOnTabTwo;
        }

    }

    @Override
    public void trackNotNowPressCount() {
        this.rateManager.trackNotNowPressCount();
    }

    @Override
    public void submitRating(String feedback, Integer rating, Boolean accepted) {
        // Builds the request from the Android platform value and the device helper's app version,
        // plus the user's feedback, rating and acceptance. The presenter then posts it.
        SubmitRatingInfoParameter parameter = new SubmitRatingInfoParameter(PlatformType.ANDROID.value, DeviceHelper.getAppVersion(), accepted, rating, feedback);
        this.presenter.submitRatingInfo(parameter);
    }

    /**
     * Stores the reference as given, so callers of getPensionContracts see any later changes to
     * that list.
     */
    public void setContracts(ArrayList<PensionContractModel> contracts) {
        this.contracts = contracts;
    }

    @Override
    public PensionPoliciesSummaryView getSummaryView() {
        return this.summaryView;
    }
}
