/*
 * Declares the callbacks a pension detail screen implements, on top of the error handling
 * inherited from ErrorView. Most methods are named show and take either nothing or the model, list
 * or message to display; a few report state back, such as isRatingAllowed and getContext, or act
 * on the section list by refreshing, unlocking or scrolling to a position.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail;

import android.content.Context;

import java.util.ArrayList;

import app.base.ErrorView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.model.PensionChartItem;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ChartAmountPensionModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionDetailLeaveResponseModel;

public interface PensionDetailView extends ErrorView {
    /**
     * Takes a flag instead of a show/hide pair, so one method both starts and stops the loading
     * state.
     */
    void showLeaveLoading(boolean loading);

    void showLeaveLoadResult(boolean loaded);

    boolean isRatingAllowed();

    void refreshSections();

    void scrollToSection(int position);

    void showOncomingTerms();

    void showNativeRatingPopup();

    void openContributionChangeFromNotification();

    void showChangeContributionAmount();

    void showEmployerContributionInfo();

    /**
     * Receives the chart items and the chart amounts as two separate lists in one call.
     */
    void showChart(ArrayList<PensionChartItem> chartItems,ArrayList<ChartAmountPensionModel> chartAmountPensionModels);

    void showWithheldTermsSuccess();

    void showTotalSavingInfo();

    void showChartAmount(ChartAmountPensionModel chartAmountPensionModel);

    void showError(ErrorModel errorModel);

    void showGovernmentContributionInfo();

    void showContractDetail(PensionContractDetailModel detailModel);

    void showWithheldTermsFailure(String message);

    Context getContext();

    void showDepositMoneyTransfer();

    void showContentLayout();

    void showFundReturnInfo();

    void onRatingSubmitted();

    void showUnpaidTerms();

    void unlockSectionsAndRefresh();

    void showGovernmentInfo();

    void showLeaveResult(final PensionDetailLeaveResponseModel pensionDetailLeaveResponseModel);

    void showCustomRatingPopup();

    void showFundDistribution();

    void showChangePaymentMethod();

    void showLeavingInfo();
}
