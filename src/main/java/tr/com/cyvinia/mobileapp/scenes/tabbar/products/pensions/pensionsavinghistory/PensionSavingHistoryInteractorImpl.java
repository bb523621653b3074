/*
 * Sends the history request through the shared ApiClient and routes the asynchronous reply to the
 * presenter set by setPresenter. setPresenter must be called before any reply arrives, because
 * both callbacks dereference the presenter field without a check.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavinghistory;

import com.google.gson.Gson;

import org.json.JSONObject;

import app.base.Marker;
import app.network.ApiClient;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingHistoryListModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PensionSavingHistoryParameter;

public class PensionSavingHistoryInteractorImpl extends Marker implements PensionSavingHistoryInteractor {

    private PensionSavingHistoryPresenter presenter;
    private final ApiClient networkService;

    public PensionSavingHistoryInteractorImpl(ApiClient networkService) {
        this.networkService = networkService;
    }

    @Override
    public void setPresenter(PensionSavingHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void fetchHistory(PensionSavingHistoryParameter parameters, boolean show) {
        networkService.postJson("https://mobile-api.example/maf-ui-bff-mobile/api/mobile/customer/pensionSavingHistory", null, parameters.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                ErrorModel.GenericErrorType errorType = error.getGenericErrorType();

                // Reachability and token-expired errors go to the shared handleError inherited
                // through ErrorHandler. Any other error, or one with no generic type at all, goes
                // to the screen-specific onHistoriesError.
                if (errorType != null && (errorType == ErrorModel.GenericErrorType.REACHABILITY || errorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                    presenter.handleError(error, presenter.getView());
                } else {
                    presenter.onHistoriesError(error, presenter.getView());
                }
            }

            @Override
            public void onSuccess(Object data) {
                // The reply is cast to JSONObject, turned back into text and parsed by Gson into
                // the list model. The show flag from the original fetchHistory call is passed
                // through untouched.
                JSONObject responseJson = (JSONObject) data;
                Gson gson = new Gson();
                PensionSavingHistoryListModel historyListModel = gson.fromJson(responseJson.toString(), PensionSavingHistoryListModel.class);
                presenter.onHistoriesLoaded(historyListModel, show);
            }
        });
    }

}
