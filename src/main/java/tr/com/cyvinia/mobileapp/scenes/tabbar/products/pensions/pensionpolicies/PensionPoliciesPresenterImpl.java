/*
 * Turns a raw list of pension contracts into the rows that one pension policies page shows.
 * setContracts keeps the contracts that belong to this page's tab, judged by participant type and
 * contract category. updateView then drops inactive contracts unless the view shows old ones,
 * rebuilds the rows behind a leading checkbox row, and reports the contract matching AppState's
 * selection. setTabIndex must run before setContracts, which reads the tab index at call time, and
 * attachView must run before updateView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies;

import java.util.ArrayList;
import java.util.List;

import app.base.DefaultErrorHandler;
import app.core.shared.common.data.enums.ContractCategory;
import app.enums.ParticipantType;
import app.state.AppState;

import app.filter.core.ModelCallback;
import app.filter.PensionContractFilter;

import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension.PensionListItem;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension.PensionItemType;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;

public class PensionPoliciesPresenterImpl extends DefaultErrorHandler implements
        PensionPoliciesPresenter {

    private static final int IGES_CATEGORY = ContractCategory.IGES.getValue();
    /**
     * While old contracts are hidden, only contracts whose activation status equals this value
     * stay listed.
     */
    private static int activationStatus = 1;
    private PensionPoliciesView view;
    private PensionPoliciesInteractor interactor;
    /**
     * Holds the tab-filtered contracts from the last setContracts call; that call empties it
     * first, so a null input leaves it empty.
     */
    private ArrayList<PensionContractModel> contracts;
    private ArrayList<PensionListItem> items;

    private int tabIndex;

    public PensionPoliciesPresenterImpl (PensionPoliciesInteractor interactor) {
        this.interactor = interactor;
        this.interactor.attachView(this);
        contracts = new ArrayList<>();
        items = new ArrayList<>();
    }

    /**
     * Runs only for a logged-in user and calls onContractSelected, with AppState's package code,
     * for each row whose contract code equals AppState's contract code; the checkbox row has no
     * contract and is skipped.
     */
    private void notifySelectedContract () {
        if (AppState.getInstance().getLoggedIn()) {
            String selectedActiveContractCode = AppState.getInstance().getContractCode();
            String address = AppState.getInstance().getPackageCode();

            for (int i = 0; i < items.size(); i++) {
                PensionContractModel contract = items.get(i).getContract();
                if (contract == null) {
                    continue;
                }
                if (contract.getContractCode().equals(selectedActiveContractCode)) {
                    view.onContractSelected(address, selectedActiveContractCode, contract);
                }
            }
        }
    }

    /**
     * Tabs 0, 1 and 2 map to behalf-of-participant, participant and employer contribution; any
     * other index falls back to behalf-of-participant.
     */
    private ParticipantType getParticipantType () {
        switch (this.tabIndex) {
            case 0: return ParticipantType.BEHALFOFPARTICIPANT;
            case 1: return ParticipantType.PARTICIPANT;
            case 2: return ParticipantType.EMPLOYER_CONTRIBUTION;
        }

        return ParticipantType.BEHALFOFPARTICIPANT;
    }

    private void buildItems (ArrayList<PensionContractModel> contracts) {

        items.clear();

        // The checkbox row always comes first, so three contracts give four rows and contract rows
        // start at index 1.
        items.add(new PensionListItem(null, PensionItemType.SHOW_OLD_CONTRACT_CHECK_BOX, view.areOldContractsShown(tabIndex)));

        for (int i = 0 ; i < contracts.size(); i++ ) {
            PensionListItem item = new PensionListItem(contracts.get(i), PensionItemType.NORMAL);
            items.add(item);
        }
    }

    @Override
    public int getTabIndex() {
        return tabIndex;
    }

    @Override
    public void onResume () {
        // Toggles the tab's old-contracts flag and rebuilds the rows, but only once a view is attached.
        if (view != null) {
            view.toggleOldContracts();
            updateView();
        }
    }

    @Override
    public void updateView() {
        if (contracts == null) {
            return;
        }

        ArrayList<PensionContractModel> list;

        // With old contracts hidden, statuses 1, 0 and 1 leave two contracts and three rows;
        // filtering into a copy keeps the stored list whole, so showing old contracts later needs
        // no reload.
        if (!this.view.areOldContractsShown(tabIndex)) {
            PensionContractFilter filter = (PensionContractFilter)PensionContractFilter
                    .create()
                    .whereActivationStatus()
                    .equalsTo(activationStatus);

            list = new ArrayList<>(filter.filter(contracts));
        } else {
            list = contracts;
        }

        buildItems(list);

        if (view != null) {
            view.showPensionItems(items);
            notifySelectedContract();
        }
    }

    @Override
    public void attachView (PensionPoliciesView view) {
        this.view = view;
    }

    @Override
    public void setContracts (ArrayList<PensionContractModel> contracts) {
        this.contracts.clear();

        final ParticipantType type = getParticipantType();
        final boolean employerFilter = (type == ParticipantType.EMPLOYER_CONTRIBUTION);

        if (type != null && contracts != null) {
            PensionContractFilter pensionContractFilter = PensionContractFilter.create();
            // A contract of the IGES category is kept only on the employer contribution tab,
            // whatever its participant status; any other contract is kept when its participant
            // status equals the tab's type.
            pensionContractFilter.addCondition(new ModelCallback<PensionContractModel>() {
                @Override
                public boolean matches(PensionContractModel pensionContractModel) {
                    if (pensionContractModel.getContractCategory() == IGES_CATEGORY) {
                        return employerFilter;
                    }

                    return (pensionContractModel.getParticipantStatus() == type);
                }
            });
            List<PensionContractModel> filtered = pensionContractFilter.filter(contracts);
            this.contracts = new ArrayList<>(filtered);
        }
    }

    @Override
    public void setTabIndex (int index) {
        tabIndex = index;
    }

    @Override
    public void detachView () {
        view = null;
    }
}
