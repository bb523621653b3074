/*
 * Holds one contribution contract taken from a JSON object: the constructor copies each key into
 * its field through mapping, and the getters return those fields as stored. The SerializedName
 * annotations name the same keys for Gson.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount.contract;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;

public class ContributionContract {

    @SerializedName("packageCode")
    private String packageCode;

    @SerializedName("contractCode")
    private String contractCode;

    @SerializedName("currentSavingAmount")
    private AmountModel currentSavingAmount;

    @SerializedName("monthlyInputAmount")
    private AmountModel monthlyInputAmount;

    @SerializedName("minContributionAmount")
    private AmountModel minContributionAmount;

    @SerializedName("contributionTerm")
    private int contributionTerm;

    @SerializedName("contractPlanName")
    private String contractPlanName;

    @SerializedName("retirementDate")
    private String retirementDate;

    /**
     * The only key read with a fallback, so this is null when the reply has no nextPaymentDate;
     * mapping requires every other key.
     */
    private String nextPaymentDate;

    public ContributionContract(JSONObject json) {
        mapping(json);
    }

    /**
     * Keys are read in field order. The first missing or mistyped required key throws a
     * JSONException that is only printed, so that field and all later ones keep their defaults
     * (null, or 0 for contributionTerm), and the constructor still returns. Example: with no
     * contributionTerm key, both codes and the three amounts are set, the term is 0, and plan
     * name, retirement date and next payment date are null.
     */
    private void mapping(JSONObject json) {
        try {
            this.packageCode = json.getString("packageCode");
            this.contractCode = json.getString("contractCode");
            this.currentSavingAmount = new AmountModel(json.getJSONObject("currentSavingAmount"));
            this.monthlyInputAmount = new AmountModel(json.getJSONObject("monthlyInputAmount"));
            this.minContributionAmount = new AmountModel(json.getJSONObject("minContributionAmount"));
            this.contributionTerm = json.getInt("contributionTerm");
            this.contractPlanName = json.getString("contractPlanName");
            this.retirementDate = json.getString("retirementDate");
            this.nextPaymentDate = json.optString("nextPaymentDate", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getContractPlanName() {
        return contractPlanName;
    }

    public int getContributionTerm() {
        return contributionTerm;
    }

    public AmountModel getCurrentSavingAmount() {
        return currentSavingAmount;
    }

    public AmountModel getMinContributionAmount() {
        return minContributionAmount;
    }

    public AmountModel getMonthlyInputAmount() {
        return monthlyInputAmount;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getRetirementDate() {
        return retirementDate;
    }

    public String getNextPaymentDate() {
        return nextPaymentDate;
    }
}
