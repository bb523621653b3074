/*
 * Calls the backend for investment instruments, suggested instruments, fund returns and return
 * comparisons, and hands each result to the FundPerformancesListener. Every call completes later
 * through an ApiClient callback. On success the JSON response is read with org.json and turned
 * into model objects with Gson. A missing array makes the callback send a PARSE_ERROR to its own
 * onError. setListener must be called before any load, because every callback reads the listener
 * field.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.base.Marker;
import app.network.ApiClient;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ComparisonReturnModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FundReturnModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.InvestmentInstrumentModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.AllFundReturnsParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.GetFundReturnComparisonParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.GetSuggestedInstrumentsParameter;

public class FundPerformancesPresenterImpl extends Marker
        implements FundPerformancesPresenter {

    /**
     * Read when a callback fires, not when the request is sent, so a listener replaced in between
     * receives the result.
     */
    private FundPerformancesListener listener;
    private ApiClient apiClient;

    public FundPerformancesPresenterImpl(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void loadInvestmentInstruments() {
        // Failures of this request go straight to onInstrumentsError with no check for a view,
        // unlike the suggested, comparison and refresh requests.
        apiClient.get("https://mobileapp.example/maf-ui-bff-mobile/api/mobile/customer/getAllInvestmentInstruments", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                listener.onInstrumentsError(error);
            }

            @Override
            public void onSuccess(Object data) {
                // Relies on ApiClient delivering a JSONObject; any other type fails this cast with
                // a ClassCastException, which is not caught here.
                JSONObject jsonObject = (JSONObject) data;
                Gson gson = new Gson();
                try {
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds InvestmentInstrumentModel objects rather than untyped maps.
                    Type type = new TypeToken<List<InvestmentInstrumentModel>>() {
                    }.getType();
                    // getJSONArray throws JSONException when investmentInstruments is missing or
                    // is not an array. That exception becomes a PARSE_ERROR routed through the
                    // same onError, so parse failures and network failures reach the listener the
                    // same way.
                    List<InvestmentInstrumentModel> instruments = gson.fromJson(
                            jsonObject.getJSONArray("investmentInstruments").toString(),
                            type);
                    listener.setInstruments(instruments);
                } catch (JSONException e) {
                    e.printStackTrace();
                    onError(new ErrorModel(ErrorModel.GenericErrorType.PARSE_ERROR));
                }
            }
        });
    }

    @Override
    public void loadSuggestedInstruments(String fundCode) {

        // The fund code is the only field set on the request, and toJSON turns it into the POST
        // body.
        GetSuggestedInstrumentsParameter getSuggestedInstrumentsParameter = new GetSuggestedInstrumentsParameter();

        getSuggestedInstrumentsParameter.setFundCode(fundCode);

        JSONObject jsonBody = getSuggestedInstrumentsParameter.toJSON();

        apiClient.postJson("https://mobileapp.example/maf-ui-bff-mobile/api/mobile/customer/getSuggestedInvestmentInstruments", null, jsonBody, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                // The error is shown only while the listener still has a view; with no view
                // attached, it is discarded.
                if (listener.getView() != null) {
                    listener.handleError(error, listener.getView());
                }
            }

            @Override
            public void onSuccess(Object data) {
                JSONObject jsonObject = (JSONObject) data;
                Gson gson = new Gson();
                try {
                    Type type = new TypeToken<List<InvestmentInstrumentModel>>() {
                    }.getType();
                    List<InvestmentInstrumentModel> instruments = gson.fromJson(
                            jsonObject.getJSONArray("investmentInstruments").toString(),
                            type);
                    // Suggested instruments go to setSelectedInstruments, whereas
                    // loadInvestmentInstruments fills the full list through setInstruments.
                    listener.setSelectedInstruments(instruments);
                } catch (JSONException e) {
                    e.printStackTrace();
                    onError(new ErrorModel(ErrorModel.GenericErrorType.PARSE_ERROR));
                }
            }
        });
    }

    @Override
    public void setListener(FundPerformancesListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadFundReturns(AllFundReturnsParameter parameter) {
        JSONObject jsonBody = parameter.toJSON();
        apiClient.postJson("https://mobileapp.example/maf-ui-bff-mobile/api/mobile/customer/getAllFundReturns", null, jsonBody, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                // First-load failures always reach onFundReturnsError, even with no view, unlike
                // the refresh request below.
                listener.onFundReturnsError(error);
            }

            @Override
            public void onSuccess(Object data) {
                JSONObject jsonObject = (JSONObject) data;

                Gson gson = new Gson();
                try {
                    Type type = new TypeToken<List<FundReturnModel>>() {
                    }.getType();
                    List<FundReturnModel> fundReturns = gson.fromJson(
                            jsonObject.getJSONArray("fundReturns").toString(),
                            type);
                    // The first load stores its list through setFundReturns;
                    // loadRefreshedFundReturns uses the same endpoint but reports through
                    // onFundReturnsLoaded.
                    listener.setFundReturns(fundReturns);
                } catch (JSONException e) {
                    e.printStackTrace();
                    onError(new ErrorModel(ErrorModel.GenericErrorType.PARSE_ERROR));
                }
            }
        });
    }

    @Override
    public void loadFundReturnComparison(GetFundReturnComparisonParameter parameter) {
        JSONObject jsonBody = parameter.toJSON();
        apiClient.postJson("https://mobileapp.example/maf-ui-bff-mobile/api/mobile/customer/fundReturnComparison", null, jsonBody, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                if (listener.getView() != null) {
                    listener.handleError(error, listener.getView());
                }
            }

            @Override
            public void onSuccess(Object data) {
                JSONObject jsonObject = (JSONObject) data;

                Gson gson = new Gson();
                // The whole response object maps to one ComparisonReturnModel. No JSONException
                // can arise here, so there is no PARSE_ERROR path; a malformed body instead raises
                // a Gson exception that this callback does not catch.
                ComparisonReturnModel comparisonReturnModel = gson.fromJson(
                        jsonObject.toString(),
                        ComparisonReturnModel.class);
                listener.onComparisonLoaded(comparisonReturnModel);
            }
        });
    }

    @Override
    public void loadRefreshedFundReturns(AllFundReturnsParameter parameter) {
        // Same endpoint and body as loadFundReturns. Only the error routing and the listener
        // method that receives the list differ.
        JSONObject jsonBody = parameter.toJSON();
        apiClient.postJson("https://mobileapp.example/maf-ui-bff-mobile/api/mobile/customer/getAllFundReturns", null, jsonBody, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                if (listener.getView() != null) {
                    listener.handleError(error, listener.getView());
                }
            }

            @Override
            public void onSuccess(Object data) {
                JSONObject jsonObject = (JSONObject) data;

                Gson gson = new Gson();
                try {
                    Type type = new TypeToken<List<FundReturnModel>>() {
                    }.getType();
                    List<FundReturnModel> fundReturns = gson.fromJson(
                            jsonObject.getJSONArray("fundReturns").toString(),
                            type);
                    listener.onFundReturnsLoaded(fundReturns);
                } catch (JSONException e) {
                    e.printStackTrace();
                    onError(new ErrorModel(ErrorModel.GenericErrorType.PARSE_ERROR));
                }
            }
        });
    }
}
