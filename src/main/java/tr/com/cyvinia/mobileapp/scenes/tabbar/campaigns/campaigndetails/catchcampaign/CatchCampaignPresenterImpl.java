/*
 * Sends keepAlive on to the interactor. attachView and detachView store nothing.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails.catchcampaign;

import app.base.DefaultErrorHandler;

public class CatchCampaignPresenterImpl extends DefaultErrorHandler implements CatchCampaignPresenter {

    private CatchCampaignInteractor interactor;

    public CatchCampaignPresenterImpl(CatchCampaignInteractor interactor) {
        this.interactor = interactor;
        // Registers itself with the interactor in the constructor, so the link exists before any
        // keepAlive call.
        this.interactor.attachPresenter(this);
    }

    @Override
    public void detachView() {

    }

    @Override
    public void attachView(CatchCampaignView view) {

    }
    @Override
    public void keepAlive() {
        interactor.keepAlive();
    }
}
