/*
 * Declares the injector that sets a CampaignDetailsFragment's presenter field.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails;

public interface CampaignDetailsComponent {

    void inject(CampaignDetailsFragment fragment);

}
