/*
 * Declares the single injection entry point for the activity.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails.catchcampaign;

public interface CatchCampaignComponent {
    void inject(CatchCampaignActivity view);
}
