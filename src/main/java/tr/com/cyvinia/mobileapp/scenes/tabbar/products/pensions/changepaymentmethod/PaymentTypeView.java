/*
 * Display operations for the payment-type part of the screen, extending ErrorView.
 * PaymentMethodPresenterImpl reaches this type only through PaymentMethodView.getPaymentTypeView,
 * passing it as the second argument to handleError with each error it routes there.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod;

import java.util.List;

import app.base.ErrorView;

import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension.PaymentMethodItem;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.AkbankBranchModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.PaymentTypeModel;

public interface PaymentTypeView extends ErrorView{
    void showPaymentTypeDetails(PaymentTypeModel paymentTypeModel);

    void disableUpdateButton();
    void showPaymentConfirmation();

    void showRequestError(ErrorModel error);

    void showSuccess();
    void showUpdatedPaymentType(PaymentTypeModel paymentTypeModel);
    void showBranchList(List<AkbankBranchModel> akbankBranchModelList);
    void showEmptyState();

    void showMainContent();
    void enableUpdateButton();
    void showPaymentSuccess();
    void showPeriodPicker();
    void showCreditCardForm();
    void showPaymentMethods();

    void showExistingMethods(List<PaymentMethodItem> itemList, boolean addMethod);
}
