/*
 * Carries the detail of one pension contract as Gson maps it from JSON. Each field is filled from
 * the key named in its @SerializedName, and the class has no constructor or parsing code of its
 * own. Money values are AmountModel objects, and the savings, contribution, fund return and
 * transmitted breakdowns are PensionContractPortfolioModel objects. Dates stay as unparsed
 * strings. A key absent from the JSON leaves an int field at 0 and an object field, including the
 * two Boolean flags, at null.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PensionContractDetailModel implements Serializable
{

    /**
     * A bare int, read from the same key that PensionContractModel also holds as an int.
     */
    @SerializedName("contractCategory")
    private int contractCategory;
    @SerializedName("contractPlanName")
    private String contractPlanName;
    @SerializedName("contributionAmount")
    private AmountModel contributionAmount;
    @SerializedName("contributionPortfolio")
    private PensionContractPortfolioModel contributionPortfolio;
    /**
     * An absent key reads as 0, so a term of 0 cannot be told apart from a missing value.
     */
    @SerializedName("contributionTerm")
    private int contributionTerm;
    /**
     * Kept as the raw JSON string with no parsing here, so its format is whatever the JSON holds.
     */
    @SerializedName("dateOfEffect")
    private String dateOfEffect;
    @SerializedName("fundReturnPortfolio")
    private PensionContractPortfolioModel fundReturnPortfolio;
    @SerializedName("nextPaymentDate")
    private String nextPaymentDate;
    /**
     * Held as an int, so Gson cannot place a fractional ratio such as 12.5 here and rejects it
     * rather than rounding; an absent key gives 0.
     */
    @SerializedName("progressPaymentRatio")
    private int progressPaymentRatio;
    @SerializedName("retirementDate")
    private String retirementDate;
    /**
     * A boxed Boolean, so code that unboxes it to boolean gets a NullPointerException when the key
     * was absent.
     */
    @SerializedName("showGovernmentContributionBanner")
    private Boolean showGovernmentContributionBanner;
    @SerializedName("totalSavingPortfolio")
    private PensionContractPortfolioModel totalSavingPortfolio;
    @SerializedName("totalSavingsAmount")
    private AmountModel totalSavingsAmount;
    @SerializedName("totalWaitingAmount")
    private AmountModel totalWaitingAmount;
    @SerializedName("transmittedDate")
    private String transmittedDate;
    @SerializedName("transmittedPortfolio")
    private PensionContractPortfolioModel transmittedPortfolio;
    /**
     * Also boxed, with the same null case as the banner flag when the key is absent.
     */
    @SerializedName("withholdPayment")
    private Boolean withholdPayment;

    public int getContractCategory() {
        return contractCategory;
    }

    public String getContractPlanName() {
        return contractPlanName;
    }

    public AmountModel getContributionAmount() {
        return contributionAmount;
    }

    public PensionContractPortfolioModel getContributionPortfolio() {
        return contributionPortfolio;
    }

    public int getContributionTerm() {
        return contributionTerm;
    }

    public String getDateOfEffect() {

        return dateOfEffect;
    }

    public PensionContractPortfolioModel getFundReturnPortfolio() {
        return fundReturnPortfolio;
    }

    public String getNextPaymentDate() {
        return nextPaymentDate;
    }

    public int getProgressPaymentRatio() {
        return progressPaymentRatio;
    }

    public String getRetirementDate() {

        return retirementDate;
    }

    public Boolean getShowGovernmentContributionBanner() {
        return showGovernmentContributionBanner;
    }

    public PensionContractPortfolioModel getTotalSavingPortfolio() {
        return totalSavingPortfolio;
    }

    public AmountModel getTotalSavingsAmount() {
        return totalSavingsAmount;
    }

    public AmountModel getTotalWaitingAmount() {
        return totalWaitingAmount;
    }

    public String getTransmittedDate() {

        return transmittedDate;
    }

    public PensionContractPortfolioModel getTransmittedPortfolio() {
        return transmittedPortfolio;
    }

    public Boolean getWithholdPayment() {
        return withholdPayment;
    }

    public void setContractCategory(int contractCategory) {
        this.contractCategory = contractCategory;
    }

    public void setContractPlanName(String contractPlanName) {
        this.contractPlanName = contractPlanName;
    }

    public void setContributionAmount(AmountModel contributionAmount) {
        this.contributionAmount = contributionAmount;
    }

    public void setContributionPortfolio(PensionContractPortfolioModel contributionPortfolio) {
        this.contributionPortfolio = contributionPortfolio;
    }

    public void setContributionTerm(int contributionTerm) {
        this.contributionTerm = contributionTerm;
    }

    public void setDateOfEffect(String dateOfEffect) {
        this.dateOfEffect = dateOfEffect;
    }

    public void setFundReturnPortfolio(PensionContractPortfolioModel fundReturnPortfolio) {
        this.fundReturnPortfolio = fundReturnPortfolio;
    }

    public void setNextPaymentDate(String nextPaymentDate) {
        this.nextPaymentDate = nextPaymentDate;
    }

    public void setProgressPaymentRatio(int progressPaymentRatio) {
        this.progressPaymentRatio = progressPaymentRatio;
    }

    public void setRetirementDate(String retirementDate) {
        this.retirementDate = retirementDate;
    }

    public void setShowGovernmentContributionBanner(Boolean showGovernmentContributionBanner) {
        this.showGovernmentContributionBanner = showGovernmentContributionBanner;
    }

    /**
     * Writes totalSavingsAmount even though the setter name says Saving, so it pairs with
     * getTotalSavingsAmount.
     */
    public void setTotalSavingAmount(AmountModel totalSavingsAmount) {
        this.totalSavingsAmount = totalSavingsAmount;
    }

    public void setTotalSavingPortfolio(PensionContractPortfolioModel totalSavingPortfolio) {
        this.totalSavingPortfolio = totalSavingPortfolio;
    }

    public void setTotalWaitingAmount(AmountModel totalWaitingAmount) {
        this.totalWaitingAmount = totalWaitingAmount;
    }

    public void setTransmittedDate(String transmittedDate) {
        this.transmittedDate = transmittedDate;
    }

    public void setTransmittedPortfolio(PensionContractPortfolioModel transmittedPortfolio) {
        this.transmittedPortfolio = transmittedPortfolio;
    }

    public void setWithholdPayment(Boolean withholdPayment) {
        this.withholdPayment = withholdPayment;
    }
}
