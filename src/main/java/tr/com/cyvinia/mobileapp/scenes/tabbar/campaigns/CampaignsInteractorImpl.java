/*
 * Loads the campaign list with one GET request through the injected ApiClient and hands the
 * outcome to the presenter. The presenter registers itself through setPresenter in its
 * constructor, which must happen before fetchCampaigns runs, since both callbacks use that field.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns;

import org.json.JSONArray;

import app.base.Marker;
import app.network.ApiClient;

import tr.com.cyvinia.mobileapp.utils.services.network.model.CampaignsListModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public class CampaignsInteractorImpl extends Marker implements CampaignsInteractor {

    private ApiClient networkService;
    private CampaignsPresenter presenter;

    public CampaignsInteractorImpl(ApiClient networkService) {
        this.networkService = networkService;
    }

    @Override
    public void setPresenter(CampaignsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void fetchCampaigns() {
        networkService.get("https://mobileapp.insurer.example/maf-ui-bff-mobile/api/mobile/campaigns/getCampaigns", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                // The success response must be a JSONArray, or this cast throws.
                CampaignsListModel campaignsListModel = new CampaignsListModel((JSONArray) response);
                presenter.onCampaignsLoaded(campaignsListModel);
            }

            @Override
            public void onError(ErrorModel errorModel) {
                ErrorModel.GenericErrorType genericErrorType = errorModel.getGenericErrorType();
                // Reachability and token-expired errors go to the two-argument handleError with
                // the current view; any other type, or none, goes to the presenter's one-argument
                // version.
                if (genericErrorType == null || (genericErrorType != ErrorModel.GenericErrorType.REACHABILITY && genericErrorType != ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                    presenter.handleError(errorModel);
                } else {
                    presenter.handleError(errorModel, presenter.getView());
                }
            }
        });
    }
}
