/*
 * The screen contract that PaymentMethodPresenterImpl reports to. It extends ErrorHandler, whose
 * handleError the presenter calls with an ErrorModel and the value of getPaymentTypeView. The
 * presenter's success callbacks land in showBranches, showPaymentType, showUpdateSuccess,
 * showCheckSuccess and showDepositSuccess.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod;

import java.util.List;

import app.base.ErrorHandler;
import app.enums.OperationType;
import app.enums.PaymentMethod;

import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.AkbankBranchModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.PaymentTypeModel;

public interface PaymentMethodView extends ErrorHandler {
    void showPaymentType(PaymentTypeModel paymentType);
    void setContractCode(String contractCode);
    void showBranch(AkbankBranchModel data);
    void setShowCongratsMessage(Boolean showCongratsMessage);
    void detachView();
    void showUpdateSuccess();
    void showDepositSuccess();
    void showCheckSuccess();
    void showError(ErrorModel errorModel);
    void submitPaymentDay(int paymentDay);
    void setPackageCode(String packageCode);
    void submitPaymentTypeUpdate();
    void setPaymentMethodText(String text);
    void depositMoney(AmountModel amountModel, OperationType operationType);
    void attachView(PaymentTypeView paymentTypeView);
    String getPackageCode();
    void setCardPaymentDay(String paymentDay);
    void setCardExpiry(String month, String year);
    /**
     * Receives the Gson-parsed list built by PaymentMethodPresenterImpl.loadBranches.
     */
    void showBranches(List<AkbankBranchModel> data);
    void setFromChoosePayment(boolean fromChoosePayment);
    String getContractCode();
    void loadPaymentType();
    PaymentMethod getSelectedPaymentMethod();
    /**
     * PaymentMethodPresenterImpl checks this for null only on updatePaymentType's error path; its
     * other error paths pass the value straight to handleError.
     */
    PaymentTypeView getPaymentTypeView();
}
