/*
 * Posts document requests through the shared ApiClient and routes the answers to the presenter.
 * setPresenter must be called before a fetch, because both callbacks use the presenter field. Both
 * fetch methods share the same error routing, and both parse the response into a
 * ContractDocumentModel.
 */
package tr.com.cyvinia.mobileapp.scenes.common.policydownload;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.Marker;
import app.network.ApiClient;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ContractDocumentModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDocumentParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PolicyDocumentParameters;

public class PolicyDownloadInteractorImpl extends Marker implements PolicyDownloadInteractor {

    /**
     * Set after construction; while it is null, any callback would throw NullPointerException.
     */
    private PolicyDownloadPresenter presenter;
    private ApiClient networkService;

    public PolicyDownloadInteractorImpl(final ApiClient networkService) {
        this.networkService = networkService;
    }

    @Override
    public void setPresenter(PolicyDownloadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void fetchPolicyDocument(final PolicyDocumentParameters policyDocumentParameters) {
        String url = "https://mobile-api.example/maf-ui-bff-mobile/api/mobile/document/policyDocument";
        // The second argument is null and the parameters travel as the JSON body of a POST.
        networkService.postJson(url, null, policyDocumentParameters.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel errorModel) {
                ErrorModel.GenericErrorType genericErrorType = errorModel.getGenericErrorType();
                // Only REACHABILITY and TOKEN_EXPIRED errors go to the shared error handler
                // together with the view. Every other error, including one with a null generic
                // type, goes to onDocumentError.
                if(genericErrorType != null && (genericErrorType == ErrorModel.GenericErrorType.REACHABILITY || genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                    presenter.handleError(errorModel, presenter.getView());
                } else {
                    presenter.onDocumentError(errorModel);
                }
            }

            @Override
            public void onSuccess(Object response) {
                try {
                    // The response is converted with toString and parsed as a JSON object. If it
                    // does not parse, the exception is printed and the presenter hears nothing.
                    ContractDocumentModel contractDocumentModel = new ContractDocumentModel(new JSONObject(response.toString()));
                    presenter.onContractDocumentLoaded(contractDocumentModel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void fetchContractDocument(final ContractDocumentParameters contractDocumentParameters) {
        String url = "https://mobile-api.example/maf-ui-bff-mobile/api/mobile/document/contractDocument";
        // Uses the same call shape as fetchPolicyDocument, differing only in the endpoint and the
        // parameter type.
        networkService.postJson(url, null, contractDocumentParameters.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel errorModel) {
                ErrorModel.GenericErrorType genericErrorType = errorModel.getGenericErrorType();
                if(genericErrorType != null && (genericErrorType == ErrorModel.GenericErrorType.REACHABILITY || genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                    presenter.handleError(errorModel, presenter.getView());
                } else {
                    presenter.onDocumentError(errorModel);
                }
            }

            @Override
            public void onSuccess(Object response) {
                try {
                    ContractDocumentModel contractDocumentModel = new ContractDocumentModel(new JSONObject(response.toString()));
                    presenter.onContractDocumentLoaded(contractDocumentModel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
