package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies;

import java.util.ArrayList;

import app.base.ErrorView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension.PensionListItem;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;

/**
 * Implemented by PensionPoliciesFragment. isPensionSelectable and openSelectedPension pass
 * straight through to its OnPensionListener.
 */
public interface PensionPoliciesView extends ErrorView {

    void showPensionItems(ArrayList<PensionListItem> items);
    void onContractSelected(String contractId, String contractName, PensionContractModel model);
    boolean isPensionSelectable(int contractTabType);
    void openSelectedPension();
}
