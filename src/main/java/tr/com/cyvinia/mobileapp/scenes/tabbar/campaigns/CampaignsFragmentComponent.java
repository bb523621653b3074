/*
 * Declares the Dagger component that fills a CampaignsFragment's injected presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns;

public interface CampaignsFragmentComponent {
    void inject(CampaignsFragment fragment);
}
