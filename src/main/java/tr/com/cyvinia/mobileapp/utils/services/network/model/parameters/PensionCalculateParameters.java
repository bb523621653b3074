/*
 * Holds the inputs of a pension calculation request and turns them into a JSONObject for the
 * network layer. Callers fill the object through its setters in any order, then call toJSON, which
 * reads each field once and writes it under a key equal to its name. The four AmountParameter
 * fields are nested as their own toJSON output, or sent as an explicit JSON null when unset.
 * Strings and ints are written as they stand. No state is shared beyond the fields of one
 * instance.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PensionCalculateParameters implements BaseParameter {

    private AmountParameter amount;

    private String contractCode;

    private AmountParameter contributionAmount;

    /**
     * Stays 0 when never set, and toJSON then sends 0 rather than leaving the key out. The same
     * holds for retirementAge, source and type.
     */
    private int contributionTerm;

    private AmountParameter depositAmount;

    private String packageCode;

    private int retirementAge;

    /**
     * Passed through as a String, with no parsing or format check.
     */
    private String retirementDate;

    private int source;

    private AmountParameter totalSavingsAmount;

    private int type;

    public PensionCalculateParameters() {
    }

    public AmountParameter getAmount() {
        return amount;
    }

    public String getContractCode() {
        return contractCode;
    }

    public AmountParameter getContributionAmount() {
        return contributionAmount;
    }

    public int getContributionTerm() {
        return contributionTerm;
    }

    public AmountParameter getDepositAmount() {
        return depositAmount;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public int getRetirementAge() {
        return retirementAge;
    }

    public String getRetirementDate() {
        return retirementDate;
    }

    public int getSource() {
        return source;
    }

    public AmountParameter getTotalSavingsAmount() {
        return totalSavingsAmount;
    }

    public int getType() {
        return type;
    }

    public void setAmount(AmountParameter amount) {
        this.amount = amount;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setContributionAmount(AmountParameter contributionAmount) {
        this.contributionAmount = contributionAmount;
    }

    public void setContributionTerm(int contributionTerm) {
        this.contributionTerm = contributionTerm;
    }

    public void setDepositAmount(AmountParameter depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setRetirementAge(int retirementAge) {
        this.retirementAge = retirementAge;
    }

    public void setRetirementDate(String retirementDate) {
        this.retirementDate = retirementDate;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setTotalSavingsAmount(AmountParameter totalSavingsAmount) {
        this.totalSavingsAmount = totalSavingsAmount;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public JSONObject toJSON() {
        // Created before the try block so that the keys written before any JSONException are still
        // returned.
        JSONObject jsonObject = new JSONObject();
        try {
            // An unset amount is written as JSONObject.NULL so the key is present with a JSON
            // null: amount == null gives "amount":null, not a missing key.
            if (amount != null)
                jsonObject.put("amount", amount.toJSON());
            else jsonObject.put("amount", JSONObject.NULL);
            // A null String goes through put(String, Object), which in org.json removes the key.
            // An unset contractCode, packageCode or retirementDate is therefore absent from the
            // payload, unlike the amounts.
            jsonObject.put("contractCode", contractCode);
            jsonObject.put("packageCode", packageCode);

            jsonObject.put("contributionTerm", contributionTerm);
            if (contributionAmount != null)
                jsonObject.put("contributionAmount", contributionAmount.toJSON());
            else jsonObject.put("contributionAmount", JSONObject.NULL);
            if (depositAmount != null)
                jsonObject.put("depositAmount", depositAmount.toJSON());
            else jsonObject.put("depositAmount", JSONObject.NULL);
            jsonObject.put("retirementAge", retirementAge);
            jsonObject.put("retirementDate", retirementDate);
            jsonObject.put("source", source);
            if (totalSavingsAmount != null)
                jsonObject.put("totalSavingsAmount", totalSavingsAmount.toJSON());
            else jsonObject.put("totalSavingsAmount", JSONObject.NULL);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            // The exception is only logged. The method still returns the object, which may lack
            // the keys after the failing put.
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        return null;
    }
}
