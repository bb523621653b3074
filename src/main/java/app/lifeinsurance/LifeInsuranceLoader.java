/*
 * Fetches the customer's life insurance summary, caches the outcome and replays it to later
 * callers. load reads the cached state to choose between starting a request, replaying the model
 * and replaying the error. The request callback records the result and notifies whichever listener
 * is current when the response arrives. reset clears the cache and makes any request still in
 * flight ignore its response.
 */
package app.lifeinsurance;

import com.google.gson.Gson;


import app.enums.ServiceStatus;
import app.network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.LifeInsuranceAndSummaryModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public class LifeInsuranceLoader {

    private ApiClient client;
    /**
     * NOT_STARTED makes load fetch, SUCCESS and FAILURE replay the cached result, and IN_PROGRESS
     * matches no case, so load then only swaps the listener.
     */
    private ServiceStatus state = ServiceStatus.NOT_STARTED;
    private LifeInsuranceAndSummaryModel model;
    private ErrorModel error;
    private LifeInsuranceListener listener;
    /**
     * Bumped by reset so that responses to requests started before it are dropped.
     */
    private int generation;

    public LifeInsuranceLoader(ApiClient client) {
        this.client = client;
    }

    private void fetchLifeInsurance() {
        // Keeps a second request from starting while one is pending.
        if (state == ServiceStatus.IN_PROGRESS) {
            return;
        }
        state = ServiceStatus.IN_PROGRESS;
        // Both callbacks compare this snapshot: a request started at 0 whose reply arrives after
        // reset moved generation to 1 returns early and leaves state alone.
        final int requestGeneration = generation;

        client.get("https://mobileapp.insurer.example/maf-ui-bff-mobile/api/mobile/customer/lifeInsuranceAndSummary",
                null, null, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                if (requestGeneration != generation) {
                    return;
                }
                try {
                    state = ServiceStatus.SUCCESS;
                    // A body that is not a JSON object throws here and goes to the PARSE_ERROR
                    // branch before Gson runs.
                    JSONObject jsonResponse = new JSONObject(response.toString());
                    Gson gson = new Gson();
                    model = gson.fromJson(jsonResponse.toString(), LifeInsuranceAndSummaryModel.class);
                    if (model != null) {

                        listener.onLifeInsuranceLoaded(model);
                    }


                } catch (JSONException e) {
                    state = ServiceStatus.FAILURE;
                    error = new ErrorModel(ErrorModel.GenericErrorType.PARSE_ERROR);
                    listener.onError(error);
                }
            }

            @Override
            public void onError(ErrorModel requestError) {
                if (requestGeneration != generation) {
                    return;
                }
                state = ServiceStatus.FAILURE;
                error = requestError;
                listener.onError(requestError);

            }
        });
    }

    public void load(LifeInsuranceListener listener, boolean forceRefresh) {
        // Stored before the switch, so a pending request reports to this newest listener.
        this.listener = listener;
        if (forceRefresh) {
            // Drops the cached model or error so the switch starts a new request.
            state = ServiceStatus.NOT_STARTED;
        }
        switch (state) {
            case NOT_STARTED:
                fetchLifeInsurance();
                break;
            case SUCCESS:
                listener.onLifeInsuranceLoaded(model);
                break;
            case FAILURE:
                listener.onError(error);
                break;
        }
    }

    public void reset() {
        generation++;
        state = ServiceStatus.NOT_STARTED;
        model = null;
        listener = null;
        error = null;
    }
}
