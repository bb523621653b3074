/*
 * Loads the payment types for a contract and sends deposit requests through ApiClient, reporting
 * each outcome to the presenter stored by setPresenter. That presenter must be set before any
 * response arrives, because both callbacks call it without a null check;
 * ChoosePaymentMethodPresenterImpl does this in its constructor. The first request's response JSON
 * is turned into a PaymentTypeModel. The second request's success is routed by the process type
 * that was sent with it.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.choosepaymentmethod;

import app.base.Marker;
import app.enums.OperationType;
import app.network.ApiClient;

import com.google.gson.Gson;

import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDetailParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.DepositMoneyTransferParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.PaymentTypeModel;

public class ChoosePaymentMethodInteractorImpl extends Marker implements ChoosePaymentMethodView {
    private ApiClient service;
    private ChoosePaymentMethodPresenter presenter;

    public ChoosePaymentMethodInteractorImpl(ApiClient service) {
        this.service = service;
    }

    @Override
    public void setPresenter(ChoosePaymentMethodPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void requestPaymentMethod(String packageCode, String contractCode) {
        ContractDetailParameters contractDetailParameters = new ContractDetailParameters();
        contractDetailParameters.setPackageCode(packageCode);
        contractDetailParameters.setContractCode(contractCode);
        // Posts the two codes as a form. Loading is stopped on both paths before anything else, so
        // the spinner goes away even when the response then fails to parse.
        service.postForm("https://api.example/maf-ui-bff-mobile/api/mobile/pensionPayment/getPaymentType", null, contractDetailParameters.toHashMap(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                presenter.stopLoading();
                presenter.showError();
            }

            @Override
            public void onSuccess(Object result) {
                presenter.stopLoading();
                try {
                    PaymentTypeModel paymentTypeModel;
                    // A result that is not a JSONObject throws ClassCastException here, and Gson
                    // parse errors throw too. The catch turns both into showError.
                    JSONObject jsonObject = (JSONObject) result;
                    paymentTypeModel = new Gson().fromJson(jsonObject.toString(), PaymentTypeModel.class);
                    presenter.showPaymentType(paymentTypeModel);
                } catch (Exception e) {
                    presenter.showError();
                }
            }
        });
    }

    @Override
    public void setDepositParameters(DepositMoneyTransferParameters depositMoneyTransferParameters) {
        // The process type is read before sending, so the callback compares the value from request
        // time. For example, a submitPayment with CHECK sends CHECK's ordinal and ends in
        // handleCheckSuccess. An ordinal matching neither branch leaves the success without a
        // presenter call.
        int processType = depositMoneyTransferParameters.getProcessType();
        service.postJson("https://api.example/maf-ui-bff-mobile/api/mobile/pensionPayment/depositMoneyTransfer", null, depositMoneyTransferParameters.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                // Errors go to the presenter's ErrorHandler together with its current view, which
                // may be null after releaseView.
                presenter.handleError(error, presenter.getView());
            }

            @Override
            public void onSuccess(Object result) {
                if (processType == OperationType.CHECK.ordinal())
                    presenter.handleCheckSuccess();
                else if (processType == OperationType.PROCESS.ordinal())
                    presenter.handleProcessSuccess();
            }
        });
    }

}
