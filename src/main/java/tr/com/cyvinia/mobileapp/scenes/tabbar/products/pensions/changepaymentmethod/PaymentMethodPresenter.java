/*
 * Network-facing operations for the payment-method screen. attachView must be called first with
 * the PaymentMethodView that receives results, because PaymentMethodPresenterImpl's callbacks call
 * the attached view without a null check.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.DepositMoneyTransferParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.UpdatePaymentTypeParameter;

public interface PaymentMethodPresenter {

    void loadBranches();

    void attachView(PaymentMethodView paymentMethodView);

    void updatePaymentType(UpdatePaymentTypeParameter updatePaymentTypeParameter);

    void depositMoney(DepositMoneyTransferParameters depositMoneyTransferParameters);

    void loadPaymentType(String packageCode, String contractCode);
}
