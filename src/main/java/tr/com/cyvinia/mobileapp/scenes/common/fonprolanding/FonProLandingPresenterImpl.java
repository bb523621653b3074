/*
 * Drives the landing screen: it filters the loaded contracts to active ones and decides between a
 * list, an empty state, or an automatic check of the single contract. For one contract, the flow
 * runs checkContracts, then the interactor's check call, then onContractsChecked and the fund
 * distribution request. It ends in onFundDistributionLoaded, which stores the change rights and
 * opens the risk survey. Codes, participant status and rights kept along the way are exposed
 * through the getters. The screen must be set through setListView before handleCheckResult or any
 * fund distribution result arrives.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprolanding;

import java.util.ArrayList;

import app.base.DefaultErrorHandler;
import app.enums.ParticipantType;
import app.enums.ProcessType;
import app.filter.PensionContractFilter;

import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.PensionSummaryModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundDistributionModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckPensionContractsParameters;

public class FonProLandingPresenterImpl extends DefaultErrorHandler implements FonProLandingView {
    private FonProLandingPresenter interactor;
    private ArrayList<PensionContractModel> contracts;
    private ContractListView listView;
    private String packageCode;
    private ParticipantType participantStatus;
    private String contractCode;
    /**
     * Both rights stay 0 until a non-null fund distribution model arrives, and keep their previous
     * values if a later model is null.
     */
    private int remainingFundChangeRight;
    private int fundChangeRight;

    public FonProLandingPresenterImpl(FonProLandingPresenter interactor) {
        this.interactor = interactor;
        // Registering here is what routes the interactor's results back to this object.
        interactor.attachView(this);
    }

    @Override
    public void onContractsLoaded(PensionSummaryModel summary) {
        // Without a list view the summary is dropped and contracts stays unchanged.
        if (listView != null) {
            listView.dismissProgress();

            ArrayList<PensionContractModel> allContracts = summary.getPensionContracts();
            // keep only the active contracts
            contracts = (ArrayList) ((PensionContractFilter) PensionContractFilter.create().whereStatus().equalsTo("Aktif")).filter(allContracts);
            handleContracts();
        }
    }

    private void handleContracts() {
        // Example: five loaded contracts with two active show the list; one active skips the list
        // and starts the check; none shows the empty state.
        if (contracts.size() > 1) {
            listView.showContracts(contracts);
        } else if (contracts.size() == 1) {
            checkContracts();
        } else {
            listView.showEmpty();
        }
    }

    private void checkContracts() {
        listView.showProgress();

        // Reached only when contracts holds exactly one entry; its codes are kept for the fund
        // distribution request that follows.
        packageCode = contracts.get(0).getPackageCode();
        contractCode = contracts.get(0).getContractCode();
        participantStatus = contracts.get(0).getParticipantStatus();

        CheckPensionContractsParameters parameters = new CheckPensionContractsParameters(packageCode, contractCode, ProcessType.FUND_DISTRIBUTION.getValue());
        interactor.checkPensionContracts(parameters);
    }

    @Override
    public void setListView(ContractListView listView) {
        this.listView = listView;
    }

    @Override
    public ContractListView getListView() {
        return listView;
    }

    @Override
    public String getPackageCode() {
        return packageCode;
    }

    @Override
    public String getContractCode() {
        return contractCode;
    }

    @Override
    public int getFundChangeRight() {
        return fundChangeRight;
    }

    @Override
    public ParticipantType getParticipantStatus() {
        return participantStatus;
    }

    @Override
    public int getRemainingFundChangeRight() {
        return remainingFundChangeRight;
    }

    @Override
    public void onContractsChecked() {
        interactor.loadFundDistribution(packageCode, contractCode);
    }

    @Override
    public void onFundDistributionLoaded(FundDistributionModel model) {
        listView.dismissProgress();

        if (model != null) {
            remainingFundChangeRight = model.getRemainingFundChangeRight();
            fundChangeRight = model.getFundChangeRight();
        }

        listView.openRiskSurvey();
    }

    @Override
    public void onError(ErrorModel errorModel) {
        if (getListView() != null) {
            dispatchError(errorModel, getListView());
        }
    }

    @Override
    public void handleCheckResult(boolean fromFundDistribution) {
        if (fromFundDistribution) {
            // True skips loading entirely. False shows progress and reloads, and the reply arrives
            // through onContractsLoaded.
            listView.openRiskSurveyFromIntent();
        } else {
            listView.showProgress();
            interactor.loadContracts();
        }
    }
}
