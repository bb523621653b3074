/*
 * Sends the pension detail screen's network requests through ApiClient and turns each response
 * into a call on the attached view. Request methods post JSON built by their parameter object's
 * toJSON, or issue a GET, each with its own anonymous callback; success bodies that carry data are
 * re-serialized and parsed by Gson into a model. Three requests send REACHABILITY and
 * TOKEN_EXPIRED errors to handleError and show the rest, while the others route every error there,
 * flag a failed result, or treat failure like success.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail;

import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import com.google.gson.Gson;

import app.base.Marker;
import app.network.ApiClient;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.GovernmentContributionInfoModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionDetailLeaveResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckPensionContractsParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDetailParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitRatingInfoParameter;

/**
 * Sends the pension detail requests. Every callback dereferences view, so attachView must
 * run before any request method, or a response throws NullPointerException.
 */
public class PensionDetailPresenterImpl extends Marker implements PensionDetailsPresenter {

    /**
     * Injected through the constructor; each request brings its own callback, so no per-request
     * state is kept here.
     */
    private ApiClient apiClient;

    /**
     * Assigned only by attachView; callbacks read it when a response arrives, not when the request
     * is sent, so a view attached in between receives the result.
     */
    private PensionDetailsView view;

    @Inject
    public PensionDetailPresenterImpl(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void openWithheldTerms(ContractDetailParameters parameters) {
        // Posts with a null second argument; the success body is ignored, so the view only learns
        // that the call succeeded.
        apiClient.postJson("https://mobileapp.example/maf-ui-bff-mobile/api/mobile/customer/openWithholdedTerms", null, parameters.toJSON(),
                new ApiClient.ApiCallback() {
                    @Override
                    public void onError(ErrorModel error) {
                        // A null error type falls through to the else branch. Only reachability
                        // and expired-token errors go to handleError, together with the screen's
                        // view.
                        ErrorModel.GenericErrorType errorType = error.getGenericErrorType();
                        if (errorType != null && (errorType == ErrorModel.GenericErrorType.REACHABILITY
                                || errorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                            view.handleError(error, view.getView());
                        } else {
                            // Only the message text reaches the view here, whereas
                            // loadContractDetail passes the whole ErrorModel.
                            view.showWithheldTermsFailure(error.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        view.showWithheldTermsSuccess();
                    }

                });
    }

    @Override
    public void loadLeaveToday(ContractDetailParameters parameters) {
        // The indicator is shown before the request starts and hidden in both callbacks, so every
        // completed response clears it.
        view.showLeaveLoading(true);
        apiClient.postJson("https://mobileapp.example/maf-ui-bff-mobile/api/mobile/customer/leaveContractPortfolio", null, parameters.toJSON(),
                new ApiClient.ApiCallback() {
                    @Override
                    public void onError(ErrorModel error) {
                        // Every error, of any type, is reported only as a failed result; no
                        // message reaches the view and handleError is not called.
                        view.showLeaveLoading(false);
                        view.showLeaveLoadResult(false);

                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The cast assumes the client hands a JSONObject to onSuccess; its text is
                        // then parsed again by a new Gson instance.
                        JSONObject jsonObject = (JSONObject) data;
                        Gson gson = new Gson();
                        PensionDetailLeaveResponseModel leaveToday = gson.fromJson(jsonObject.toString(), PensionDetailLeaveResponseModel.class);
                        // Loading is cleared and success flagged before the model is delivered, so
                        // the view sees these three calls in this order.
                        view.showLeaveLoading(false);
                        view.showLeaveLoadResult(true);
                        view.showLeaveToday(leaveToday);
                    }

                });

    }

    @Override
    public void loadContractDetail(final ContractDetailParameters parameters) {
        apiClient.postJson("https://mobileapp.example/maf-ui-bff-mobile/api/mobile/customer/pensionContractDetail", null, parameters.toJSON(),
                new ApiClient.ApiCallback() {
                    @Override
                    public void onError(ErrorModel error) {
                        // Same split as openWithheldTerms, but other errors pass the full
                        // ErrorModel to showServiceError.
                        ErrorModel.GenericErrorType errorType = error.getGenericErrorType();
                        if (errorType != null && (errorType == ErrorModel.GenericErrorType.REACHABILITY || errorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                            view.handleError(error, view.getView());
                        } else {
                            view.showServiceError(error);
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        JSONObject jsonObject = (JSONObject) data;
                        Gson gson = new Gson();
                        PensionContractDetailModel contractDetail = gson.fromJson(jsonObject.toString(), PensionContractDetailModel.class);
                        view.showContractDetail(contractDetail);

                    }

                });

    }

    @Override
    public void loadGovernmentContribution() {
        // A GET with both map arguments null; the (Map) casts give those nulls a Map type for
        // overload resolution, and errors are handled as in loadContractDetail.
        apiClient.get("https://mobileapp.example/maf-ui-bff-mobile/api/mobile/pensionPayment/governmentContributionInfo", (Map) null, (Map) null, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                ErrorModel.GenericErrorType errorType = error.getGenericErrorType();
                if (errorType != null && (errorType == ErrorModel.GenericErrorType.REACHABILITY
                        || errorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                    view.handleError(error, view.getView());
                } else {
                    view.showServiceError(error);
                }
            }

            @Override
            public void onSuccess(Object data) {
                JSONObject jsonObject = (JSONObject) data;
                Gson gson = new Gson();
                GovernmentContributionInfoModel governmentContributionInfoModel = gson.fromJson(jsonObject.toString(), GovernmentContributionInfoModel.class);
                view.showGovernmentContribution(governmentContributionInfoModel);
            }
        });
    }

    @Override
    public void attachView(PensionDetailsView view) {
        // Replaces any earlier view, so callbacks of requests already in flight report to this
        // one.
        this.view = view;
    }

    @Override
    public void checkPensionContracts(final CheckPensionContractsParameters parameter) {
        apiClient.postJson("https://mobileapp.example/maf-ui-bff-mobile/api/mobile/pensionPayment/checkPensionContracts", null, parameter.toJSON(),
                new ApiClient.ApiCallback() {
                    @Override
                    public void onError(ErrorModel error) {
                        // Unlike the other requests, every error goes to handleError whatever its
                        // type.
                        view.handleError(error, view.getView());
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The source comes from the request parameters, which the callback
                        // captures; the response body is ignored.
                        view.onPensionContractsChecked(parameter.getSource());
                    }
                });
    }

    @Override
    public void submitRating(SubmitRatingInfoParameter parameter) {
        apiClient.postJson("https://mobileapp.example/maf-ui-bff-mobile/api/mobile/customer/submitRatingInfo", null, parameter.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                // Failure is handled exactly like success, so the view continues the same way
                // whether or not the server accepted the rating.
                view.onRatingSubmitted();
            }

            @Override
            public void onSuccess(Object data) {
                view.onRatingSubmitted();
            }
        });

    }
}
