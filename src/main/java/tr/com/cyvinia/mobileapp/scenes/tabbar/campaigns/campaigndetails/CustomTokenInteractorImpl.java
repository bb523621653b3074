/*
 * Performs the GET for a custom token through ApiClient and turns the JSON reply into a
 * CustomTokenModel for the presenter. setPresenter must run before a reply arrives, because both
 * callbacks dereference presenter; the presenter's constructor makes that call.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails;

import com.google.gson.Gson;

import org.json.JSONObject;

import app.base.Marker;
import app.network.ApiClient;
import tr.com.cyvinia.mobileapp.utils.services.network.model.CustomTokenModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public class CustomTokenInteractorImpl extends Marker implements CustomTokenInteractor {

    private ApiClient api;
    /**
     * Back-reference set by CampaignDetailsPresenterImpl's constructor.
     */
    private CampaignDetailsPresenter presenter;

    public CustomTokenInteractorImpl(ApiClient api) {
        this.api = api;
    }

    @Override
    public void setPresenter(CampaignDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void requestCustomToken() {
        api.get("https://mobileapp.company.example/maf-ui-bff-mobile/api/mobile/customer/customToken", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                ErrorModel.GenericErrorType genericErrorType = error.getGenericErrorType();
                // connectivity and expired-token errors go to the shared handler
                if (genericErrorType != null && (genericErrorType == ErrorModel.GenericErrorType.REACHABILITY || genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                    // The two-argument handleError, inherited through ErrorHandler, receives the
                    // presenter's current view, which is null after a detach.
                    presenter.handleError(error, presenter.getView());
                } else {
                    // Other errors go to the presenter's own handler, which shows an alert only if
                    // a view is attached.
                    presenter.handleError(error);
                }
            }

            @Override
            public void onSuccess(Object response) {
                try {
                    Gson gson  = new Gson();
                    // The response is cast to JSONObject. Any other type, or a Gson parse failure,
                    // lands in the catch, which prints the trace and never calls the presenter.
                    JSONObject jsonObject = (JSONObject) response;
                    CustomTokenModel customTokenModel = gson.fromJson(jsonObject.toString(), CustomTokenModel.class);
                    presenter.onCustomTokenReceived(customTokenModel);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
