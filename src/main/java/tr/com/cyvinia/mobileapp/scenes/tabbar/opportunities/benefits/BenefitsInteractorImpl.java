/*
 * Fetches the benefits list over ApiClient and hands results or errors to the presenter set
 * through setPresenter, which must be called before loadBenefits. A success parses the response's
 * sideBenefits array with Gson; a failure is routed to one of two presenter error handlers by its
 * generic type.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.Marker;
import app.network.ApiClient;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.SideBenefitModel;

public class BenefitsInteractorImpl extends Marker implements BenefitsInteractor {

    private ApiClient apiClient;
    private BenefitsPresenter presenter;

    public BenefitsInteractorImpl(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void loadBenefits() {

        String url = "https://api.insurer.example/maf-ui-bff-mobile/api/mobile/campaignsSideBenefits/getBenefits";

        apiClient.get(url, null, null, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {

                ErrorModel.GenericErrorType errorType = error.getGenericErrorType();
                // && binds tighter than ||: a null type or any type other than REACHABILITY and
                // TOKEN_EXPIRED goes to the single-argument handler; those two go to the handler
                // that also receives the view.
                if (errorType == null || errorType != ErrorModel.GenericErrorType.REACHABILITY && errorType != ErrorModel.GenericErrorType.TOKEN_EXPIRED) {
                    presenter.handleError(error);
                } else {
                    presenter.handleError(error, presenter.getView());
                }
            }

            @Override
            public void onSuccess(Object result) {

                // The result must be a JSONObject; if it has no sideBenefits array, the
                // JSONException is printed and the presenter is not called.
                JSONObject resultObject = (JSONObject) result;

                Gson gson = new Gson();

                List<SideBenefitModel> benefits = null;
                try {
                    benefits = gson.fromJson(resultObject.getJSONArray("sideBenefits").toString(),
                            new TypeToken<List<SideBenefitModel>>() {}.getType()
                    );

                    presenter.onBenefitsLoaded(benefits);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }


        });
    }

    @Override
    public void setPresenter(BenefitsPresenter presenter) {
        this.presenter = presenter;
    }
}
