/*
 * Calls three public endpoints of the mobile backend through the injected ApiClient: a GET for the
 * city list, a JSON POST for the towns of one city, and a JSON POST that submits the contact form.
 * Each result comes back in an asynchronous callback and is passed to the ContactFormView set by
 * attachView. ContactFormPresenterImpl calls attachView in its constructor, so the field is filled
 * before any request can start. City and town arrays are read from the "cities" and "towns" keys
 * of the response object and mapped to model lists with Gson.
 */
package tr.com.cyvinia.mobileapp.scenes.common.contactform;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.base.Marker;
import app.network.ApiClient;
import tr.com.cyvinia.mobileapp.utils.services.network.model.CityModelContactForm;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.TownModelContactForm;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitContactFormParameter;

public class ContactFormInteractorImpl extends Marker implements ContactFormPresenter {

    /**
     * Set once by the constructor; every request in this class goes through it.
     */
    private ApiClient client;
    /**
     * Receiver of every callback result; null until attachView runs.
     */
    private ContactFormView presenter;


    public ContactFormInteractorImpl(ApiClient client) {
        this.client = client;
    }

    @Override
    public void loadCities() {
        client.get("https://mobileapp.insurer.example/maf-ui-bff-mobile/api/mobile-public/getCities", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                // Only connectivity and session errors are reported while loading the city list
                ErrorModel.GenericErrorType genericErrorType = error.getGenericErrorType();
                // Any other error type is dropped without a call, so the view keeps whatever city
                // list it had.
                if (genericErrorType != null && (genericErrorType == ErrorModel.GenericErrorType.REACHABILITY || genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                    presenter.handleError(error, presenter.getNavigator());
                }
            }

            @Override
            public void onSuccess(Object response) {
                try {
                    // The cast assumes the response is a JSONObject. A missing "cities" key throws
                    // JSONException, which is only printed, so setCities is not called.
                    JSONArray citiesJson = ((JSONObject) response).getJSONArray("cities");
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds CityModelContactForm objects instead of untyped maps.
                    final Type type = new TypeToken<List<CityModelContactForm>>() {
                    }.getType();
                    final List<CityModelContactForm> cities = new Gson().fromJson(citiesJson.toString(), type);
                    presenter.setCities(cities);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void loadTowns(String cityId) {
        // The request body is a single-key object {"cityId": cityId}; a failure to build it is
        // only printed and the request is sent anyway.
        JSONObject townParameter = new JSONObject();
        try {
            townParameter.put("cityId", cityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        client.postJson("https://mobileapp.insurer.example/maf-ui-bff-mobile/api/mobile-public/getTowns", null, townParameter, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                ErrorModel.GenericErrorType genericErrorType = error.getGenericErrorType();
                // Unlike loadCities, other error types are not dropped but shown through
                // showServiceError.
                if (genericErrorType != null && (genericErrorType == ErrorModel.GenericErrorType.REACHABILITY || genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                    presenter.handleError(error, presenter.getNavigator());
                } else {
                    presenter.showServiceError(error);
                }
                // Runs after either branch, so the loading flag is cleared for every error.
                presenter.setLoadingTowns(false);
            }

            @Override
            public void onSuccess(Object response) {
                // Stays null if parsing fails, so setTowns(null) then replaces any earlier list.
                List<TownModelContactForm> towns = null;
                try {
                    JSONArray townsJson = ((JSONObject) response).getJSONArray("towns");
                    final Type type = new TypeToken<List<TownModelContactForm>>() {
                    }.getType();
                    towns = new Gson().fromJson(townsJson.toString(), type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The flag is cleared before the towns are stored. On a JSONException no towns are
                // stored, which also dismisses the progress.
                presenter.setLoadingTowns(false);
                presenter.setTowns(towns);
            }
        });
    }

    @Override
    public void attachView(ContactFormView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void submitForm(SubmitContactFormParameter parameter) {
        // The form object serializes itself and is sent as it is; no validation happens at this
        // point.
        JSONObject postParams = parameter.toJSON();
        client.postJson("https://mobileapp.insurer.example/maf-ui-bff-mobile/api/mobile-public/freemiumContactForm", null, postParams, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                // Every failure goes to showError, which decides by error type how to present it.
                presenter.showError(error);
            }

            @Override
            public void onSuccess(Object response) {
                presenter.onFormSubmitted();
            }
        });
    }
}
