/*
 * Declares attaching and detaching the view and the keep-alive request, on top of the inherited
 * error handling.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails.catchcampaign;

import app.base.ErrorHandler;

public interface CatchCampaignPresenter extends ErrorHandler {
    void detachView();
    void attachView(CatchCampaignView view);
    void keepAlive();
}
