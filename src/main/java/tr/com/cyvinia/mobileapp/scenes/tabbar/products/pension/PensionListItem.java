/*
 * Pairs a pension contract with its row type and a selected flag; all three are fixed at
 * construction because there are no setters.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension;

import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;

public class PensionListItem {
    private PensionItemType type;
    private PensionContractModel contract;
    private boolean selected;

    /**
     * With this constructor, selected defaults to false.
     */
    public PensionListItem(PensionContractModel contract, PensionItemType type){
        this.contract = contract;
        this.type = type;
    }

    public PensionListItem(PensionContractModel contract, PensionItemType type, boolean selected) {
        this.contract = contract;
        this.type = type;
        this.selected = selected;
    }

    public PensionItemType getType() {
        return type;
    }

    public PensionContractModel getContract() {
        return this.contract;
    }

    public boolean isSelected() {
        return selected;
    }
}
