/*
 * Operations that the presenter and the screen use on the container's state holder. They cover tab
 * selection, per-tab old-contract visibility, the sorted contract list, rating prompts and
 * feedback, and loading. A summary view can be attached and detached over the screen's lifetime.
 * Error handling comes from the extended ErrorHandler.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies.pensionpoliciescontainer;

import java.util.ArrayList;

import app.base.ErrorHandler;

import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.PensionSummaryModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;

public interface PensionPoliciesContainerView extends ErrorHandler {
    int getTabIndex();

    void setRetentionInfoFlag();

    void attachSummaryView(PensionPoliciesSummaryView summaryView);

    void updateContracts(PensionSummaryModel summaryModel);

    void onRatingSubmitted();

    ArrayList<PensionContractModel> getPensionContracts();

    boolean areOldContractsShown(int tabIndex);

    boolean isFromRetentionInfo();

    void setTabIndex(int tabIndex);

    void showRatingPopupIfNeeded();

    void showErrorState();

    void loadContracts(boolean refreshing);

    void detachSummaryView();

    void rateApp();

    void toggleOldContracts(int tabIndex);

    void trackNotNowPressCount();

    void submitRating(String feedback, Integer rating, Boolean accepted);

    PensionPoliciesSummaryView getSummaryView();
}
