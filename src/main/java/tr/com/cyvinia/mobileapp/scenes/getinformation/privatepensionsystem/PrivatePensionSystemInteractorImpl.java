/*
 * Sends the pension calculation request and hands the outcome back to the presenter.
 * calculateFreemiumPension serializes the parameters with toJSON and posts them. On success the
 * reply is parsed into ChangeContributionResponseModel and passed to onCalculationResult. On
 * failure the error goes to handleError together with the presenter's current view, which is null
 * after detachView.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensionsystem;

import com.google.gson.Gson;

import org.json.JSONObject;

import app.base.Marker;
import app.network.ApiClient;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.FreemiumPensionCalculateParameters;

public class PrivatePensionSystemInteractorImpl extends Marker implements
        PrivatePensionSystemInteractor {

    private ApiClient networkClient;
    /**
     * Set by the presenter's constructor through setPresenter; both callback branches dereference
     * it, so a reply arriving before that call would throw.
     */
    private PrivatePensionSystemPresenter presenter;

    public PrivatePensionSystemInteractorImpl(ApiClient networkClient) {
        this.networkClient = networkClient;
    }

    @Override
    public void setPresenter(PrivatePensionSystemPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void calculateFreemiumPension(FreemiumPensionCalculateParameters params) {
        ApiClient.ApiCallback calculatePensionCallback = new ApiClient.ApiCallback() {

            @Override
            public void onError(ErrorModel apiError) {
                presenter.handleError(apiError, presenter.getView());
            }

            @Override
            public void onSuccess(Object data) {
                // The success payload is cast to JSONObject, turned back into a string and read by
                // Gson; a payload of any other type throws ClassCastException here.
                JSONObject response = (JSONObject) data;
                Gson gson = new Gson();
                ChangeContributionResponseModel calculationResult = gson.fromJson(response.toString(),
                        ChangeContributionResponseModel.class);

                 presenter.onCalculationResult(calculationResult);
            }
        };

        networkClient.postJson("https://gateway.pension.example/maf-ui-bff-mobile/api/mobile-public/freemiumPensionCalculate",
                null, params.toJSON(), calculatePensionCallback);
    }
}
