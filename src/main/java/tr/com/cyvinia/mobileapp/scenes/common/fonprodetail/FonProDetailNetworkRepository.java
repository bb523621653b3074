/*
 * Network implementation of FonProDetailRepository: posts JSON to two fixed backend endpoints
 * through ApiClient and reports each outcome to the presenter given in setPresenter.
 * checkPensionContracts sends the given parameters and, on success, only signals the presenter
 * without reading the response. Its failures go to the presenter's handleError together with its
 * current view. fetchFundDistribution builds parameters from the package and contract codes and
 * parses the reply into a FundDistributionModel with Gson.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprodetail;

import com.google.gson.Gson;

import org.json.JSONObject;

import app.base.Marker;
import app.network.ApiClient;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundDistributionModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckPensionContractsParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDetailParameters;

public class FonProDetailNetworkRepository extends Marker implements FonProDetailRepository {

    private ApiClient apiClient;
    private FonProDetailPresenter presenter;

    public FonProDetailNetworkRepository(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Must be called before any callback fires; the callbacks read the presenter field when they
     * run, not when the request starts.
     */
    @Override
    public void setPresenter(FonProDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void checkPensionContracts(CheckPensionContractsParameters parameters) {
        String url = "https://mobile-backend.example/maf-ui-bff-mobile/api/mobile/pensionPayment/checkPensionContracts";
        JSONObject requestBody = parameters.toJSON();
        apiClient.postJson(url, null, requestBody, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                presenter.handleError(error, presenter.getView());
            }

            @Override
            public void onSuccess(Object response) {
                presenter.onPensionCheckSucceeded();
            }
        });
    }

    @Override
    public void fetchFundDistribution(String packageCode, String contractCode) {
        String url = "https://mobile-backend.example/maf-ui-bff-mobile/api/mobile/fund/fundDistribution";
        ContractDetailParameters parameters = new ContractDetailParameters();
        parameters.setPackageCode(packageCode);
        parameters.setContractCode(contractCode);
        JSONObject jsonObject = parameters.toJSON();
        apiClient.postJson(url, null, jsonObject, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                // Unlike checkPensionContracts, failures here go to presenter.onError rather than
                // handleError.
                presenter.onError(error);
            }

            @Override
            public void onSuccess(Object response) {
                // The cast assumes ApiClient delivers a JSONObject on success. It is turned back
                // into a string so that Gson can map it onto FundDistributionModel.
                JSONObject responseObject = (JSONObject) response;
                String jsonString = responseObject.toString();
                Gson gson = new Gson();
                FundDistributionModel fundDistribution = gson.fromJson(jsonString, FundDistributionModel.class);
                presenter.onFundDistributionLoaded(fundDistribution);
            }
        });
    }
}
