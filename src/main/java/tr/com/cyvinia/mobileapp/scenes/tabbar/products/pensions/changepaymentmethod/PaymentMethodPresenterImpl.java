/*
 * Sends payment-method requests through ApiClient and reports results to the attached
 * PaymentMethodView. Each request method builds its parameters and issues a GET, form POST or JSON
 * POST with an ApiCallback. On success the callback parses the response with Gson and calls a show
 * method; on error it routes the ErrorModel to handleError or showError. Callbacks read the shared
 * view field when they fire, so attachView must run before any request, and a view attached later
 * receives replies to earlier requests.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod;

import java.lang.reflect.Type;
import java.util.List;

import app.base.Marker;
import app.enums.OperationType;
import app.network.ApiClient;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDetailParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.DepositMoneyTransferParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.UpdatePaymentTypeParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.AkbankBranchModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.PaymentTypeModel;

public class PaymentMethodPresenterImpl extends Marker implements PaymentMethodPresenter {
    private ApiClient networkClient;
    /**
     * Null until attachView; every callback dereferences it without a check, so a reply that
     * arrives before attachView throws NullPointerException.
     */
    private PaymentMethodView view;

    public PaymentMethodPresenterImpl(ApiClient networkClient) {
        this.networkClient = networkClient;
    }

    @Override
    public void loadBranches() {
        // onSuccess assumes the response object is a JSONArray; any other type throws
        // ClassCastException at the cast.
        networkClient.get("https://backend.example/maf-ui-bff-mobile/api/mobile/as400/lookUpBranchByBank/1", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                view.handleError(error, view.getPaymentTypeView());
            }

            @Override
            public void onSuccess(Object object) {
                JSONArray banks = ((JSONArray)object);
                // The anonymous TypeToken subclass keeps the List element type, which erasure
                // would otherwise drop, so Gson builds AkbankBranchModel items.
                Type listType = new TypeToken<List<AkbankBranchModel>>() {}.getType();
                banks.toString();
                List<AkbankBranchModel> branches = new Gson().fromJson(banks.toString(), listType);
                view.showBranches(branches);
            }
        });
    }

    @Override
    public void loadPaymentType(String packageCode, String contractCode) {
        ContractDetailParameters parameters = new ContractDetailParameters();
        parameters.setPackageCode(packageCode);
        parameters.setContractCode(contractCode);

        // Sends the package and contract codes as form fields from toHashMap, unlike the two
        // JSON-body calls below.
        networkClient.postForm("https://backend.example/maf-ui-bff-mobile/api/mobile/pensionPayment/getPaymentType", null, parameters.toHashMap(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                // Only REACHABILITY and TOKEN_EXPIRED go to handleError with the payment-type
                // view; a null type or any other type goes to showError. Example: a TOKEN_EXPIRED
                // error calls handleError, and an error with a null type calls showError.
                ErrorModel.GenericErrorType type = error.getGenericErrorType();
                if (type != null && (type == ErrorModel.GenericErrorType.REACHABILITY||type == ErrorModel.GenericErrorType.TOKEN_EXPIRED))
                    view.handleError(error,view.getPaymentTypeView());
                else
                    view.showError(error);
            }

            @Override
            public void onSuccess(Object object) {
                // Assumes a JSONObject response; Gson maps its text onto PaymentTypeModel.
                JSONObject json = (JSONObject) object;
                PaymentTypeModel paymentTypeModel = new Gson().fromJson(json.toString(), PaymentTypeModel.class);
                view.showPaymentType(paymentTypeModel);
            }
        });
    }

    @Override
    public void attachView(PaymentMethodView paymentMethodView) {
        view = paymentMethodView;
    }

    @Override
    public void updatePaymentType(UpdatePaymentTypeParameter updatePaymentTypeParameter) {
        JSONObject json = updatePaymentTypeParameter.toJSON();
        networkClient.postJson("https://backend.example/maf-ui-bff-mobile/api/mobile/pensionPayment/updatePaymentType", null, json, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                // Errors are dropped when no payment-type view is present; the success path has no
                // such check.
                if (view.getPaymentTypeView() != null)
                    view.handleError(error,view.getPaymentTypeView());
            }

            @Override
            public void onSuccess(Object object) {
                view.showUpdateSuccess();
            }
        });
    }

    @Override
    public void depositMoney(DepositMoneyTransferParameters parameters) {
        // Read before the request and captured as final, so the callback can compare it to
        // OperationType ordinals.
        final int processType = parameters.getProcessType();
        networkClient.postJson("https://backend.example/maf-ui-bff-mobile/api/mobile/pensionPayment/depositMoneyTransfer", null, parameters.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                view.handleError(error,view.getPaymentTypeView());
            }

            @Override
            public void onSuccess(Object object) {
                // A processType equal to CHECK's ordinal shows the check success, one equal to
                // PROCESS's ordinal shows the deposit success, and any other value leaves the view
                // untouched after a successful call.
                if (processType == OperationType.CHECK.ordinal())
                    view.showCheckSuccess();
                else if (processType == OperationType.PROCESS.ordinal())
                    view.showDepositSuccess();
            }
        });
    }
}
