/*
 * Holds the contract and package codes, forwards requests to the interactor and relays the
 * interactor's callbacks to the bound view. The constructor registers this presenter on the
 * interactor, so the interactor's responses reach it. bindView attaches the view and releaseView
 * clears it. Each callback defined here checks for null, so responses that arrive after release
 * are dropped. setContractCode and setPackageCode must run before loadPaymentTypes or
 * submitPayment, because both read the fields when called.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.choosepaymentmethod;

import app.base.DefaultErrorHandler;
import n.a.a.a.ratingprompt.RateManager;
import app.enums.OperationType;

import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.AmountParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.DepositMoneyTransferParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.PaymentTypeModel;

public class ChoosePaymentMethodPresenterImpl extends DefaultErrorHandler implements ChoosePaymentMethodPresenter {
    private String contractCode;
    private String packageCode;
    /**
     * Null until bindView runs and again after releaseView; every use below is guarded.
     */
    private ChoosePaymentMethodView2 view;
    private ChoosePaymentMethodView interactor;
    private RateManager rateManager;
    private String selectedPaymentMethod;

    public ChoosePaymentMethodPresenterImpl(ChoosePaymentMethodView interactor, RateManager rateManager) {
        this.interactor = interactor;
        this.rateManager = rateManager;
        // Registration happens during construction, so the interactor can call back as soon as
        // this presenter exists.
        interactor.setPresenter(this);
    }

    @Override
    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    @Override
    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    @Override
    public void bindView(ChoosePaymentMethodView2 view) {
        this.view = view;
    }

    @Override
    public void releaseView() {
        this.view = null;
    }

    @Override
    public ChoosePaymentMethodView2 getView() {
        return this.view;
    }

    @Override
    public void loadPaymentTypes() {
        // Sends whatever codes are stored right now, which may be null if the setters have not
        // run.
        interactor.requestPaymentMethod(packageCode, contractCode);
    }

    @Override
    public void stopLoading() {
        if (view != null)
            view.hideLoading();
    }

    @Override
    public void showError() {
        if (view != null) {
            view.dismissProgress();
            view.showErrorMessage();
        }
    }

    @Override
    public void showPaymentType(PaymentTypeModel paymentTypeModel) {
        if (view != null)
            view.showPaymentTypes(paymentTypeModel);
    }

    @Override
    public void handleProcessSuccess() {
        if (view != null) {
            view.dismissProgress();
            // The RateManager updates run only on a PROCESS success while a view is bound. With no
            // view, they are skipped along with the UI.
            rateManager.updateProcessCountSharedPreferences();
            rateManager.setIsFromChangePaymentMethod();
            view.showProcessSuccess();
        }
    }

    @Override
    public void handleCheckSuccess() {
        if (view != null) {
            view.dismissProgress();
            view.showCheckSuccess();
        }
    }

    @Override
    public void submitPayment(AmountModel selectedAmount, OperationType operationType) {
        // Progress is shown only when a view is bound, yet the request below is sent in either
        // case. The success handlers above dismiss the progress.
        if (view != null) {
            view.showProgress();
        }
        DepositMoneyTransferParameters parameters = new DepositMoneyTransferParameters();
        parameters.setAmount(new AmountParameter(selectedAmount));
        parameters.setPackageCode(packageCode);
        // The interactor compares this ordinal with OperationType.CHECK and PROCESS to pick the
        // success handler.
        parameters.setProcessType(operationType.ordinal());
        parameters.setContractCode(contractCode);
        parameters.setCurrentPaymentMethod(true);
        interactor.setDepositParameters(parameters);
    }

    @Override
    public void setSelectedPaymentMethod(String selectedPaymentMethod) {
        this.selectedPaymentMethod = selectedPaymentMethod;
    }

}
