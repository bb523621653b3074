package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * A contract's contribution: the current and suggested amounts, the minimum, the savings so far,
 * the payment term code (1 monthly, 2 three-monthly, 3 six-monthly, 4 yearly) and day, and the retirement date.
 */
public class ContributionInfoModel {

    @SerializedName("contributionAmount")
    private AmountModel contributionAmount;
    @SerializedName("totalSavingsAmount")
    private AmountModel totalSavingsAmount;
    @SerializedName("minContributionAmount")
    private AmountModel minContributionAmount;
    @SerializedName("monthlySuggestedAmount")
    private AmountModel monthlySuggestedAmount;
    @SerializedName("contributionTerm")
    private int contributionTerm;
    @SerializedName("paymentDay")
    private Integer paymentDay;
    @SerializedName("retirementDate")
    private String retirementDate;

    public AmountModel getContributionAmount() {
        return contributionAmount;
    }

    public AmountModel getTotalSavingsAmount() {
        return totalSavingsAmount;
    }

    public AmountModel getMinContributionAmount() {
        return minContributionAmount;
    }

    public AmountModel getMonthlySuggestedAmount() {
        return monthlySuggestedAmount;
    }

    public int getContributionTerm() {
        return contributionTerm;
    }

    public Integer getPaymentDay() {
        return paymentDay;
    }

    public String getRetirementDate() {
        return retirementDate;
    }
}
