/*
 * Maps the presenter and interactor interfaces to their implementations; each method returns its
 * argument as is.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns;

public class CampaignsModule {

    CampaignsPresenter provideCampaignsPresenter(CampaignsPresenterImpl presenter) {
        return presenter;
    }

    CampaignsInteractor provideCampaignsInteractor(CampaignsInteractorImpl interactor) {
        return interactor;
    }
}
