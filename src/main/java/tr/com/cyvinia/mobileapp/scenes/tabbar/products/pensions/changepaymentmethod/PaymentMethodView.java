package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod;

import java.util.List;

import app.base.ErrorHandler;
import app.enums.OperationType;
import app.enums.PaymentMethod;

import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.AkbankBranchModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.PaymentTypeModel;

/**
 * Also the ErrorHandler; the presenter passes network errors to handleError with
 * getPaymentTypeView() as the target.
 */
public interface PaymentMethodView extends ErrorHandler {
    void showPaymentType(PaymentTypeModel paymentType);
    void showPaymentPeriod(String period);
    void showBranch(AkbankBranchModel data);
    void setButtonEnabled(Boolean isSetTotalSum);
    void hideLoading();
    void showUpdateSuccess();
    void showDepositSuccess();
    void showCheckSuccess();
    void showError(ErrorModel errorModel);
    void setPaymentTypeIndex(int index);
    void showTitle(String title);
    void showDatePicker();
    void setPaymentMethodText(String text);
    void showConfirmation(AmountModel amountModel, OperationType operationType);
    void attachView(PaymentTypeView paymentTypeView);
    String getIban();
    void setIban(String iban);
    void setBankAccount(String bankAccountNo, String branchNo);
    void showBranches(List<AkbankBranchModel> data);
    void setSubmitEnabled(boolean enabled);
    String getPaymentDay2();
    void showCreditCardFields();
    PaymentMethod getContractDetails();
    /**
     * May return null; the updatePaymentType error path checks for this before calling
     * handleError.
     */
    PaymentTypeView getPaymentTypeView();
}
