/*
 * Posts the calculation parameters as JSON through ApiClient and delivers the outcome to the view
 * set with setView. On success the response text is parsed into a TaxDiscountCalculateModel and
 * passed to showResult. On failure the error model goes to handleError, together with the view's
 * attached result view. setView must be called before a response arrives, because both callbacks
 * dereference the view field.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationtaxdiscount;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.Marker;
import app.network.ApiClient;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.TaxDiscountCalculateModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.TaxDiscountCalculateParameters;

public class CalculationTaxDiscountPresenterImpl extends Marker implements CalculationTaxDiscountPresenter {

    private ApiClient apiClient;
    private CalculationTaxDiscountView view;

    public CalculationTaxDiscountPresenterImpl(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void setView(CalculationTaxDiscountView view) {
        this.view = view;
    }

    @Override
    public void calculateTax(TaxDiscountCalculateParameters parameters) {

        // The request body comes from parameters.toJSON(), and the outcome reaches the view only
        // through the callback below.
        apiClient.postJson("https://mobileapp.example/maf-ui-bff-mobile/api/mobile/customer/taxDiscountCalculate", null, parameters.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel errorModel) {
                view.handleError(errorModel, view.getView());
            }

            @Override
            public void onSuccess(Object data) {

                try {
                    // data is turned back into text and parsed again, so whatever object ApiClient
                    // returns must print as a JSON object. A JSONException is only printed, and
                    // then neither showResult nor handleError reaches the view.
                    JSONObject response = new JSONObject(data.toString());
                    TaxDiscountCalculateModel model = new TaxDiscountCalculateModel(response);
                    view.showResult(model);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });


    }
}
