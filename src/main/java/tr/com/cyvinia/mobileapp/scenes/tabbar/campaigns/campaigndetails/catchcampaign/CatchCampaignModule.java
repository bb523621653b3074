/*
 * Binds the interactor and presenter interfaces to their implementations by returning each
 * argument unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails.catchcampaign;

public class CatchCampaignModule {

    CatchCampaignInteractor provideInteractor(CatchCampaignInteractorImpl interactor) {
        return interactor;
    }

    CatchCampaignPresenter providePresenter(CatchCampaignPresenterImpl presenter) {
        return presenter;
    }
}
