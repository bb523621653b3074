/*
 * Declares what the home screen view must offer its presenters. It covers access to its
 * HomeListener, card and product data, loading and rating controls, and a show or error method for
 * each result the presenter fetches. HomeRemotePresenter keeps one instance from attachView and
 * calls these methods from its loader and network callbacks. Through ErrorHandler the view also
 * takes the shared handleError path, to which HomeRemotePresenter passes getListener() for banner
 * reachability and token-expiry failures.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home;

import java.util.ArrayList;
import java.util.List;

import app.base.ErrorHandler;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.LifeInsuranceAndSummaryModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.PensionSummaryModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.RiskOption;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.RopApplicationListModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension.ProductAmount;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.InteractionBannerModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.RatingInfoResponseModel;

public interface HomeView2 extends ErrorHandler {

    void setHomeListener(HomeListener homeListener);

    HomeListener getListener();

    void setAmountTextSizes(ArrayList<Float> textSizes);

    ArrayList<RiskOption> getCards();

    void startLoading(boolean refreshing);

    void loadBanners();

    void showPensionSummary(PensionSummaryModel model);

    void showLifeInsuranceSummary(LifeInsuranceAndSummaryModel summaryModel);

    void rateApp();

    void onRatingSubmitted();

    void detachListener();

    void postponeRating();

    void showLifeInsuranceError(ErrorModel errorModel);

    void showRatingInfo(RatingInfoResponseModel responseModel);

    void showInteractionBanners(List<InteractionBannerModel> bannerModels);

    void showBannersError(ErrorModel errorModel);

    /**
     * totalCount receives the pendingCount given to loadPendingApprovals, unchanged.
     */
    void showPendingApprovals(RopApplicationListModel model, int totalCount);

    /**
     * HomeRemotePresenter sends its onContractsError loader callback here.
     */
    void showPensionSummaryError(ErrorModel errorModel);

    void showPendingCount(int pendingCount);

    void loadRatingInfo();

    void showRatingPromptIfDue();

    void submitRating(String comment,Integer rating,Boolean isAppraised);

    float getMinimumTextSize();

    ArrayList<ProductAmount> getProducts();

    void showLeadCountError(ErrorModel errorModel);

    /**
     * Receives the pending count plus the server lead count, or the pending count alone when that
     * request fails.
     */
    void showLeadCount(int additionalCount);

}
