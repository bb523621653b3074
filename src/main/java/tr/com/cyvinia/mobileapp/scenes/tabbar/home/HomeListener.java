package tr.com.cyvinia.mobileapp.scenes.tabbar.home;

import java.util.ArrayList;
import java.util.List;

import app.base.ErrorView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.PensionSummaryModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.RopApplicationListModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension.ProductAmount;
import tr.com.cyvinia.mobileapp.utils.services.network.model.InteractionBannerModel;

/**
 * Callbacks from the view. The presenter passes this listener as the second argument to
 * handleError when banner loading hits a reachability or token-expired error.
 */
public interface HomeListener extends ErrorView {

    void onViewReady();

    void loadCards();

    void loadProducts();

    void showProducts(ArrayList<ProductAmount> products, double totalAmount);

    void onStart();

    void onItemClicked(PensionSummaryModel model);

    void onNotification(String title, int notificationId);

    void loadBanners();

    void onBannersLoaded(List<InteractionBannerModel> list);

    void onLeadCountLoaded(int additionalLeadCount);

    void loadPendingApprovals();

    void onPendingApprovals(RopApplicationListModel model);

    void onStop();

    void onPause();

    void onDestroy();

    void requestRefresh();

    void hideBottomIndicator();

    void showInsuranceSummary();

    void showInsuranceBanner();

    void showRatingDialog();

    void showRatingAlert();

    void onRefresh();

    void loadSummary();

    /**
     * additionalCount is the extra amount to add to the lead count.
     */
    void loadLeadCount(int additionalCount);

    void loadRating();
}
