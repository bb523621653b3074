/*
 * Carries the inputs of one calculation result: pension contract and contract detail, several
 * AmountModel values, display order and index, and the CalculationSourceScreen it came from. Each
 * of the three constructors fills a different subset, and fields a constructor skips stay null or
 * 0. Readers must therefore know which constructor was used before trusting a getter.
 */
package tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model;

import java.io.Serializable;

import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;

public class CalculationResultDetail implements Serializable {

    private PensionContractDetailModel contractDetail;
    private PensionContractModel contract;

    private AmountModel amount;
    private AmountModel totalAmount;

    private AmountModel previousAmount;
    private AmountModel maxAmount;
    private AmountModel minAmount;

    private int displayOrder;
    private int displayIndex;

    private CalculationSourceScreen screenType;

    /**
     * Stores newAmount as amount, next to the previous and total amounts; maxAmount and minAmount
     * stay null and displayIndex stays 0.
     */
    public CalculationResultDetail(PensionContractDetailModel contractDetail, PensionContractModel contract, AmountModel newAmount, int displayOrder, CalculationSourceScreen screenType, AmountModel previousAmount, AmountModel totalAmount) {
        this.contractDetail = contractDetail;
        this.contract = contract;
        this.amount = newAmount;
        this.displayOrder = displayOrder;
        this.screenType = screenType;
        this.previousAmount = previousAmount;
        this.totalAmount = totalAmount;
    }

    /**
     * Sets maxAmount, minAmount and displayIndex; amount, previousAmount and totalAmount stay
     * null.
     */
    public CalculationResultDetail(PensionContractDetailModel contractDetail, PensionContractModel contract, int displayOrder, CalculationSourceScreen screenType, AmountModel maxAmount, AmountModel minAmount, int displayIndex) {
        this.contractDetail = contractDetail;
        this.contract = contract;
        this.displayOrder = displayOrder;
        this.screenType = screenType;
        this.maxAmount = maxAmount;
        this.minAmount = minAmount;
        this.displayIndex = displayIndex;
    }

    /**
     * Sets only two amounts and displayOrder; contract, contract detail, screenType and the other
     * amounts stay null.
     */
    public CalculationResultDetail(AmountModel amount, AmountModel previousAmount, int displayOrder) {
        this.amount = amount;
        this.previousAmount = previousAmount;
        this.displayOrder = displayOrder;
    }

    public AmountModel getAmount() {
        return amount;
    }

    public AmountModel getTotalAmount() {
        return totalAmount;
    }

    public AmountModel getPreviousAmount() {
        return previousAmount;
    }

    public AmountModel getMaxAmount() {
        return maxAmount;
    }

    public AmountModel getMinAmount() {
        return minAmount;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public CalculationSourceScreen getScreenType() {
        return screenType;
    }

    public PensionContractDetailModel getContractDetail() {
        return contractDetail;
    }

    public PensionContractModel getContract() {
        return contract;
    }

    public int getDisplayIndex() {
        return displayIndex;
    }
}
