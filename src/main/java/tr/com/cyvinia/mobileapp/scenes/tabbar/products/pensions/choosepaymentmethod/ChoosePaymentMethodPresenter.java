/*
 * Sets the contract for the payment-method presenter. The view side calls it with codes, a
 * selection and submits, and the interactor calls it with result callbacks. It extends
 * ErrorHandler so that failed deposits can be passed to handleError.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.choosepaymentmethod;

import app.base.ErrorHandler;
import app.enums.OperationType;

import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.PaymentTypeModel;

public interface ChoosePaymentMethodPresenter extends ErrorHandler {

    void setContractCode(String contractCode);

    void setPackageCode(String packageCode);

    void bindView(ChoosePaymentMethodView2 view);

    void releaseView();

    void loadPaymentTypes();

    void stopLoading();

    void showError();

    void showPaymentType(PaymentTypeModel paymentTypeModel);

    void handleProcessSuccess();

    void handleCheckSuccess();

    void submitPayment(AmountModel amountModel, OperationType operationType);

    /**
     * May return null once releaseView has run. The interactor passes the value to handleError as
     * it is.
     */
    ChoosePaymentMethodView2 getView();

    void setSelectedPaymentMethod(String selectedPaymentMethod);

}
