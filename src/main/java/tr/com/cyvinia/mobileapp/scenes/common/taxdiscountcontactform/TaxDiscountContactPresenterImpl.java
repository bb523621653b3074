/*
 * Holds the three codes set by the activity and checks the e-mail it receives. When the e-mail is
 * valid, it shows progress and asks the interactor to send a last-receipt request built from the
 * codes and the e-mail. A success from the interactor dismisses progress and shows the success
 * alert, provided a view is still attached.
 */
package tr.com.cyvinia.mobileapp.scenes.common.taxdiscountcontactform;

import app.base.DefaultErrorHandler;
import app.state.AppUtils;

import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SendLastReceiptParameters;

public class TaxDiscountContactPresenterImpl extends DefaultErrorHandler implements TaxDiscountContactPresenter {
    private String packageCode;
    private String policyCode;
    private String renewalCode;
    private TaxDiscountContactInteractor interactor;
    private TaxDiscountContactView view;

    public TaxDiscountContactPresenterImpl(TaxDiscountContactInteractor taxDiscountContactInteractor) {
        this.interactor = taxDiscountContactInteractor;
        // Registers with the interactor at construction so that its result callbacks have a
        // target.
        taxDiscountContactInteractor.attachPresenter(this);
    }

    @Override
    public TaxDiscountContactView getView() {
        return view;
    }

    @Override
    public void attachView(TaxDiscountContactView taxDiscountContactView) {
        view = taxDiscountContactView;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    @Override
    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    @Override
    public void setRenewalCode(String renewalCode) {
        this.renewalCode = renewalCode;
    }

    @Override
    public void submitEmail(String email) {
        // An invalid address shows the warning text and sends nothing. Codes that were never set
        // stay null and go into the parameters as null.
        if (!AppUtils.isValidEmail(email)) {
            view.showValidationError(CommonValidators.transformSecondary("warning_wrong_email"));
            return;
        }

        if (view != null) {
            view.showProgress();
        }

        // The parameters are built at submit time, so codes set after an earlier submit are used
        // by the next one.
        SendLastReceiptParameters sendLastReceiptParameters = new SendLastReceiptParameters(packageCode, policyCode, renewalCode, email);
        interactor.sendLastReceipt(sendLastReceiptParameters);
    }

    @Override
    public void onSendSuccess() {
        if (view != null) {
            view.dismissProgress();
            view.showSuccess();
        }
    }
}
