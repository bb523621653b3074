/*
 * Fetches campaigns and reports results to the presenter set on it.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns;

public interface CampaignsInteractor {
    void fetchCampaigns();
    void setPresenter(CampaignsPresenter presenter);
}
