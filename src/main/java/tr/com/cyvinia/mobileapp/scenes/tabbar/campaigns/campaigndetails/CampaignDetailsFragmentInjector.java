/*
 * Writes the presenter straight into the fragment's package-private field during injection.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails;

public final class CampaignDetailsFragmentInjector {
  public static void injectPresenter(CampaignDetailsFragment instance,
      CampaignDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
