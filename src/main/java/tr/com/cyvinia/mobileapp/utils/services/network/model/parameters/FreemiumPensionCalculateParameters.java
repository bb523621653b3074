/*
 * Holds a pension projection input: birth date, contribution term and amount, initial funds,
 * retirement age and plan. All values are set at construction and can be changed through setters.
 * Unlike most neighbouring classes, it does not implement BaseParameter and offers only toJSON.
 * Missing amounts are written as JSON null instead of causing a failure.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import org.json.JSONException;
import org.json.JSONObject;

public class FreemiumPensionCalculateParameters {

    /**
     * The field is spelled birthdate but is sent under the key "birthDate" with a capital D.
     */
    private String birthdate;
    private int contributionTerm;
    private AmountParameter contributionAmount;
    private AmountParameter initialFundsAmount;
    private int retirementAge;
    private int retirementPlan;

    /**
     * The only constructor, so every instance starts with all six values. The amounts may be null;
     * toJSON handles that case.
     */
    public FreemiumPensionCalculateParameters(String birthdate, int contributionTerm, AmountParameter contributionAmount, AmountParameter initialFundsAmount, int retirementAge, int retirementPlan) {
        this.birthdate = birthdate;
        this.contributionTerm = contributionTerm;
        this.contributionAmount = contributionAmount;
        this.initialFundsAmount = initialFundsAmount;
        this.retirementAge = retirementAge;
        this.retirementPlan = retirementPlan;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public AmountParameter getContributionAmount() {
        return contributionAmount;
    }

    public int getContributionTerm() {
        return contributionTerm;
    }

    public AmountParameter getInitialFundsAmount() {
        return initialFundsAmount;
    }

    public int getRetirementAge() {
        return retirementAge;
    }

    public int getRetirementPlan() {
        return retirementPlan;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setContributionAmount(AmountParameter contributionAmount) {
        this.contributionAmount = contributionAmount;
    }

    public void setContributionTerm(int contributionTerm) {
        this.contributionTerm = contributionTerm;
    }

    public void setInitialFundsAmount(AmountParameter initialFundsAmount) {
        this.initialFundsAmount = initialFundsAmount;
    }

    public void setRetirementAge(int retirementAge) {
        this.retirementAge = retirementAge;
    }

    public void setRetirementPlan(int retirementPlan) {
        this.retirementPlan = retirementPlan;
    }

    /**
     * Each amount is nested through its own toJSON when set, and written as JSONObject.NULL
     * otherwise, so both keys stay present. For example, with initialFundsAmount null the body
     * still carries "initialFundsAmount": null. The int fields are always written, including zero
     * values. A null birthdate, by contrast, drops the birthDate key, because org.json removes a
     * key put with null.
     */
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("birthDate", birthdate);
            jsonObject.put("contributionTerm", contributionTerm);
            if (contributionAmount != null) {
                jsonObject.put("contributionAmount", contributionAmount.toJSON());
            } else {
                jsonObject.put("contributionAmount", JSONObject.NULL);
            }
            if (initialFundsAmount != null) {
                jsonObject.put("initialFundsAmount", initialFundsAmount.toJSON());
            } else {
                jsonObject.put("initialFundsAmount", JSONObject.NULL);
            }
            jsonObject.put("retirementAge", retirementAge);
            jsonObject.put("retirementPlan", retirementPlan);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
