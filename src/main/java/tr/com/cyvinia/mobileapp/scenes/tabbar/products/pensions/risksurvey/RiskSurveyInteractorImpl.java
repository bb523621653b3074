/*
 * Performs the survey's two network calls through the shared ApiClient and routes each outcome
 * back to the attached presenter. Both methods post the parameters as JSON, parse a successful
 * response into a model and hand that model to the presenter. attachPresenter must be called
 * before either request, because the callbacks use the presenter field directly.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.Marker;
import app.network.ApiClient;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FundRiskSurveyModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.SubmitFundRiskSurveyModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.FundRiskSurveyParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitFundRiskSurveyParameters;

public class RiskSurveyInteractorImpl extends Marker implements RiskSurveyInteractor {
    private ApiClient client;

    private RiskSurveyPresenter presenter;

    public RiskSurveyInteractorImpl(ApiClient client) {
        this.client = client;
    }

    @Override
    public void attachPresenter(RiskSurveyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void submitFundRiskSurvey(SubmitFundRiskSurveyParameters parameters) {
        // Every submit error, whatever its type, goes to the shared handleError together with the
        // presenter's current view.
        client.postJson(
                "https://mobileapp.example/maf-ui-bff-mobile/api/mobile/life/submitFundRiskSurvey",
                null,
                parameters.toJSON(),
                new ApiClient.ApiCallback() {
                    @Override
                    public void onError(ErrorModel errorModel) {
                        presenter.handleError(errorModel, presenter.getView());
                    }

                    @Override
                    public void onSuccess(Object response) {
                        try {
                            // A response that is not valid JSON only prints the stack trace, so
                            // neither a model nor an error reaches the presenter.
                            JSONObject responseJson = new JSONObject(response.toString());
                            SubmitFundRiskSurveyModel model = new SubmitFundRiskSurveyModel(responseJson);

                            presenter.onSurveySubmitted(model);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    @Override
    public void fetchFundRiskSurvey(FundRiskSurveyParameters parameters) {
        client.postJson(
                "https://mobileapp.example/maf-ui-bff-mobile/api/mobile/life/fundRiskSurvey",
                null,
                parameters.toJSON(),
                new ApiClient.ApiCallback() {
                    @Override
                    public void onError(ErrorModel errorModel) {
                        ErrorModel.GenericErrorType genericErrorType = errorModel.getGenericErrorType();
                        // A null generic type counts as an other error and lands in
                        // presenter.onError.
                        if (genericErrorType != null &&
                                (genericErrorType == ErrorModel.GenericErrorType.REACHABILITY ||
                                        genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                            // reachability and expired-token errors use the shared error handling
                            presenter.handleError(errorModel, presenter.getView());
                        } else {
                            // other errors are passed to the presenter
                            presenter.onError(errorModel);
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        try {
                            // The whole response is read as one JSON object and turned into a
                            // FundRiskSurveyModel before the presenter is told the survey is
                            // loaded; parse failures are only printed, as in submit.
                            JSONObject responseJson = new JSONObject(response.toString());
                            FundRiskSurveyModel model = new FundRiskSurveyModel(responseJson);

                            presenter.onFundRiskSurveyLoaded(model);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }
}
