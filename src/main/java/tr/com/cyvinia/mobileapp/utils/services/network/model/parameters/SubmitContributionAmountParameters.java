/*
 * Carries a contribution-change request for one package and contract and serializes it through
 * toJSON, with the amount nested through its own toJSON. The seven-argument constructor sets every
 * field. The five-argument one leaves newContributionTerm and newPaymentDay null, so those two
 * keys are left out of the JSON unless the setters fill them later.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitContributionAmountParameters implements BaseParameter {
    private String contractCode;
    private String packageCode;
    private AmountParameter newContributionAmount;
    private Integer processType;
    private Integer participantStatus;
    private Integer newContributionTerm;
    private Integer newPaymentDay;

    /**
     * Both constructors take packageCode before contractCode, so passing the two codes in the
     * other order compiles without error.
     */
    public SubmitContributionAmountParameters(String packageCode, String contractCode, AmountParameter newContributionAmount, Integer processType, Integer participantStatus, Integer newContributionTerm, Integer newPaymentDay) {
        this.packageCode = packageCode;
        this.contractCode = contractCode;
        this.newContributionAmount = newContributionAmount;
        this.processType = processType;
        this.participantStatus = participantStatus;
        this.newContributionTerm = newContributionTerm;
        this.newPaymentDay = newPaymentDay;
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        return null;
    }

    public SubmitContributionAmountParameters(String packageCode, String contractCode, AmountParameter newContributionAmount, Integer processType, Integer participantStatus) {
        this.packageCode = packageCode;
        this.contractCode = contractCode;
        this.newContributionAmount = newContributionAmount;
        this.processType = processType;
        this.participantStatus = participantStatus;
    }

    public AmountParameter getAmount() {
        return this.newContributionAmount;
    }

    public String getContractCode() {
        return this.contractCode;
    }

    /**
     * Unboxes the stored Integer, so newContributionTerm must be set first, by the seven-argument
     * constructor or the setter. After the five-argument constructor alone, this call throws
     * NullPointerException.
     */
    public int getNewContributionTerm() {
        return this.newContributionTerm.intValue();
    }

    public Integer getNewPaymentDay() {
        return this.newPaymentDay;
    }

    public String getPackageCode() {
        return this.packageCode;
    }

    public Integer getParticipantStatus() {
        return this.participantStatus;
    }

    public Integer getProcessType() {
        return this.processType;
    }

    public void setAmount(AmountParameter amount) {
        this.newContributionAmount = amount;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setNewContributionTerm(Integer newContributionTerm) {
        this.newContributionTerm = newContributionTerm;
    }

    public void setNewPaymentDay(Integer newPaymentDay) {
        this.newPaymentDay = newPaymentDay;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setParticipantStatus(Integer participantStatus) {
        this.participantStatus = participantStatus;
    }

    public void setProcessType(Integer processType) {
        this.processType = processType;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("packageCode", getPackageCode());
            jsonObject.put("contractCode", getContractCode());
            // A null amount is passed as null, and org.json's put with a null value removes the
            // key instead of writing JSON null. The same holds for each null Integer below. For
            // example, after the five-argument constructor the output holds only packageCode,
            // contractCode, newContributionAmount, processType and participantStatus.
            jsonObject.put("newContributionAmount", getAmount() == null ? null : getAmount().toJSON());
            jsonObject.put("processType", this.processType);
            jsonObject.put("participantStatus", this.participantStatus);
            jsonObject.put("newContributionTerm", this.newContributionTerm);
            jsonObject.put("newPaymentDay", this.newPaymentDay);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
