/*
 * Fetches a custom token and reports the result to a presenter that was set beforehand.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails;

public interface CustomTokenInteractor {

	void setPresenter(CampaignDetailsPresenter presenter);

	void requestCustomToken();

}
