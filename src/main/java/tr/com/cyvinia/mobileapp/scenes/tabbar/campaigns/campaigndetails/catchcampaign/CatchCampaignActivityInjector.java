/*
 * Assigns the presenter to the activity's field. The component calls this while injecting.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails.catchcampaign;

public final class CatchCampaignActivityInjector {
  public static void injectPresenter(CatchCampaignActivity instance, CatchCampaignPresenter presenter) {
    instance.presenter = presenter;
  }
}
