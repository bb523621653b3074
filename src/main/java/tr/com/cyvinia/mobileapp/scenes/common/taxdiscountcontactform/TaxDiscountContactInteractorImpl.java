/*
 * Sends the last-receipt request as a JSON post through the injected ApiClient and reports the
 * outcome to the attached presenter. Success calls onSendSuccess, and failure passes the error
 * together with the presenter's current view to handleError. TaxDiscountContactPresenterImpl's
 * constructor sets the presenter through attachPresenter, so it is in place before any send.
 */
package tr.com.cyvinia.mobileapp.scenes.common.taxdiscountcontactform;

import app.base.Marker;
import app.network.ApiClient;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SendLastReceiptParameters;

public class TaxDiscountContactInteractorImpl extends Marker implements TaxDiscountContactInteractor {
    private ApiClient networkClient;
    private TaxDiscountContactPresenter presenter;

    public TaxDiscountContactInteractorImpl(ApiClient apiClient) {
        this.networkClient = apiClient;
    }

    @Override
    public void attachPresenter(TaxDiscountContactPresenter taxDiscountContactPresenter) {
        this.presenter = taxDiscountContactPresenter;
    }

    @Override
    public void sendLastReceipt(SendLastReceiptParameters sendLastReceiptParameters) {
        networkClient.postJson("https://mobileapp.insurer.example/maf-ui-bff-mobile/api/mobile/customer/sendLastReceipt", null, sendLastReceiptParameters.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel errorModel) {
                // getView may return null after detachView, and that value is passed on as it is.
                presenter.handleError(errorModel, presenter.getView());
            }

            @Override
            public void onSuccess(Object response) {
                presenter.onSendSuccess();
            }
        });
    }
}
