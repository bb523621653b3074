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

/**
 * Screen-side contract the presenter calls. It extends ErrorHandler, so the presenter can route
 * shared errors through handleError on this type.
 */
public interface HomeView2 extends ErrorHandler {

    void setHomeListener(HomeListener homeListener);

    HomeListener getListener();

    void showChart(ArrayList<Float> selectedFeatures);

    ArrayList<RiskOption> getCards();

    void setLoading(boolean loading);

    void hideLoading();

    void showDetail(PensionSummaryModel model);

    void showLifeInsuranceSummary(LifeInsuranceAndSummaryModel summaryModel);

    void showEmpty();

    void hideContent();

    void showContent();

    void hideErrors();

    /**
     * HomeRemotePresenter sends its onError(ErrorModel) loader callback here.
     */
    void showRatingError(ErrorModel errorModel);

    void showRatingInfo(RatingInfoResponseModel responseModel);

    void showInteractionBanners(List<InteractionBannerModel> bannerModels);

    void showBannersError(ErrorModel errorModel);

    void showPendingApprovals(RopApplicationListModel model, int totalCount);

    /**
     * HomeRemotePresenter sends its onError2 loader callback here.
     */
    void showCountError(ErrorModel errorModel);

    /**
     * Receives the pending count on its own when the pending approvals request fails.
     */
    void showPendingCount(int pendingCount);

    void refreshHome();

    void hideRefresh();

    void showNotification(String title,Integer type,Boolean isImportant);

    float getRating();

    ArrayList<ProductAmount> getProducts();

    void showLeadCountError(ErrorModel errorModel);

    /**
     * Receives the server lead count plus the count passed into loadLeadCount, or that passed
     * count alone when the request fails and it is above zero.
     */
    void showLeadCount(int additionalCount);

}
