/*
 * Sends the fund-changes, analysis and trends requests as JSON POSTs through ApiClient and reports
 * each outcome to the attached PensionSavingDetailView. PensionSavingDetailPresenterImpl supplies
 * that view by calling attachView from its constructor. Each request builds its body from the
 * parameter's toJSON and gets its own anonymous callback. On success the response is cast to
 * JSONObject, turned back into a string and parsed with Gson into a model class, and any exception
 * in that step goes to that request's own error call. Callbacks use view without a null check, so
 * attachView must come before any response arrives.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail;

import java.util.ArrayList;

import org.json.JSONObject;

import com.google.gson.Gson;

import app.base.Marker;
import app.network.ApiClient;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FundChangesModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingAnalysisModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingFundChangesModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingTrendsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.TrendsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.FundChangesParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PensionSavingAnalysisParameter;

public class PensionSavingDetailInteractorImpl extends Marker implements PensionSavingDetailPresenter {

    /**
     * Target of every callback; attachView replaces it, and nothing in this class clears it.
     */
    private PensionSavingDetailView view;
    private ApiClient apiClient;

    /**
     * Only stores the client; no request is sent until a load method is called.
     */
    public PensionSavingDetailInteractorImpl(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void loadFundChanges(FundChangesParameter parameter) {
        // Fund-changes request. An expired token goes to handleError. Any other error code, and
        // any body that fails the cast or parse, ends in showFundChangesError.
        apiClient.postJson("https://mobileapp.pension-provider.example/maf-ui-bff-mobile/api/mobile/fund/pensionSavingFundChanges", null ,parameter.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                // this business code is reported as the no-content state
                if (error.getCode().equals("BUSINESS-00000")) {
                    view.showNoContent();
                } else if (error.getCode().equals(String.valueOf(ErrorModel.GenericErrorType.TOKEN_EXPIRED))) {
                    // view.getView() supplies the ErrorView argument; the presenter's handleError
                    // dismisses progress and sends token expiry on to dispatchError.
                    view.handleError(error, view.getView());
                } else {
                    view.showFundChangesError();
                }
            }

            @Override
            public void onSuccess(Object response) {
                try {
                    JSONObject object = (JSONObject) response;
                    // The JSONObject is serialised and re-parsed into FundChangesModel; a null
                    // sorted list counts as an error, not as empty content.
                    ArrayList<PensionSavingFundChangesModel> container = new Gson().fromJson(object.toString(), FundChangesModel.class).getPensionSavingFundChangesSortedList();
                    if (container != null) {
                        view.showFundChanges(container);
                    } else {
                        view.showFundChangesError();
                    }
                } catch (Exception e) {
                    view.showFundChangesError();
                }
            }
        });
    }

    @Override
    public void attachView(PensionSavingDetailView view) {
        this.view = view;
    }

    @Override
    public void loadAnalysis(PensionSavingAnalysisParameter parameter) {

        apiClient.postJson("https://mobileapp.pension-provider.example/maf-ui-bff-mobile/api/mobile/fund/pensionSavingAnalysis", null ,parameter.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                // Every error code, token expiry included, is shown as an analysis error here;
                // this request never calls handleError.
                view.showAnalysisError();
            }

            @Override
            public void onSuccess(Object response) {
                try {
                    JSONObject object = (JSONObject) response;
                    PensionSavingAnalysisModel model = new Gson()
                            .fromJson(object.toString(), PensionSavingAnalysisModel.class);
                    view.showPensionAnalysis(model);
                } catch (Exception e) {
                    view.showAnalysisParseError();
                }
            }
        });

    }

    @Override
    public void loadTrends(FundChangesParameter parameter) {

        apiClient.postJson("https://mobileapp.pension-provider.example/maf-ui-bff-mobile/api/mobile/fund/pensionSavingTrends", null ,parameter.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                // Unlike fund changes, every trends error goes to handleError, where codes other
                // than token expiry reach the screen's showError.
                view.handleError(error, view.getView());
            }

            @Override
            public void onSuccess(Object response) {
                try {
                    JSONObject object = (JSONObject) response;
                    ArrayList<TrendsModel> model = new Gson()
                            .fromJson(object.toString(), PensionSavingTrendsModel.class).getTrends();
                    // The list is passed on even if getTrends returns null; only an exception
                    // leads to showTrendsError.
                    view.showTrends(model);
                } catch (Exception e) {
                    view.showTrendsError();
                }
            }
        });

    }
}
