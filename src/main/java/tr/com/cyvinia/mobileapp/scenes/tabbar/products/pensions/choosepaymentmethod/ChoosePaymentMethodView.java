/*
 * Declares the calls the presenter makes toward the data side: handing over itself, deposit
 * transfer parameters, and a payment-method request keyed by package and contract codes.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.choosepaymentmethod;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.DepositMoneyTransferParameters;

/**
 * The network side, which ChoosePaymentMethodInteractorImpl implements. The activity implements
 * ChoosePaymentMethodView2.
 */
public interface ChoosePaymentMethodView {
    void setPresenter(ChoosePaymentMethodPresenter presenter);
    void setDepositParameters(DepositMoneyTransferParameters depositMoneyTransferParameters);
    void requestPaymentMethod(String packageCode, String contractCode);
}
