/*
 * Loads pension contracts through the contract loader and sends rating feedback through the API
 * client, reporting results to the attached view. loadContracts passes this object to the loader
 * as the listener, so results come back via onContractsLoaded or onContractsError. attachView must
 * run first, or those results are dropped.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies.pensionpoliciescontainer;

import app.base.Marker;
import app.pension.PensionContractListener;
import app.pension.PensionContractLoader;
import app.network.ApiClient;

import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.PensionSummaryModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitRatingInfoParameter;

public class PensionPoliciesContainerPresenterImpl extends Marker implements PensionPoliciesContainerPresenter, PensionContractListener {
    private PensionPoliciesContainerView view;
    private ApiClient apiClient;
    private PensionContractLoader contractLoader;

    public PensionPoliciesContainerPresenterImpl(ApiClient apiClient, PensionContractLoader contractLoader) {
        this.apiClient = apiClient;
        this.contractLoader = contractLoader;
    }

    @Override
    public void onContractsLoaded(PensionSummaryModel summaryModel) {
        // Results that arrive with no view attached are discarded without any other effect.
        if (this.view != null) {
            this.view.updateContracts(summaryModel);
        }

    }

    @Override
    public void onContractsError(ErrorModel errorModel) {
        if (this.view != null) {
            ErrorModel.GenericErrorType genericErrorType = errorModel.getGenericErrorType();
            // Only reachability and expired-token errors go to the shared handleError together
            // with the summary view. Any other type, or a null type, shows the screen's error
            // state instead.
            if (genericErrorType != null && (genericErrorType == ErrorModel.GenericErrorType.REACHABILITY || genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                this.view.handleError(errorModel, this.view.getSummaryView());
            } else {
                this.view.showErrorState();
            }
        }

    }

    @Override
    public void attachView(PensionPoliciesContainerView view) {
        this.view = view;
    }

    @Override
    public void loadContracts(boolean forceRefresh) {
        // With no loader, nothing is requested, so neither contract callback runs.
        if (this.contractLoader != null) {
            this.contractLoader.load(this, forceRefresh);
        }

    }

    @Override
    public void submitRatingInfo(SubmitRatingInfoParameter parameter) {
        // Both outcomes call onRatingSubmitted, so the view leaves its progress state whether or
        // not the rating was stored.
        this.apiClient.postJson("https://mobileapp.example/maf-ui-bff-mobile/api/mobile/customer/submitRatingInfo", null, parameter.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel errorModel) {
                PensionPoliciesContainerPresenterImpl.this.view.onRatingSubmitted();
            }

            @Override
            public void onSuccess(Object response) {
                PensionPoliciesContainerPresenterImpl.this.view.onRatingSubmitted();
            }
        });
    }
}
