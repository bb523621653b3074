/*
 * Posts the rating parameter as JSON through the shared API client and tells the attached
 * presenter when the call ends. attachPresenter has to run before submitRating, because both
 * callbacks call the presenter field directly; the presenter's constructor performs that call.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurveyresult;

import app.base.Marker;
import app.network.ApiClient;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitRatingInfoParameter;

public class RatingInteractorImpl extends Marker implements RatingInteractor {

    private ApiClient apiService;
    private RiskSurveyResultPresenter presenter;

    public RatingInteractorImpl(ApiClient apiService) {
        this.apiService = apiService;
        new com.google.gson.Gson();
    }

    @Override
    public void attachPresenter(RiskSurveyResultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void submitRating(SubmitRatingInfoParameter parameter) {


        String url = "https://api.insurer.example/maf-ui-bff-mobile/api/mobile/customer/submitRatingInfo";

        // Success and error take the same path: either outcome calls onRatingSubmitted, so the
        // screen learns only that the request finished, not whether it worked.
        apiService.postJson(url, null, parameter.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                presenter.onRatingSubmitted();
            }

            @Override
            public void onError(ErrorModel errorModel) {
                presenter.onRatingSubmitted();

            }
        });
    }
}
