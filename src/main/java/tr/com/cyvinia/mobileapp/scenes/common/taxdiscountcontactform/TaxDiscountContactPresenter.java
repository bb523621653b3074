/*
 * Contract used by the activity to attach itself, set three codes and submit an e-mail, and by the
 * interactor to report success and errors.
 */
package tr.com.cyvinia.mobileapp.scenes.common.taxdiscountcontactform;

import app.base.ErrorHandler;

public interface TaxDiscountContactPresenter extends ErrorHandler {
    void attachView(TaxDiscountContactView taxDiscountContactView);

    void detachView();

    void onSendSuccess();

    TaxDiscountContactView getView();

    void setPackageCode(String packageCode);

    void setPolicyCode(String policyCode);

    void setRenewalCode(String renewalCode);

    void submitEmail(String email);
}
