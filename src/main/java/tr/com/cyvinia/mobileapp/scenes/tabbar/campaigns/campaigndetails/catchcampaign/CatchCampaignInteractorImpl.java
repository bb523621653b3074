/*
 * Sends the keep-alive as a GET through the injected ApiClient. It does nothing with the result,
 * and attachPresenter keeps no reference.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails.catchcampaign;

import app.base.Marker;
import app.network.ApiClient;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public class CatchCampaignInteractorImpl extends Marker implements CatchCampaignInteractor {

    private ApiClient apiClient;

    public CatchCampaignInteractorImpl(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
    @Override
    public void attachPresenter(CatchCampaignPresenter presenter) {
    }

    @Override
    public void keepAlive() {
    // The two null arguments go to ApiClient.get unchanged. onError is empty, so a failed request
    // has no effect on the activity, which restarts its timer either way.
    apiClient.get("https://mobileapp.insurance.example/maf-ui-bff-mobile/auth/keepAlive",
            null,
            null,
            (new ApiClient.ApiCallback() {
                @Override
                public void onSuccess(Object response) {
                    System.out.println("");
                }

                @Override
                public void onError(ErrorModel errorModel) {

                }
            }));

    }
}
