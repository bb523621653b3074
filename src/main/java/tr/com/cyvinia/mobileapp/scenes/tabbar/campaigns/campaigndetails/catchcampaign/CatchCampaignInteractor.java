/*
 * Declares linking a presenter and sending a keep-alive request.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails.catchcampaign;

public interface CatchCampaignInteractor {
    void attachPresenter(CatchCampaignPresenter presenter);
    void keepAlive();
}
