/*
 * Declares the callbacks the home screen's listener handles: showing and hiding the pension,
 * insurance, application-count and ROP sections, loading indicators, banners and rating prompts,
 * plus lifecycle and refresh events. A HomeView2 holds one through setHomeListener and returns it
 * from getListener.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home;

import java.util.ArrayList;
import java.util.List;

import app.base.ErrorView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.PensionSummaryModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.RopApplicationListModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension.ProductAmount;
import tr.com.cyvinia.mobileapp.utils.services.network.model.InteractionBannerModel;

/**
 * Being an ErrorView, a listener can be handed to handleError, as HomeRemotePresenter does for
 * reachability and token-expiry banner failures.
 */
public interface HomeListener extends ErrorView {

    void hidePensionsSummary();

    void hideApplicationCount();

    void hideTopIndicator();

    void showProducts(ArrayList<ProductAmount> products, double totalAmount);

    void onStart();

    void showPensionAmounts(PensionSummaryModel model);

    void showRopApplications(String approvalCount, int leadCount);

    void showBannerRetry();

    void onBannersLoaded(List<InteractionBannerModel> list);

    void onLeadCountLoaded(int additionalLeadCount);

    void stopRefreshing();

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

    void hideInsuranceSummary();

    /**
     * Hides the ROP applications view. The lead-count view shows only for a positive leadCount.
     */
    void hideRopApplications(int leadCount);

    void showPensionsBanner();
}
