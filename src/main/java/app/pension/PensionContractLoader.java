/*
 * Loads the customer's pension contracts summary once, caches the outcome and replays it to later
 * callers, and looks up a single contract inside the cached summary. load picks between fetching
 * and replaying from state, and the request callback stores the summary or an error and notifies
 * the listener current at that moment. findContract reads only the cached summary, so it returns
 * null before a successful load finishes and after reset.
 */
package app.pension;

import com.google.gson.Gson;

import java.util.ArrayList;

import app.enums.ServiceStatus;
import app.network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.PensionSummaryModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;

public class PensionContractLoader {
    private final ApiClient client;
    /**
     * NOT_STARTED triggers a fetch, SUCCESS and FAILURE replay cached values, and IN_PROGRESS
     * matches no case in load, which then only replaces the listener.
     */
    private ServiceStatus state = ServiceStatus.NOT_STARTED;
    private PensionSummaryModel summary;
    private ErrorModel error;
    private PensionContractListener listener;
    /**
     * Bumped by reset; each request captures it so that replies to requests started before a reset
     * are ignored.
     */
    private int generation;

    public PensionContractLoader(ApiClient client) {
        this.client = client;
    }

    private void fetchPensionContracts() {
        // Stops a duplicate request while one is pending.
        if (state == ServiceStatus.IN_PROGRESS) {
            return;
        }
        state = ServiceStatus.IN_PROGRESS;
        // Example: captured as 2, then reset makes generation 3, so the late callback returns
        // without touching summary, error or the listener.
        final int requestGeneration = generation;

        client.get("https://mobileapp.insurer.example/maf-ui-bff-mobile/api/mobile/customer/pensionContractsAndSummary",
                null, null, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                if (requestGeneration != generation) {
                    return;
                }
                try {

                    state = ServiceStatus.SUCCESS;
                    // Non-object JSON throws here and is reported as PARSE_ERROR; the string is
                    // then reparsed by Gson.
                    JSONObject jsonResponse = new JSONObject(response.toString());

                    // ✅ JSON'u parse etmek
                    Gson gson = new Gson();
                    summary = gson.fromJson(jsonResponse.toString(), PensionSummaryModel.class);

                    if (summary != null) {

                        listener.onContractsLoaded(summary);
                    }
                } catch (JSONException e) {
                    state = ServiceStatus.FAILURE;
                    PensionContractLoader.this.error = new ErrorModel(ErrorModel.GenericErrorType.PARSE_ERROR);
                    listener.onContractsError(PensionContractLoader.this.error);
                }
            }

            @Override
            public void onError(ErrorModel error) {
                if (requestGeneration != generation) {
                    return;
                }
                state = ServiceStatus.FAILURE;
                // The parameter named error shadows the field, so the outer instance is named to
                // store it.
                PensionContractLoader.this.error = error;
                listener.onContractsError(error);
            }
        });
    }

    public void load(PensionContractListener listener, boolean forceRefresh) {
        // Set first so that both replays and a pending callback reach this listener.
        this.listener = listener;
        if (forceRefresh) {
            // Discards the cached summary or error so the switch fetches again.
            state = ServiceStatus.NOT_STARTED;
        }
        switch (state) {
            case NOT_STARTED:
                fetchPensionContracts();
                break;
            case SUCCESS:
                listener.onContractsLoaded(summary);
                break;
            case FAILURE:
                listener.onContractsError(error);
                break;
        }
    }

    /**
     * İstenilen packageCode ve contractCode'a göre belirli sözleşmeyi döndürür.
     */
    public PensionContractModel findContract(String packageCode, String contractCode) {

        // 1. Boş liste üretme (NPE önler)
        ArrayList<PensionContractModel> contracts = new ArrayList<>();

        // 2. summary null değilse contract listesini al
        if (summary != null && summary.getPensionContracts() != null) {
            // Without a cached summary or list, the empty list makes the loop a no-op and null is
            // returned.
            contracts = summary.getPensionContracts();
        }

        // 3. İstenen Contract bulma
        PensionContractModel result = null;
        // The loop does not stop at the first hit, so with duplicate code pairs the last matching
        // contract in list order wins.
        for (PensionContractModel contract : contracts) {
            // equals is called on the contract's codes, so a null packageCode or contractCode
            // argument matches nothing.
            if (contract.getPackageCode().equals(packageCode) &&
                    contract.getContractCode().equals(contractCode)) {
                result = contract;
            }
        }

        // 4. Null dönebilir
        return result;

    }

    public void reset() {
        state = ServiceStatus.NOT_STARTED;
        summary = null;
        error = null;
        listener = null;
        // Invalidates any pending request, whose callback would otherwise refill the cleared state
        // and call the now null listener.
        generation++;
    }


}
