/*
 * Carries the inputs for recalculating a pension plan and serialises them to a JSONObject. To the
 * fields of a plain calculation it adds a new contribution amount and a suggested amount. The
 * class is package-private, so only code in this package can build it. Callers set fields through
 * setters, then toJSON writes every field under a key equal to its name. The five AmountParameter
 * fields are nested through their own toJSON or sent as an explicit JSON null, while Strings and
 * ints are written directly. The result is returned even if a put fails part way.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class PensionCalculateUpdateParameters implements BaseParameter {

    private String contractCode;
    private AmountParameter contributionAmount;
    /**
     * Defaults to 0 like retirementAge, source and type, and is sent as 0 when never set.
     */
    private int contributionTerm;
    private AmountParameter depositAmount;
    private AmountParameter newContributionAmount;
    private String packageCode;
    private int retirementAge;
    private String retirementDate;
    private int source;
    private AmountParameter suggestedAmount;
    private AmountParameter totalSavingsAmount;
    private int type;

    public PensionCalculateUpdateParameters() {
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

    public AmountParameter getNewContributionAmount() {
        return newContributionAmount;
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

    public AmountParameter getSuggestedAmount() {
        return suggestedAmount;
    }

    public AmountParameter getTotalSavingsAmount() {
        return totalSavingsAmount;
    }

    public int getType() {
        return type;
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

    public void setNewContributionAmount(AmountParameter newContributionAmount) {
        this.newContributionAmount = newContributionAmount;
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

    public void setSuggestedAmount(AmountParameter suggestedAmount) {
        this.suggestedAmount = suggestedAmount;
    }

    public void setTotalSavingsAmount(AmountParameter totalSavingsAmount) {
        this.totalSavingsAmount = totalSavingsAmount;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public JSONObject toJSON() {
        // Created outside the try so that a partly filled object can still be returned after a
        // JSONException.
        JSONObject jsonObject = new JSONObject();
        try {

            // A null code removes the key in org.json rather than writing null, so an unset
            // contractCode or packageCode is simply missing from the payload.
            jsonObject.put("contractCode", contractCode);
            jsonObject.put("packageCode", packageCode);

            jsonObject.put("contributionTerm", contributionTerm);

            // Unlike the Strings, each amount always yields its key: either its nested toJSON
            // output or JSONObject.NULL.
            if (contributionAmount != null)
                jsonObject.put("contributionAmount", contributionAmount.toJSON());
            else jsonObject.put("contributionAmount", JSONObject.NULL);

            if (depositAmount != null)
                jsonObject.put("depositAmount", depositAmount.toJSON());
            else jsonObject.put("depositAmount", JSONObject.NULL);

            // Example: with only newContributionAmount set, the payload holds its nested object
            // under newContributionAmount and JSON null under contributionAmount, depositAmount,
            // suggestedAmount and totalSavingsAmount.
            if (newContributionAmount != null)
                jsonObject.put("newContributionAmount", newContributionAmount.toJSON());
            else jsonObject.put("newContributionAmount", JSONObject.NULL);

            if (suggestedAmount != null)
                jsonObject.put("suggestedAmount", suggestedAmount.toJSON());
            else jsonObject.put("suggestedAmount", JSONObject.NULL);

            if (totalSavingsAmount != null)
                jsonObject.put("totalSavingsAmount", totalSavingsAmount.toJSON());
            else jsonObject.put("totalSavingsAmount", JSONObject.NULL);

            // retirementAge, source and type go out as 0 when never set. retirementDate is dropped
            // from the object when null.
            jsonObject.put("retirementAge", retirementAge);
            jsonObject.put("retirementDate", retirementDate);
            jsonObject.put("source", source);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            // Only logged. The object is returned with whatever keys were put before the failure.
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        return null;
    }
}
