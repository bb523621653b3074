/*
 * Backs the pension contract picker: it turns the pension contract models into ContractItem rows,
 * tracks the chosen contract, and runs a two-step network chain for fund distribution.
 * setPensionContracts must run before selectPolicyAt or getPolicies, and selectPolicy must run
 * before confirmPolicy, because both read state that is null until then. confirmPolicy shows
 * progress and asks the repository to check contracts; the repository reports back through
 * onPensionCheckSucceeded, which fetches the fund distribution, and then onFundDistributionLoaded,
 * which stores the change rights and opens the risk survey. attachView and detach bracket the
 * view, and every view call is guarded so callbacks that arrive after detach are dropped.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprodetail;

import java.util.ArrayList;

import app.base.DefaultErrorHandler;
import app.enums.ProcessType;

import tr.com.cyvinia.mobileapp.scenes.common.fonprodetail.contract.ContractItem;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundDistributionModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckPensionContractsParameters;

/**
 * Extends DefaultErrorHandler so that onError can hand repository failures to the inherited
 * dispatchError.
 */
public class FonProDetailPresenter2 extends DefaultErrorHandler implements FonProDetailPresenter {

    private FonProDetailNavigator view;
    private FonProDetailRepository interactor;
    private ArrayList<ContractItem> contracts;
    private ContractItem selectedContract;
    /**
     * Both change-right counts stay 0 until onFundDistributionLoaded copies them from the loaded
     * model.
     */
    private int fundChangeRight;
    private int remainingFundChangeRight;

    public FonProDetailPresenter2(FonProDetailRepository interactor) {
        this.interactor = interactor;
        // Registering here means every repository result comes back through this presenter's
        // callbacks, before any view is attached.
        interactor.setPresenter(this);
    }

    @Override
    public void confirmPolicy() {
        if (view != null) {
            view.showProgress();
        }

        // selectedContract is set only by selectPolicy; if it has not been called, the dereference
        // throws. The progress shown above is dismissed only in onFundDistributionLoaded.
        CheckPensionContractsParameters checkPensionContractsParameters = new CheckPensionContractsParameters(selectedContract.getPackageCode(),
                selectedContract.getContractCode(), ProcessType.FUND_DISTRIBUTION.getValue());
        interactor.checkPensionContracts(checkPensionContractsParameters);
    }

    @Override
    public void selectPolicyAt(int position) {

        // Marks exactly one row and clears the rest: with three rows and position 1, the flags
        // become false, true, false. A position outside the list clears every row.
        // selectedContract is not changed here.
        for (int i = 0; i < contracts.size(); i++) {
            if (i != position) {
                contracts.get(i).setSelected(false);
            } else {
                contracts.get(i).setSelected(true);
            }
        }

    }

    @Override
    public ArrayList<ContractItem> getPolicies() {
        return contracts;
    }

    @Override
    public ContractItem getSelectedPolicy() {
        return selectedContract;
    }


    @Override
    public void onPensionCheckSucceeded() {
        // Second step of the chain: it uses the same selected contract's codes that passed the
        // check.
        interactor.fetchFundDistribution(selectedContract.getPackageCode(), selectedContract.getContractCode());
    }

    @Override
    public void attachView(FonProDetailNavigator view) {
        this.view = view;
    }

    @Override
    public FonProDetailNavigator getView() {
        return view;
    }

    @Override
    public void onError(ErrorModel error) {
        // Errors that arrive with no view attached are dropped rather than dispatched.
        if (getView() == null) return;
        dispatchError(error, getView());
    }


    @Override
    public void setPensionContracts(ArrayList<PensionContractModel> pensionContracts) {
        // A fresh list replaces the old one wholesale, so earlier selection flags are lost and
        // every new row starts unselected. An empty input gives an empty list.
        ArrayList<ContractItem> items = new ArrayList<>();

        for (PensionContractModel model : pensionContracts) {
            ContractItem contractItem = new ContractItem();
            contractItem.setContractCode(model.getContractCode());
            contractItem.setPackageCode(model.getPackageCode());
            contractItem.setParticipantStatus(model.getParticipantStatus());
            contractItem.setContractPlanName(model.getContractPlanName());
            contractItem.setTotalSavingAmount(model.getTotalSavingAmount());
            contractItem.setContractCategory(model.getContractCategory());
            items.add(contractItem);
        }

        contracts = items;

    }

    @Override
    public int getFundChangeRight() {
        return fundChangeRight;
    }

    @Override
    public int getRemainingFundChangeRight() {
        return remainingFundChangeRight;
    }

    @Override
    public void detach() {
        view = null;
    }


    @Override
    public void onFundDistributionLoaded(FundDistributionModel model) {
        // The counts are stored before the view check, so the getters still return them if the
        // view has already detached.
        fundChangeRight = model.getFundChangeRight();
        remainingFundChangeRight = model.getRemainingFundChangeRight();

        if (view != null) {
            // Closes the progress opened in confirmPolicy before moving on to the survey.
            view.dismissProgress();
            view.openRiskSurvey();
        }
    }

    @Override
    public void selectPolicy(ContractItem contractItem) {
        this.selectedContract = contractItem;
    }
}
