/*
 * Sends the two cancellation requests as JSON POSTs through the injected ApiClient and forwards
 * each outcome to the attached presenter. Errors go to the presenter's handleError together with
 * its current view. Successes go to onLeadCancelled or onFundChangeCancelled. The presenter's own
 * constructor calls attachPresenter, so the callbacks rely on that back-reference.
 */
package tr.com.cyvinia.mobileapp.scenes.common.applicationstatus;

import app.base.Marker;
import app.network.ApiClient;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CancelLeadParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDetailParameters;

public class ApplicationStatusInteractorImpl extends Marker implements ApplicationStatusInteractor {

    private ApiClient apiClient;
    private ApplicationStatusPresenter presenter;


    public ApplicationStatusInteractorImpl(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void cancelFundChange(ContractDetailParameters cancelFundChangeParameters) {

        // The request body is the parameter object's toJSON output.
        apiClient.postJson("https://mobileapp.backend.example/maf-ui-bff-mobile/api/mobile/fund/cancelFundChangeRequest", null, cancelFundChangeParameters.toJSON(),  new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel errorModel) {
                // If the activity has already detached, getView returns null here, and handleError
                // receives that null.
                presenter.handleError(errorModel, presenter.getView());
            }

            @Override
            public void onSuccess(Object value) {
                // The response value is ignored; only the fact that the request succeeded is
                // passed on.
                presenter.onFundChangeCancelled();
            }
        });

    }

    /**
     * Called from ApplicationStatusPresenterImpl's constructor, before any request can be made.
     */
    @Override
    public void attachPresenter(ApplicationStatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void cancelLead(CancelLeadParameter cancelLeadParameter) {
        apiClient.postJson("https://mobileapp.backend.example/maf-ui-bff-mobile/api/mobile/customer/cancelLead", null, cancelLeadParameter.toJSON(),  new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel errorModel) {
                presenter.handleError(errorModel, presenter.getView());
            }

            @Override
            public void onSuccess(Object value) {
                presenter.onLeadCancelled();
            }
        });

    }
}
