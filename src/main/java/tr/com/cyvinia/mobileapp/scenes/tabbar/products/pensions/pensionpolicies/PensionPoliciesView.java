/*
 * View contract that the policies presenter drives to render list items and route contract taps.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies;

import java.util.ArrayList;

import app.base.ErrorView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension.PensionListItem;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;

/**
 * Implemented by PensionPoliciesFragment. areOldContractsShown and toggleOldContracts pass
 * straight through to its OnPensionListener.
 */
public interface PensionPoliciesView extends ErrorView {

    /**
     * The fragment makes the list visible and replaces all adapter rows with these items.
     */
    void showPensionItems(ArrayList<PensionListItem> items);
    /**
     * In the fragment, a preference flag lets only one detail page open until the view is
     * recreated.
     */
    void onContractSelected(String contractId, String contractName, PensionContractModel model);
    boolean areOldContractsShown(int tabIndex);
    void toggleOldContracts();
}
