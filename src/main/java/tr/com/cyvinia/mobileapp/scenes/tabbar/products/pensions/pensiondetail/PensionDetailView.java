package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail;

import android.content.Context;

import java.util.ArrayList;

import app.base.ErrorView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.model.PensionChartItem;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ChartAmountPensionModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionDetailLeaveResponseModel;

/**
 * Screen contract for the pension detail page. Error display comes from ErrorView, so implementers
 * must satisfy that contract as well.
 */
public interface PensionDetailView extends ErrorView {
    void setInteractionEnabled(boolean interactionEnabled);

    void setRefreshing(boolean refreshing);

    boolean isRatingAllowed();

    void hideLoading();

    void showTab(int position);

    void showPaymentInfo();

    void clearContent();

    void showLoading();

    void hideContent();

    void showContent();

    /**
     * Chart points and amount models arrive in one call, so the chart and its amounts are drawn
     * from the same data.
     */
    void showChart(ArrayList<PensionChartItem> chartItems,ArrayList<ChartAmountPensionModel> chartAmountPensionModels);

    void hideError();

    void hideChart();

    void showChartAmount(ChartAmountPensionModel chartAmountPensionModel);

    void showError(ErrorModel errorModel);

    void showNoContracts();

    void showContractDetail(PensionContractDetailModel detailModel);

    void showMessage(String message);

    Context getContext();

    void showRatingSubmitted();

    void dismissDialog();

    void showAccountOverview();

    void showPaymentSuccess();

    void showRetry();

    void showLeaveDialog();

    void showEmptyState();

    void showLeaveResult(final PensionDetailLeaveResponseModel pensionDetailLeaveResponseModel);

    void showLeaveSuccess();

    void showRatingDialog();

    void showTermsOpened();

    void showTermsAccepted();
}
