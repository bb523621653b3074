/*
 * Runs the dream retirement requests through ApiClient and turns each asynchronous reply into a
 * call on the attached DreamRetirementView. Parsed models go to its show methods, submission
 * outcomes go to its check and processed callbacks, and failures go to handleError with the view's
 * current result view. The view is shared state read only inside callbacks, so it must be attached
 * before any request is sent.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationdreamretirement;

import app.base.Marker;
import app.enums.OperationType;
import app.network.ApiClient;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.CurrentCalculationsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.DreamRetirementParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitContributionAmountParameters;

public class DreamRetirementPresenterImpl extends Marker implements DreamRetirementPresenter {

    /**
     * Client passed in at construction that performs each request and answers through the
     * callback.
     */
    private ApiClient service;
    /**
     * Null until attachView runs; the callbacks use it without a null check.
     */
    private DreamRetirementView view;

    public DreamRetirementPresenterImpl(ApiClient service) {
        this.service = service;
    }

    @Override
    public void attachView(DreamRetirementView view) {
        this.view = view;
    }

    @Override
    public void loadCurrentCalculations() {
        service.get("https://mobileapp.insurer.example/maf-ui-bff-mobile/api/mobile/customer/currentCalculations", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                // Connectivity and expired-token errors always go to handleError, even with no
                // result view; any other error reaches showError only while a result view is set.
                // Example: a server error while getResultView returns null causes no call on the
                // view at all.
                ErrorModel.GenericErrorType genericErrorType = error.getGenericErrorType();
                if (genericErrorType != null
                        && (genericErrorType == ErrorModel.GenericErrorType.REACHABILITY
                        || genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                    view.handleError(error, view.getResultView());
                } else if (view.getResultView() != null) {
                    view.showError(error);
                }
            }

            @Override
            public void onSuccess(Object data) {
                try {
                    // The reply is rebuilt from its text, so data only needs a JSON toString; a
                    // parse failure is printed and the view gets no update.
                    JSONObject response = new JSONObject(data.toString());
                    CurrentCalculationsModel parsed = new CurrentCalculationsModel(response);
                    view.showCurrentCalculations(parsed);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void calculateDreamRetirement(DreamRetirementParameter parameter) {
        service.postJson("https://mobileapp.insurer.example/maf-ui-bff-mobile/api/mobile/customer/dreamRetirement", null,
                parameter.toJSON(), new ApiClient.ApiCallback() {
                    @Override
                    public void onError(ErrorModel error) {
                        error.getGenericErrorType();
                        view.handleError(error, view.getResultView());
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // This path instead requires data to be a JSONObject, whose text Gson maps
                        // onto ChangeContributionResponseModel.
                        JSONObject response = (JSONObject) data;
                        ChangeContributionResponseModel parsed = new Gson().fromJson(response.toString(), ChangeContributionResponseModel.class);
                        view.showChangeContributionResponse(parsed);
                    }
                });
    }

    @Override
    public void submitContributionAmount(SubmitContributionAmountParameters parameters) {
        service.postJson("https://mobileapp.insurer.example/maf-ui-bff-mobile/api/mobile/pensionPayment/submitContributionAmount", null,
                parameters.toJSON(), new ApiClient.ApiCallback() {
                    @Override
                    public void onError(ErrorModel error) {
                        view.handleError(error,view.getResultView());
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The process type tells whether this was only a check or the actual submission
                        int processType = parameters.getProcessType();
                        // Matching is by enum ordinal, so the parameter must hold the ordinal of
                        // CHECK or PROCESS; any other number ends the callback without a view
                        // call.
                        if(processType == OperationType.CHECK.ordinal()){
                            view.onCheckSuccess();
                        }
                        else if(processType == OperationType.PROCESS.ordinal()){
                            view.onContributionProcessed();
                        }
                    }
                });
    }
}
