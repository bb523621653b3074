/*
 * Declares attaching a HomeView2, requests to load rating info, pending approvals for a product
 * ID, application count, pension and life-insurance summaries (with optional forced refresh) and
 * interaction banners, and submitting rating info.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitRatingInfoParameter;

public interface HomeView {

    void attachView(HomeView2 view);

    void loadRatingInfo();

    void loadPendingApprovals(int productId);

    void loadApplicationCount();

    void loadPensionSummary(boolean forceRefresh);

    void loadLifeInsuranceSummary(boolean forceRefresh);

    void loadInteractionBanners();

    void submitRatingInfo(SubmitRatingInfoParameter parameters);

}
