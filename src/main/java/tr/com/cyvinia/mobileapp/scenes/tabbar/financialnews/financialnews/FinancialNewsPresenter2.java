/*
 * Loads financial markets, news, content and fund distribution through ApiClient requests, parses
 * each JSON response into a model with Gson, and pushes the result to the attached
 * FinancialNewsView. Pension contract loading is handed to a PensionContractLoader, which reports
 * back through the listener methods onContractsLoaded and onContractsError. The view field is
 * shared state set by attachView. Most request callbacks call the view directly, so attachView
 * must run before any request completes. Reachability and token-expired errors go to the view's
 * error handling, and other failures fall back to placeholder data or error displays.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews;

import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.base.Marker;
import app.network.ApiClient;
import app.pension.PensionContractListener;
import app.pension.PensionContractLoader;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialMarketItem;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialNews;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.PensionSummaryModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FinancialContentModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FinancialMarketsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FinancialNewsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundDistributionModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckPensionContractsParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDetailParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitRatingInfoParameter;

public class FinancialNewsPresenter2 extends Marker implements FinancialNewsPresenter, PensionContractListener {
    private ApiClient apiClient;
    /**
     * Set only by attachView and read by every callback; the listener methods are the only ones
     * that check it for null.
     */
    private FinancialNewsView view;
    private PensionContractLoader pensionContractLoader;
    private Gson gson;

    /**
     * The Gson instance built here is reused to parse the markets, news and content responses.
     */
    public FinancialNewsPresenter2(ApiClient networkClient, PensionContractLoader pensionContractLoader) {
        this.apiClient = networkClient;
        this.pensionContractLoader = pensionContractLoader;
        this.gson = new Gson();
    }

    @Override
    public void loadMarkets() {
        apiClient.get("https://api.insurer.example/maf-ui-bff-mobile/api/mobile/customer/financialMarkets", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                Log.d("MARKET", "HATA");
                ErrorModel.GenericErrorType genericErrorType = error.getGenericErrorType();
                // A null error type, or any type other than these two, falls through to the
                // placeholder branch. The two listed types do nothing if the view has no content
                // view.
                if (genericErrorType != null && (genericErrorType == ErrorModel.GenericErrorType.REACHABILITY
                        || genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                    if (view.getContentView() != null) {
                        view.handleError(error, view.getContentView());
                    }
                } else {
                    // On other errors, show empty placeholder items
                    FinancialMarketsModel financialMarketsModel = new FinancialMarketsModel();
                    // Four default-constructed items are shown as an ordinary result, so for these
                    // errors the view never receives showMarketsError.
                    List<FinancialMarketItem> list = new ArrayList<>();
                    list.add(new FinancialMarketItem());
                    list.add(new FinancialMarketItem());
                    list.add(new FinancialMarketItem());
                    list.add(new FinancialMarketItem());

                    financialMarketsModel.setFinancialMarkets(list);
                    view.showFinancialMarkets(financialMarketsModel);
                }
            }

            @Override
            public void onSuccess(Object response) {
                // The response is turned back into a string before parsing. An empty market list
                // still counts as success; only a null model or a null list leads to
                // showMarketsError.
                FinancialMarketsModel financialMarketsModel = gson.fromJson(response.toString(), FinancialMarketsModel.class);

                if (financialMarketsModel != null && financialMarketsModel.getFinancialMarkets() != null) {
                    view.showFinancialMarkets(financialMarketsModel);
                } else {
                    view.showMarketsError(new ErrorModel(ErrorModel.GenericErrorType.SOMETHINGS_WRONG));
                }
            }
        });
    }

    @Override
    public void onContractsError(ErrorModel error) {
        // Ignored when no view or content view is attached. Otherwise the suggested-products popup
        // is shown before the error is handed over.
        if (view != null && view.getContentView() != null) {
            view.getContentView().showSuggestedProductsPopup();
            view.handleError(error, view.getContentView());
        }
    }

    @Override
    public void loadPensionContracts() {
        if (pensionContractLoader != null) {
            // The presenter passes itself as the listener, so the result arrives in
            // onContractsLoaded or onContractsError.
            pensionContractLoader.load(this, false);
        }
    }

    @Override
    public void loadFinancialNews() {
        // Requests the getFinancialNews endpoint. It splits errors the same way as
        // loadMarkets, but falls back to three blank news items.
        apiClient.get("https://api.insurer.example/maf-ui-bff-mobile/api/mobile/customer/getFinancialNews", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                Log.d("NEWS", "HATA");
                ErrorModel.GenericErrorType genericErrorType = error.getGenericErrorType();
                if (genericErrorType != null && (genericErrorType == ErrorModel.GenericErrorType.REACHABILITY
                        || genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                    if (view.getContentView() != null) {
                        view.handleError(error, view.getContentView());
                    }
                } else {
                    // On other errors, show empty placeholder items
                    FinancialNewsModel financialNewsModel = new FinancialNewsModel();

                    List<FinancialNews> list = new ArrayList<>();
                    list.add(new FinancialNews());
                    list.add(new FinancialNews());
                    list.add(new FinancialNews());
                    financialNewsModel.setFinancialNewsList(list);
                    view.showFinancialNews(financialNewsModel);
                }
            }

            @Override
            public void onSuccess(Object response) {
                FinancialNewsModel financialNewsModel = gson.fromJson(response.toString(), FinancialNewsModel.class);
                // As with markets, an empty list is shown as normal news, and only a null model or
                // a null list reports SOMETHINGS_WRONG.
                if (financialNewsModel != null && financialNewsModel.getFinancialNewsList() != null) {
                    view.showFinancialNews(financialNewsModel);
                } else {
                    view.showNewsError(new ErrorModel(ErrorModel.GenericErrorType.SOMETHINGS_WRONG));
                }
            }
        });
    }

    @Override
    public void loadContent() {
        // Unlike markets and news, there are no placeholders here. Other errors pass null to
        // showFinancialContent, and success passes the parsed model unchecked, so the view must
        // accept a null content model.
        apiClient.get("https://api.insurer.example/maf-ui-bff-mobile/api/mobile/customer/financialContents", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                ErrorModel.GenericErrorType genericErrorType = error.getGenericErrorType();
                Log.d("CONTENT", "HATA");
                if (genericErrorType != null && (genericErrorType == ErrorModel.GenericErrorType.REACHABILITY
                        || genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                    if (view.getContentView() != null) {
                        view.handleError(error, view.getContentView());
                    }
                } else {
                    view.showFinancialContent(null);
                }
            }

            @Override
            public void onSuccess(Object response) {
                FinancialContentModel model = gson.fromJson(response.toString(), FinancialContentModel.class);
                view.showFinancialContent(model);
            }
        });
    }

    @Override
    public void attachView(FinancialNewsView view) {
        // There is only one view slot, so a second call replaces the earlier view for every
        // callback still pending.
        this.view = view;
    }

    @Override
    public void checkPensionContracts(CheckPensionContractsParameters params) {
        // Every error goes to handleError without the content-view guard used by the load methods.
        // On success the response body is ignored, and the view is only told to load fund
        // distribution.
        apiClient.postJson("https://api.insurer.example/maf-ui-bff-mobile/api/mobile/pensionPayment/checkPensionContracts", null, params.toJSON(), new ApiClient.ApiCallback() {

            @Override
            public void onError(ErrorModel error) {
                view.handleError(error, view.getContentView());
            }

            @Override
            public void onSuccess(Object response) {
                view.loadFundDistribution();
            }
        });
    }

    @Override
    public void loadFundDistribution(String packageCode, String contractCode) {
        // Package and contract codes are copied as given, with no null or empty check, into the
        // request body.
        ContractDetailParameters contractDetailParameters = new ContractDetailParameters();
        contractDetailParameters.setPackageCode(packageCode);
        contractDetailParameters.setContractCode(contractCode);
        apiClient.postJson("https://api.insurer.example/maf-ui-bff-mobile/api/mobile/fund/fundDistribution", null, contractDetailParameters.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                view.showContentError(error);
            }

            @Override
            public void onSuccess(Object response) {
                // The response is cast to JSONObject, so any other response type throws
                // ClassCastException here. A local Gson is used in place of the field.
                JSONObject object = (JSONObject) response;
                Gson gson = new Gson();
                FundDistributionModel model = gson.fromJson(object.toString(), FundDistributionModel.class);
                view.showFundDistribution(model);

            }
        });
    }

    @Override
    public void onContractsLoaded(PensionSummaryModel pensionSummaryModel) {
        // A result that arrives before attachView, or while no view is set, is dropped.
        if (view != null) {
            view.showHomeItem(pensionSummaryModel);
        }
    }

    @Override
    public void submitRating(SubmitRatingInfoParameter params) {
        // Both callbacks call onRatingSubmitted, so the view gets the same signal on failure as on
        // success.
        apiClient.postJson("https://api.insurer.example/maf-ui-bff-mobile/api/mobile/customer/submitRatingInfo", null, params.toJSON(), new ApiClient.ApiCallback() {

            @Override
            public void onError(ErrorModel error) {
                view.onRatingSubmitted();

            }

            @Override
            public void onSuccess(Object response) {
                view.onRatingSubmitted();

            }
        });
    }

}
