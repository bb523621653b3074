/*
 * Sends the risk analysis survey's network calls and hands each outcome back to the attached
 * presenter. The presenter uses one of two pairs of calls: loadRiskAnalysisQuestions with
 * submitRiskAnalysisSurvey, or loadFreemiumQuestions with submitFreemiumSurvey. Question loads
 * report through presenter.onQuestionsLoaded, and submits report through
 * presenter.showSuggestedProducts. Failures go to presenter.handleError or presenter.onError.
 * Every callback dereferences the presenter field, so attachPresenter must run before any call is
 * made; the presenter's constructor does this.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

import app.base.Marker;
import app.network.ApiClient;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FreemiumRiskAnalysisSurveyModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.SubmitFreemiumRiskAnalysisSurveyParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.SuggestedProductsModel;

public class RiskAnalysisSurveyInteractorImpl  extends Marker implements RiskAnalysisSurveyInteractor {

    /**
     * Shared by all four calls and set once through the injected constructor.
     */
    private ApiClient apiClient;
    /**
     * Receives every callback's result. It is null until attachPresenter runs, so a callback
     * arriving before then would throw NullPointerException.
     */
    private RiskAnalysisSurveyPresenter presenter;

    @Inject
    public RiskAnalysisSurveyInteractorImpl(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void attachPresenter(RiskAnalysisSurveyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void submitFreemiumSurvey(SubmitFreemiumRiskAnalysisSurveyParameters postData) {
        // Sends postData.toJSON() as the request body; the outcome arrives on exactly one of the
        // two callbacks below.
        apiClient.postJson("https://api.insurance-app.example/maf-ui-bff-mobile/api/mobile-public/submitFreemiumRiskAnalysisSurvey", null, postData.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel errorModel) {
                // Every submit failure, whatever its type, goes to handleError together with the
                // current view, which is null after release.
                presenter.handleError(errorModel, presenter.getView());
            }

            @Override
            public void onSuccess(Object response) {
                try {
                    // Parsing into a JSONObject first means a body that is not a JSON object fails
                    // here with JSONException. Gson then maps the same text onto
                    // SuggestedProductsModel.
                    JSONObject responseObject = new JSONObject(response.toString());

                    SuggestedProductsModel model = new Gson().fromJson(responseObject.toString(), SuggestedProductsModel.class);
                    // showSuggestedProducts checks for both a null model and a missing view, so
                    // neither is checked here.
                    presenter.showSuggestedProducts(model);

                } catch (JSONException e) {
                    // On a parse failure only the stack trace is printed; the presenter receives
                    // no call in this case.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void submitRiskAnalysisSurvey(SubmitFreemiumRiskAnalysisSurveyParameters postData) {
        // Posts the answers to the riskAnalysis submit endpoint, used only for HOME origin. The
        // response is parsed the same way as in submitFreemiumSurvey.
        apiClient.postJson("https://api.insurance-app.example/maf-ui-bff-mobile/api/mobile/riskAnalysis/submitRiskAnalysisSurvey", null, postData.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel errorModel) {
                presenter.handleError(errorModel, presenter.getView());
            }

            @Override
            public void onSuccess(Object response) {
                try {
                    JSONObject responseObject = new JSONObject(response.toString());
                    SuggestedProductsModel model = new Gson().fromJson(responseObject.toString(), SuggestedProductsModel.class);
                    presenter.showSuggestedProducts(model);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void loadFreemiumQuestions() {
        apiClient.get("https://api.insurance-app.example/maf-ui-bff-mobile/api/mobile-public/freemiumRiskAnalysisSurvey", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel errorModel) {
                // Only reachability and expired-token errors go to handleError. Every other type,
                // including a null type, goes to presenter.onError, which dismisses progress and
                // shows the error on the view.
                ErrorModel.GenericErrorType errorType = errorModel.getGenericErrorType();
                if (errorType != null && (errorType == ErrorModel.GenericErrorType.REACHABILITY || errorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                    presenter.handleError(errorModel, presenter.getView());
                } else {
                    presenter.onError(errorModel);
                }
            }

            @Override
            public void onSuccess(Object response) {
                try {
                    JSONObject responseObject = new JSONObject(response.toString());

                    // The model is built straight from the JSONObject rather than through Gson,
                    // unlike the submit responses.
                    FreemiumRiskAnalysisSurveyModel model = new FreemiumRiskAnalysisSurveyModel(responseObject);
                    // Both question loads report through onQuestionsLoaded, which stores
                    // the questions and shows them.
                    presenter.onQuestionsLoaded(model);

                } catch (JSONException e) {
                    // As with the submits, a parse failure is only printed and the presenter gets
                    // no callback.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void loadRiskAnalysisQuestions() {
        // Error routing and parsing match loadFreemiumQuestions. Both bodies are read into
        // FreemiumRiskAnalysisSurveyModel, so both endpoints must return the same shape.
        apiClient.get("https://api.insurance-app.example/maf-ui-bff-mobile/api/mobile/riskAnalysis/riskAnalysisSurveyQuestions", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel errorModel) {
                ErrorModel.GenericErrorType errorType = errorModel.getGenericErrorType();
                if (errorType != null && (errorType == ErrorModel.GenericErrorType.REACHABILITY || errorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                    presenter.handleError(errorModel, presenter.getView());
                } else {
                    presenter.onError(errorModel);
                }
            }

            @Override
            public void onSuccess(Object response) {
                try {
                    JSONObject responseObject = new JSONObject(response.toString());

                    FreemiumRiskAnalysisSurveyModel model = new FreemiumRiskAnalysisSurveyModel(responseObject);
                    presenter.onQuestionsLoaded(model);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
