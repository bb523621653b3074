/*
 * Loads one life insurance policy detail by posting the parameters as a form to a fixed endpoint
 * through the shared ApiClient, then reports back to the attached presenter. A success body is
 * parsed into LifeInsurancePolicyDetailModel and passed to showPolicyDetail; failures go to
 * handleError or showError. attachPresenter must run before a callback arrives, since every path
 * calls the presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.Marker;
import app.network.ApiClient;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.lifeInsurance.LifeInsurancePolicyDetailModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PolicyDetailParameter;

public class LifeInsuranceDetailInteractorImpl extends Marker implements LifeInsuranceDetailInteractor {

    private ApiClient client;
    /**
     * Set by attachPresenter; the callbacks read it when they fire, not when the request starts.
     */
    private LifeInsuranceDetailPresenter presenter;

    public LifeInsuranceDetailInteractorImpl(ApiClient client) {
        this.client = client;
    }

    @Override
    public void attachPresenter(final LifeInsuranceDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void fetchPolicyDetail(PolicyDetailParameter parameters) {
        String LIFE_INSURANCE_DETAIL = "https://mobileapp.insurer.example/maf-ui-bff-mobile/api/mobile/customer/lifeInsuranceDetail";

        // The parameters become form fields through toHashMap.
        client.postForm(LIFE_INSURANCE_DETAIL, null, parameters.toHashMap(),
                new ApiClient.ApiCallback() {
                    @Override
                    public void onError(ErrorModel errorModel) {
                        ErrorModel.GenericErrorType genericErrorType = errorModel.getGenericErrorType();

                        // Only reachability and expired-token errors go to the shared handleError
                        // with the current view; every other error, including one with no generic
                        // type, goes to showError.
                        if (genericErrorType != null && (genericErrorType == ErrorModel.GenericErrorType.REACHABILITY || genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)){
                            presenter.handleError(errorModel, presenter.getView());
                        } else {
                            presenter.showError(errorModel);
                        }
                    }

                    @Override
                    public void onSuccess(Object object) {
                        try {
                            // The response is first parsed as a JSON object. Text that does not
                            // parse ends in the catch below, and the presenter is shown an error.
                            JSONObject jsonObject = new JSONObject(object.toString());

                            Gson gson = new Gson();

                            // Gson maps the re-serialized JSON text onto the model fields.
                            LifeInsurancePolicyDetailModel lifeInsurancePolicyDetailModel = gson.fromJson(jsonObject.toString(), LifeInsurancePolicyDetailModel.class);

                            presenter.showPolicyDetail(lifeInsurancePolicyDetailModel);

                        } catch (JSONException jException) {
                            jException.printStackTrace();
                            // A parse failure is reported as PARSE_ERROR through showError.
                            presenter.showError(new ErrorModel(ErrorModel.GenericErrorType.PARSE_ERROR));
                        }
                    }
                });
    }
}
