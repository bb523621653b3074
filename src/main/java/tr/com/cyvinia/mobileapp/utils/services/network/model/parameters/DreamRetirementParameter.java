/*
 * Gathers a retirement scenario: target savings and salary, retirement age and date, contribution
 * term and amount, current savings, plan and source codes, a token, and package and contract
 * codes. It is built either through the ten-argument constructor or through the empty constructor
 * followed by setters. Package and contract codes can only come from setters. toJSON emits the
 * twelve fields and nests the four amounts as their own JSON.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DreamRetirementParameter implements BaseParameter {

    private String token;
    private AmountParameter goalSavingsAmount;
    private AmountParameter goalSalaryAmount;
    private int retirementAge;
    private int contributionTerm;
    private AmountParameter totalSavingsAmount;
    private String retirementDate;
    private AmountParameter contributionAmount;
    private int source;
    private int retirementPlan;
    private String packageCode;
    private String contractCode;

    /**
     * Sets every field except packageCode and contractCode, which stay null until their setters
     * run. The amount objects are stored by reference as passed, so later changes to them show up
     * in toJSON.
     */
    public DreamRetirementParameter(String token, AmountParameter goalSavingsAmount, AmountParameter goalSalaryAmount, int retirementAge, int contributionTerm, AmountParameter totalSavingsAmount, String retirementDate, AmountParameter contributionAmount, int source, int retirementPlan) {
        this.token = token;
        this.goalSavingsAmount = goalSavingsAmount;
        this.goalSalaryAmount = goalSalaryAmount;
        this.retirementAge = retirementAge;
        this.contributionTerm = contributionTerm;
        this.totalSavingsAmount = totalSavingsAmount;
        this.retirementDate = retirementDate;
        this.contributionAmount = contributionAmount;
        this.source = source;
        this.retirementPlan = retirementPlan;
    }

    /**
     * Leaves references null and ints at zero, so all four amount fields must be set through
     * setters before toJSON is called.
     */
    public DreamRetirementParameter() {}

    public String getContractCode() {
        return contractCode;
    }

    public AmountParameter getContributionAmount() {
        return contributionAmount;
    }

    public int getContributionTerm() {
        return contributionTerm;
    }

    public AmountParameter getGoalSalaryAmount() {
        return goalSalaryAmount;
    }

    public AmountParameter getGoalSavingsAmount() {
        return goalSavingsAmount;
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

    public int getRetirementPlan() {
        return retirementPlan;
    }

    public int getSource() {
        return source;
    }

    public String getToken() {
        return token;
    }

    public AmountParameter getTotalSavingsAmount() {
        return totalSavingsAmount;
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

    public void setGoalSalaryAmount(AmountParameter goalSalaryAmount) {
        this.goalSalaryAmount = goalSalaryAmount;
    }

    public void setGoalSavingsAmount(AmountParameter goalSavingsAmount) {
        this.goalSavingsAmount = goalSavingsAmount;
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

    public void setRetirementPlan(int retirementPlan) {
        this.retirementPlan = retirementPlan;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTotalSavingsAmount(AmountParameter totalSavingsAmount) {
        this.totalSavingsAmount = totalSavingsAmount;
    }


    @Override
    public HashMap<String, Object> toHashMap() {
        return null;
    }

    /**
     * The four amounts are dereferenced without null checks, so each must be non-null, unlike the
     * amount in DepositMoneyTransferParameters. A null string field is dropped rather than written
     * as JSON null, because org.json removes a key put with null. For example, an object built
     * only with the ten-argument constructor and non-null arguments produces ten keys, not twelve.
     * A JSONException is printed, and the partial object is returned.
     */
    @Override
    public JSONObject toJSON() {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("token", token);
            jsonObject.put("goalSavingsAmount", goalSavingsAmount.toJSON());
            jsonObject.put("goalSalaryAmount", goalSalaryAmount.toJSON());
            jsonObject.put("retirementAge", retirementAge);
            jsonObject.put("contributionTerm", contributionTerm);
            jsonObject.put("totalSavingsAmount", totalSavingsAmount.toJSON());
            jsonObject.put("retirementDate", retirementDate);
            jsonObject.put("contributionAmount", contributionAmount.toJSON());
            jsonObject.put("source", source);
            jsonObject.put("retirementPlan", retirementPlan);
            jsonObject.put("packageCode", packageCode);
            jsonObject.put("contractCode", contractCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }
}
