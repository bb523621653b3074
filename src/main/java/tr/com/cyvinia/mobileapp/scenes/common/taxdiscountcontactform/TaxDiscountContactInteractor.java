/*
 * Contract for sending the last-receipt request; attachPresenter supplies the presenter that
 * receives the result.
 */
package tr.com.cyvinia.mobileapp.scenes.common.taxdiscountcontactform;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SendLastReceiptParameters;

public interface TaxDiscountContactInteractor {
    void attachPresenter(TaxDiscountContactPresenter taxDiscountContactPresenter);

    void sendLastReceipt(SendLastReceiptParameters sendLastReceiptParameters);
}
