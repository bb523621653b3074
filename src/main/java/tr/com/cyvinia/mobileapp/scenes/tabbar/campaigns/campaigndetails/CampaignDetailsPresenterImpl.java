/*
 * Sits between the fragment and the interactor: it shows progress, starts the token request and
 * forwards the outcome to the attached view.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails;

import app.base.DefaultErrorHandler;
import tr.com.cyvinia.mobileapp.utils.services.network.model.CustomTokenModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public class CampaignDetailsPresenterImpl extends DefaultErrorHandler implements CampaignDetailsPresenter {

    private CampaignDetailsView view;
    private CustomTokenInteractor interactor;

    public CampaignDetailsPresenterImpl(CustomTokenInteractor interactor) {
        this.interactor = interactor;
        // Registers itself as the interactor's callback target, so replies return here with no
        // further wiring.
        this.interactor.setPresenter(this);
    }

    @Override
    public void requestCustomToken() {
        // Every view call is null-checked, so results that arrive after detachView are dropped
        // silently.
        if (view != null) {
            view.showProgress();
        }
        interactor.requestCustomToken();
    }

    @Override
    public void handleError(ErrorModel error) {

        // Progress is dismissed before the error alert is shown.
        if (view != null) {
            view.dismissProgress();
            view.showError(error);
        }
    }

    @Override
    public void attachView(CampaignDetailsView view) {
        this.view = view;
    }

    @Override
    public CampaignDetailsView getView() {
        return view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void onCustomTokenReceived(CustomTokenModel customTokenModel) {
        if (view != null) {
            view.dismissProgress();
            view.onCustomTokenReceived(customTokenModel);
        }
    }
}
