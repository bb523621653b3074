/*
 * Runs the landing screen's remote work: checking a contract through a JSON POST, loading the fund
 * distribution, and loading the contract summary through the PensionContractLoader. Every result
 * goes back to the FonProLandingView stored by attachView, so attachView must run before any call;
 * the FonProLandingPresenterImpl constructor does this. The loader callbacks skip delivery while
 * no view is attached.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprolanding;

import com.google.gson.Gson;

import org.json.JSONObject;

import app.base.Marker;
import app.pension.PensionContractListener;
import app.pension.PensionContractLoader;
import app.network.ApiClient;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.PensionSummaryModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundDistributionModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckPensionContractsParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDetailParameters;

/**
 * Calls the network and the contract loader and reports back to the attached presenter. It also
 * serves as the loader's listener.
 */
public class FonProLandingInteractor extends Marker  implements FonProLandingPresenter, PensionContractListener {

    private PensionContractLoader pensionContractLoader;
    private FonProLandingView presenter;
    private ApiClient service;

    public FonProLandingInteractor(ApiClient service, PensionContractLoader pensionContractLoader) {
        this.service = service;
        this.pensionContractLoader = pensionContractLoader;
    }

    @Override
    public void checkPensionContracts(CheckPensionContractsParameters parameters) {
        // The response body is not read. Success alone moves the flow on to onContractsChecked,
        // which in the presenter-impl requests the fund distribution for the same codes.
        service.postJson("https://mobileapp.pension.example/maf-ui-bff-mobile/api/mobile/pensionPayment/checkPensionContracts", null, parameters.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                presenter.onContractsChecked();
            }

            @Override
            public void onError(ErrorModel error) {
                presenter.handleError(error, presenter.getListView());
            }
        });
    }

    @Override
    public void onContractsError(ErrorModel errorModel) {
        // Loader callbacks are dropped while no presenter is attached.
        if (presenter != null) {
            presenter.handleError(errorModel, presenter.getListView());
        }
    }

    @Override
    public void loadContracts() {
        // With no loader, the call does nothing and no callback follows.
        if (pensionContractLoader != null) {
            // Results return through onContractsLoaded or onContractsError, because this object is passed
            // as the listener.
            pensionContractLoader.load(this, false);
        }
    }

    @Override
    public void attachView(FonProLandingView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onContractsLoaded(PensionSummaryModel summary) {
        if (presenter != null) {
            presenter.onContractsLoaded(summary);
        }
    }

    @Override
    public void loadFundDistribution(String packageCode, String contractCode) {
        // Builds the request body from the two codes; the presenter-impl passes the codes it
        // stored from the single active contract.
        ContractDetailParameters parameters = new ContractDetailParameters();
        parameters.setPackageCode(packageCode);
        parameters.setContractCode(contractCode);

        service.postJson("https://mobileapp.pension.example/maf-ui-bff-mobile/api/mobile/fund/fundDistribution", null, parameters.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                // The callback's response must be a JSONObject for this cast. It is turned back
                // into text so Gson can map it onto FundDistributionModel.
                JSONObject jsonObject = (JSONObject) response;
                FundDistributionModel fundDistribution = new Gson().fromJson(jsonObject.toString(), FundDistributionModel.class);
                presenter.onFundDistributionLoaded(fundDistribution);
            }

            @Override
            public void onError(ErrorModel error) {
                // Fund distribution errors go through the view's onError, which drops them when no
                // list view is set.
                presenter.onError(error);
            }
        });
    }
}
