/*
 * Maps the concrete presenter and interactor classes to their interfaces for the component's
 * factories.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails;

public class CampaignDetailsModule {

    CampaignDetailsPresenter providePresenter(CampaignDetailsPresenterImpl presenterImpl) {
        return presenterImpl;
    }

    CustomTokenInteractor provideInteractor(CustomTokenInteractorImpl interactor) {
        return interactor;
    }
}
