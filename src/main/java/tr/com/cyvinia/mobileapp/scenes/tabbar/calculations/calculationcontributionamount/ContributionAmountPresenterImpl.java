/*
 * Sends the contribution-amount screen's requests through an ApiClient and turns each reply into a
 * call on the attached ContributionAmountView. Each public method builds or takes a parameter
 * object and posts it, as form fields for the payment type and as JSON otherwise. It passes an
 * anonymous callback that parses the reply with Gson or JSONObject. The two fields are the only
 * shared state: networkClient comes from the constructor, and view must be set by attachView
 * before any reply arrives, since every callback uses it. Most errors go straight to handleError
 * with the current result view. For current calculations and contribution submission, only
 * connectivity and expired-token errors do, and the rest go to a dedicated error method.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount;

import app.base.Marker;
import app.enums.OperationType;
import app.network.ApiClient;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.CurrentCalculationsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckPensionContractsParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContactFormParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDetailParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.DepositMoneyTransferParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PensionCalculateParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PensionCalculateWithoutParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitContributionAmountParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.PaymentTypeModel;

public class ContributionAmountPresenterImpl extends Marker implements ContributionAmountPresenter {

    /**
     * Callbacks read this field when the reply arrives, not when the request starts, so a view
     * attached in between receives the result.
     */
    private ContributionAmountView view;

    private ApiClient networkClient;

    public ContributionAmountPresenterImpl(ApiClient client) {
        this.networkClient = client;
    }


    @Override
    public void fetchPaymentType(String packageCode, String contractCode) {
        // The package and contract codes go out as a form map rather than as a JSON body.
        ContractDetailParameters parameters = new ContractDetailParameters();
        parameters.setPackageCode(packageCode);
        parameters.setContractCode(contractCode);

        networkClient.postForm(
                "https://mobileapp.pension-provider.example/maf-ui-bff-mobile/api/mobile/pensionPayment/getPaymentType",
                null,
                parameters.toHashMap(),
                new ApiClient.ApiCallback() {
                    @Override
                    public void onError(ErrorModel errorModel) {
                        // A request failure goes to the shared error handler together with
                        // whatever result view is currently set.
                        view.handleError(errorModel, view.getResultView());
                    }

                    @Override
                    public void onSuccess(Object response) {
                        // Catching Exception covers both a reply that is not a JSONObject
                        // (ClassCastException) and a Gson parse failure; either one becomes a
                        // generic SOMETHINGS_WRONG error.
                        try {
                            JSONObject jsonObject = (JSONObject) response;
                            PaymentTypeModel paymentTypeModel = new Gson().fromJson(jsonObject.toString(), PaymentTypeModel.class);
                            view.showPaymentType(paymentTypeModel);
                        } catch (Exception e) {
                            view.handleError(new ErrorModel(ErrorModel.GenericErrorType.SOMETHINGS_WRONG), view.getResultView());
                        }
                    }
                });
    }

    @Override
    public void fetchCurrentCalculations() {
        networkClient.get(
                "https://mobileapp.pension-provider.example/maf-ui-bff-mobile/api/mobile/customer/currentCalculations",
                null,
                null,
                new ApiClient.ApiCallback() {
                    @Override
                    public void onError(ErrorModel errorModel) {
                        ErrorModel.GenericErrorType genericErrorType = errorModel.getGenericErrorType();
                        // Only reachability and expired-token errors use the shared handler; a
                        // null type or any other type falls to the else branch.
                        if (genericErrorType != null && (genericErrorType == ErrorModel.GenericErrorType.REACHABILITY || genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                            view.handleError(errorModel, view.getResultView());
                        } else {
                            // Without a result view the error is dropped. For example, a malformed
                            // body yields SOMETHINGS_WRONG, which takes this branch and shows
                            // nothing when no result view is attached.
                            if (view.getResultView() != null)
                                view.showCurrentCalculationsError(errorModel);
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        try {
                            // Parses from toString(), so both a JSONObject and a raw JSON string
                            // are accepted. A malformed body is logged and reported as a generic
                            // SOMETHINGS_WRONG error.
                            CurrentCalculationsModel currentCalculationsModel = new CurrentCalculationsModel(new JSONObject(response.toString()));
                            view.showCurrentCalculations(currentCalculationsModel);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // This re-enters the callback's own onError, so the parse failure
                            // follows the routing above rather than going to handleError directly.
                            onError(new ErrorModel(ErrorModel.GenericErrorType.SOMETHINGS_WRONG));
                        }
                    }
                });
    }

    @Override
    public void attachView(ContributionAmountView view) {
        this.view = view;
    }

    @Override
    public void calculatePension(PensionCalculateParameter parameter) {

        // The parameter's JSON is sent as the body. The reply is parsed into the same
        // ChangeContributionResponseModel as calculatePensionWithoutPolicy's, so the view shows
        // both results the same way.
        networkClient.postJson(
                "https://mobileapp.pension-provider.example/maf-ui-bff-mobile/api/mobile/customer/pensionCalculate",
                null,
                parameter.toJSON(),
                new ApiClient.ApiCallback() {
                    @Override
                    public void onError(ErrorModel errorModel) {
                        ErrorModel.GenericErrorType genericErrorType = errorModel.getGenericErrorType();
                        // Every error type goes to the shared handler here, unlike in
                        // fetchCurrentCalculations.
                        view.handleError(errorModel, view.getResultView());
                    }

                    @Override
                    public void onSuccess(Object response) {

                        JSONObject jsonObject = (JSONObject) response;
                        ChangeContributionResponseModel changeContributionResponseModel = new Gson().fromJson(jsonObject.toString(), ChangeContributionResponseModel.class);
                        view.showChangeContributionResponse(changeContributionResponseModel);
                    }
                });
    }

    @Override
    public void calculatePensionWithoutPolicy(PensionCalculateWithoutParameter parameter) {
        // Uses the same request and reply handling as calculatePension, but with a
        // PensionCalculateWithoutParameter body and its own endpoint.
        networkClient.postJson(
                "https://mobileapp.pension-provider.example/maf-ui-bff-mobile/api/mobile/customer/pensionCalculateWithoutPolicy",
                null,
                parameter.toJSON(),
                new ApiClient.ApiCallback() {
                    @Override
                    public void onError(ErrorModel errorModel) {
                        view.handleError(errorModel, view.getResultView());
                    }

                    @Override
                    public void onSuccess(Object response) {
                        JSONObject jsonObject = (JSONObject) response;
                        ChangeContributionResponseModel changeContributionResponseModel = new Gson().fromJson(jsonObject.toString(), ChangeContributionResponseModel.class);
                        view.showChangeContributionResponse(changeContributionResponseModel);
                    }
                });
    }

    @Override
    public void checkPensionContracts(final CheckPensionContractsParameters parameter) {
        networkClient.postJson(
                "https://mobileapp.pension-provider.example/maf-ui-bff-mobile/api/mobile/pensionPayment/checkPensionContracts",
                null,
                parameter.toJSON(),
                new ApiClient.ApiCallback() {
                    @Override
                    public void onError(ErrorModel errorModel) {
                        view.handleError(errorModel, view.getResultView());
                    }

                    @Override
                    public void onSuccess(Object response) {
                        // The reply body is ignored. Success only passes on the source carried by
                        // the request parameters, which is why parameter is final and captured by
                        // the callback.
                        view.onContractCheckPassed(parameter.getSource());
                    }
                });
    }

    @Override
    public void depositMoneyTransfer(DepositMoneyTransferParameters depositMoneyTransferParameters) {
        // The process type is read before the request is sent and captured as final, so the
        // callback compares against the value at send time, even if the parameters object changes
        // later.
        final int processType = depositMoneyTransferParameters.getProcessType();

        networkClient.postJson(
                "https://mobileapp.pension-provider.example/maf-ui-bff-mobile/api/mobile/pensionPayment/depositMoneyTransfer",
                null,
                depositMoneyTransferParameters.toJSON(),
                new ApiClient.ApiCallback() {
                    @Override
                    public void onError(ErrorModel errorModel) {
                        view.handleError(errorModel, view.getResultView());
                    }

                    @Override
                    public void onSuccess(Object response) {
                        // The comparison is by ordinal, so the integer process type must follow
                        // the order of OperationType's constants. A value matching neither CHECK
                        // nor PROCESS makes success do nothing.
                        if (processType == OperationType.CHECK.ordinal()) {
                            view.showDepositCheckPassed();
                        } else if (processType == OperationType.PROCESS.ordinal()) {
                            view.showDepositProcessSuccess();
                        }

                    }

                });
    }

    @Override
    public void submitContributionAmount(final SubmitContributionAmountParameters parameter) {
        networkClient.postJson(
                "https://mobileapp.pension-provider.example/maf-ui-bff-mobile/api/mobile/pensionPayment/submitContributionAmount",
                null,
                parameter.toJSON(),
                new ApiClient.ApiCallback() {
                    @Override
                    public void onError(ErrorModel errorModel) {
                        // Routing matches fetchCurrentCalculations: connectivity and expired-token
                        // errors go to the shared handler, and others go to showSubmitError only
                        // when a result view exists.
                        ErrorModel.GenericErrorType genericErrorType = errorModel.getGenericErrorType();
                        if (genericErrorType != null && (genericErrorType == ErrorModel.GenericErrorType.REACHABILITY || genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                            view.handleError(errorModel, view.getResultView());
                        } else {
                            if (view.getResultView() != null)
                                view.showSubmitError(errorModel);
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        // the process type is read when the response arrives
                        int processType = parameter.getProcessType();
                        // CHECK reports that the check step passed, and PROCESS reports the
                        // applied change; any other ordinal leaves the view unchanged.
                        if (processType == OperationType.CHECK.ordinal()) {
                            view.showContributionCheckSuccess();
                        } else if (processType == OperationType.PROCESS.ordinal()) {
                            view.showApplySuccess();
                        }
                    }

                });
    }

    @Override
    public void submitContactForm(int logoID, int flowType, Integer productId) {
        final ContactFormParameters contactFormParameters = new ContactFormParameters();
        contactFormParameters.setProductId(productId);
        contactFormParameters.setFrom(logoID);
        contactFormParameters.setType(flowType);

        networkClient.postJson(
                "https://mobileapp.pension-provider.example/maf-ui-bff-mobile/api/mobile/customer/contactForm",
                null,
                contactFormParameters.toJSON(),
                new ApiClient.ApiCallback() {
                    @Override
                    public void onError(ErrorModel errorModel) {
                        // Errors skip the shared handler entirely, so even connectivity and
                        // expired-token failures reach the view only through showContactFormError.
                        view.showContactFormError(errorModel);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        view.showContactFormSuccess();
                    }
                });
    }
}
