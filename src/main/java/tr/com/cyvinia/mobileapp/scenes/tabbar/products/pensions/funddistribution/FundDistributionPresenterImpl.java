/*
 * Drives the fund distribution screen by calling backend fund and customer endpoints for a
 * FundDistributionView. Each request method builds a JSON body, posts it through
 * ApiClient.postJson and answers through view callbacks from an anonymous ApiCallback. Fund
 * responses are parsed with a Gson instance that has FundModelDeserializer registered for
 * FundModel. As a PensionContractListener it also receives pension summaries after release()
 * starts a contract load. attachView must run before any request whose callbacks touch the view.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

import app.base.Marker;
import app.network.ApiClient;
import app.pension.PensionContractListener;
import app.pension.PensionContractLoader;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.PensionSummaryModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ApplicationAndLeadsListModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ApplicationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FundTotalSavingsModel;
import tr.com.cyvinia.mobileapp.utils.helpers.FundModelDeserializer;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundDistributionModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDetailParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitFundDistributionParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitRatingInfoParameter;

public class FundDistributionPresenterImpl extends Marker implements FundDistributionInteractor, PensionContractListener {
    private ApiClient networkService;
    /**
     * Set only by attachView. Callbacks read this field when the response arrives, so a later
     * attachView redirects replies to requests already in flight.
     */
    private FundDistributionView view;
    /**
     * May be null; release() then does nothing.
     */
    private PensionContractLoader contractLoader;

    public FundDistributionPresenterImpl(ApiClient networkService, PensionContractLoader contractLoader) {
        this.networkService = networkService;
        this.contractLoader = contractLoader;
    }

    @Override
    public void onContractsLoaded(PensionSummaryModel pensionSummaryModel) {
        // Summaries that arrive before a view is attached are dropped rather than stored.
        if (view != null) {
            view.setPensionSummary(pensionSummaryModel);
        }
    }

    @Override
    public void onContractsError(ErrorModel error) {

    }

    @Override
    public void fetchFundData(String packageCode, String contractCode) {
        // Package and contract codes become the request body through toJSON.
        ContractDetailParameters contractDetail = new ContractDetailParameters();
        contractDetail.setPackageCode(packageCode);
        contractDetail.setContractCode(contractCode);
        networkService.postJson("https://api.insurer.example/maf-ui-bff-mobile/api/mobile/fund/fundTotalSaving",null, contractDetail.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                JSONObject jsonObject = (JSONObject)response;
                // A fresh Gson is built per response so that every FundModel inside
                // FundTotalSavingsModel is read by FundModelDeserializer and not by default
                // reflection.
                GsonBuilder builder = new GsonBuilder();
                builder.registerTypeAdapter(FundModel.class, new FundModelDeserializer());
                Gson gson = builder.create();
                FundTotalSavingsModel model = gson.fromJson(jsonObject.toString(),FundTotalSavingsModel.class);
                view.displayTotalSavings(model);
            }

            @Override
            public void onError(ErrorModel error) {
                view.showError(error);
            }
        });
    }

    @Override
    public void updateFundData(String packageCode, String contractCode) {
        ContractDetailParameters contractDetail = new ContractDetailParameters();
        contractDetail.setContractCode(contractCode);
        contractDetail.setPackageCode(packageCode);
        // Asks whether a fund change request is already in progress for this contract.
        networkService.postJson("https://api.insurer.example/maf-ui-bff-mobile/api/mobile/fund/hasFundChangeRequestInProgress",null,contractDetail.toJSON(),new ApiClient.ApiCallback() {


            @Override
            public void onError(ErrorModel error) {
                ErrorModel.GenericErrorType genericErrorType = error.getGenericErrorType();
                // Only connectivity and expired-token errors reach handleError. Any other error,
                // including one with a null type, ends the check as if nothing were pending. For
                // example, a server validation error calls onApplicationChecked without
                // updateApplication.
                if(genericErrorType != null && (genericErrorType == ErrorModel.GenericErrorType.REACHABILITY || genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)){
                    view.handleError(error,view.getView());
                }else{
                    view.onApplicationChecked();
                }
            }

            @Override
            public void onSuccess(Object response) {
                JSONObject jsonObject = (JSONObject)response;

                Gson gson = new Gson();

                // Plain Gson suffices here because no FundModel adapter is needed for the
                // application list.
                ApplicationAndLeadsListModel resultList = gson.fromJson(response.toString(), ApplicationAndLeadsListModel.class);

                // Only the first application counts, together with its own cancellable flag. With
                // an empty list the view gets null and false, so it shows no pending request.
                if(resultList.getApplications().size() > 0){
                    view.updateApplication(resultList.getApplications().get(0),resultList.getApplications().get(0).getCancellable());
                }else{
                    view.updateApplication(null,false);
                }

                // Runs after updateApplication in both branches, so the view already has the
                // application state when told the check is finished.
                view.onApplicationChecked();
            }
        });
    }


    /**
     * Hands this presenter to the contract loader as the listener, so results come back through
     * onContractsLoaded. Without a contract loader nothing happens.
     */
    @Override
    public void release() {
        if (this.contractLoader != null) {
            this.contractLoader.load(this, false);
        }
    }

    @Override
    public void attachView(FundDistributionView view) {
        // Replaces any previous view; nothing keeps the earlier one.
        this.view = view;
    }

    @Override
    public void loadFunds(String packageCode, String contractCode) {
        ContractDetailParameters contractDetail = new ContractDetailParameters();
        contractDetail.setPackageCode(packageCode);
        contractDetail.setContractCode(contractCode);
        // Same parsing as fetchFundData, but the result is a FundDistributionModel holding the
        // current distribution.
        networkService.postJson("https://api.insurer.example/maf-ui-bff-mobile/api/mobile/fund/fundDistribution",null,contractDetail.toJSON(),new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                view.showError(error);
            }

            @Override
            public void onSuccess(Object response) {
                JSONObject jsonObject = (JSONObject)response;
                GsonBuilder builder = new GsonBuilder();
                builder.registerTypeAdapter(FundModel.class, new FundModelDeserializer());
                Gson gson = builder.create();
                FundDistributionModel model = gson.fromJson(jsonObject.toString(), FundDistributionModel.class);
                view.showFundDistribution(model);
            }
        });
    }

    @Override
    public void submitFundDistribution(SubmitFundDistributionParameter parameter) {
        JSONObject object = parameter.toJSON();
        networkService.postJson("https://api.insurer.example/maf-ui-bff-mobile/api/mobile/fund/submitFundDistribution",null,object,new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                // When the view has no Android view to show errors in, the failure is ignored.
                if (view.getView() != null) {
                    view.handleError(error, view.getView());
                }
            }

            @Override
            public void onSuccess(Object response) {
                // The callback keeps the original parameter, so the view learns which process type
                // was submitted without parsing the response.
                view.onDistributionSubmitted(parameter.getProcessType());
            }
        });
    }

    @Override
    public void submitRatingInfo(SubmitRatingInfoParameter parameter) {
        networkService.postJson("https://api.insurer.example/maf-ui-bff-mobile/api/mobile/customer/submitRatingInfo",null, parameter.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                // Success and failure both finish the rating step the same way; the error details
                // never reach the user.
                view.onRatingSubmitted();
            }

            @Override
            public void onSuccess(Object response) {
                view.onRatingSubmitted();
            }
        });
    }
}
