/*
 * Presenter contract for the campaigns screen: binds a view, starts fetches, receives loaded lists
 * and errors, and serves campaigns by position.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns;

import app.base.ErrorHandler;

import tr.com.cyvinia.mobileapp.utils.services.network.model.CampaignModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.CampaignsListModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public interface CampaignsPresenter extends ErrorHandler {
    void attachView(CampaignsView view);
    void refreshCampaigns();
    void onCampaignsLoaded(CampaignsListModel campaignsListModel);
    void detachView();
    CampaignsView getView();
    CampaignModel getCampaign(int index);

    /**
     * One-argument form, used for errors that are neither reachability nor token-expired.
     */
    void handleError(ErrorModel errorModel);
}
