/*
 * Implements the interactor by posting JSON bodies to three backend endpoints through ApiClient
 * and routing each outcome to the ChangeContributionView set by setView. Successful fetch and
 * calculate responses are parsed with Gson into models. The submit response body is ignored, and
 * its outcome is chosen from the request's own process type. Callbacks dereference the view field,
 * so setView must have been called before any request.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changecontributionamount;

import com.google.gson.Gson;

import org.json.JSONObject;

import app.base.Marker;
import app.network.ApiClient;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ContributionInfoModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDetailParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PensionCalculateParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitContributionAmountParameters;

public class ChangeContributionRemoteDataSource extends Marker implements ChangeContributionInteractor {

    private ApiClient service;
    /**
     * Callback target for every request, assigned by setView.
     */
    private ChangeContributionView view;

    /**
     * Keeps the service for the object's lifetime; there is no view until setView is called.
     */
    public ChangeContributionRemoteDataSource(final ApiClient service) {
        this.service = service;
    }

    @Override
    public void submitContributionAmount(final SubmitContributionAmountParameters parameters) {
        String url = "https://backend.example/maf-ui-bff-mobile/api/mobile/pensionPayment/submitContributionAmount";
        service.postJson(url, null, parameters.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(final Object dataObject) {
                // Process type 0 reports the submitted amount back for validation and 1 reports a
                // completed update; any other value produces no callback.
                if (parameters.getProcessType() == 0) {
                    // Echoes the amount from the request, since the response is not read.
                    view.showAmountValidation(parameters.getAmount());
                } else if (parameters.getProcessType() == 1) {
                    view.onContributionUpdated();
                }
            }

            @Override
            public void onError(final ErrorModel errorModel) {
                // Every submit error goes through the shared handleError path with the currently
                // attached screen.
                view.handleError(errorModel, view.getView());
            }
        });
    }

    @Override
    public void setView(final ChangeContributionView view) {
        this.view = view;
    }

    @Override
    public void fetchContributionInfo(final ContractDetailParameters contractDetailParameters) {
        String url = "https://backend.example/maf-ui-bff-mobile/api/mobile/customer/getContributionInfo";
        service.postJson(url, null, contractDetailParameters.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(final Object dataObject) {
                // Treats the data object as a JSONObject and turns it back into a string so Gson
                // can map it onto ContributionInfoModel.
                final JSONObject jsonObject = (JSONObject) dataObject;

                ContributionInfoModel contributionInfoModel = new Gson().fromJson(jsonObject.toString(), ContributionInfoModel.class);
                view.showContributionInfo(contributionInfoModel);
            }

            @Override
            public void onError(final ErrorModel errorModel) {
                ErrorModel.GenericErrorType genericErrorType = errorModel.getGenericErrorType();
                // Reachability and token-expiry errors go to handleError. Every other type,
                // including a missing type, is shown directly through showError, which also
                // dismisses progress.
                if (genericErrorType == null ||
                        genericErrorType != ErrorModel.GenericErrorType.REACHABILITY &&
                                genericErrorType != ErrorModel.GenericErrorType.TOKEN_EXPIRED) {
                    view.showError(errorModel);
                } else {
                    view.handleError(errorModel, view.getView());
                }
            }
        });
    }

    @Override
    public void calculatePension(final PensionCalculateParameter pensionCalculateParameter) {
        String url = "https://backend.example/maf-ui-bff-mobile/api/mobile/customer/pensionCalculate";
        service.postJson(url, null, pensionCalculateParameter.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(final Object dataObject) {
                // Same parsing route as fetchContributionInfo, but into
                // ChangeContributionResponseModel.
                final JSONObject jsonObject = (JSONObject) dataObject;

                ChangeContributionResponseModel changeContributionResponseModel = new Gson().fromJson(jsonObject.toString(), ChangeContributionResponseModel.class);
                view.showCalculationResult(changeContributionResponseModel);
            }

            @Override
            public void onError(final ErrorModel errorModel) {
                ErrorModel.GenericErrorType genericErrorType = errorModel.getGenericErrorType();

                // Unlike the fetch, calculation errors always use handleError, whatever their
                // type.
                view.handleError(errorModel, view.getView());
            }
        });
    }
}
