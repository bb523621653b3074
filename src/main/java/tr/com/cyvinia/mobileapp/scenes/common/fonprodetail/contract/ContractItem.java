/*
 * Holds one selectable pension contract row. The presenter's setPensionContracts copies six fields
 * from a PensionContractModel into it, and selectPolicyAt sets the selected flag.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprodetail.contract;

import app.enums.ParticipantType;

import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;

public class ContractItem {

    private String contractCode;
    private String packageCode;
    private ParticipantType participantStatus;
    private String contractPlanName;
    /**
     * The category number is copied from the model as is; nothing here gives its values a meaning.
     */
    private int contractCategory;
    /**
     * The amount model reference is shared with the source model, not copied.
     */
    private AmountModel totalSavingAmount;
    /**
     * Defaults to false; it is the only field that the presenter changes after building the row.
     */
    private boolean selected;

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public ParticipantType getParticipantStatus() {
        return participantStatus;
    }

    public void setParticipantStatus(ParticipantType participantStatus) {
        this.participantStatus = participantStatus;
    }

    public void setContractPlanName(String contractPlanName) {
        this.contractPlanName = contractPlanName;
    }

    public String getContractPlanName() {
        return contractPlanName;
    }

    public AmountModel getTotalSavingAmount() {
        return totalSavingAmount;
    }

    public void setTotalSavingAmount(AmountModel totalSavingAmount) {
        this.totalSavingAmount = totalSavingAmount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getContractCategory() {
        return contractCategory;
    }

    public void setContractCategory(int contractCategory) {
        this.contractCategory = contractCategory;
    }
}
