/*
 * Gson-decoded detail of a life insurance policy. Money values are nested AmountModel objects, and
 * covered and side benefits arrive as lists. Dates, duration and term stay as the raw strings from
 * the JSON. The setters let an instance be built or patched by hand, and no field is derived from
 * another.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.lifeInsurance;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.BenefitModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.SideBenefitModel;

public class LifeInsurancePolicyDetailModel {
    /**
     * The benefit, termly payment and total premium amounts share the AmountModel shape, and each
     * is decoded from its own JSON object.
     */
    @SerializedName("benefitAmount")
    private AmountModel benefitAmount;
    @SerializedName("coveredBenefits")
    private ArrayList<BenefitModel> coveredBenefits;
    /**
     * Dates stay strings and are never parsed or format-checked here, so whatever format the
     * payload carries passes through unchanged.
     */
    @SerializedName("dateOfEffect")
    private String dateOfEffect;
    @SerializedName("endDate")
    private String endDate;
    /**
     * Being a primitive int, a missing "policyCategory" key yields 0 instead of null, so 0 cannot
     * be told apart from an absent value.
     */
    @SerializedName("policyCategory")
    private int policyCategory;
    @SerializedName("policyDuration")
    private String policyDuration;
    @SerializedName("policyTerm")
    private String policyTerm;
    /**
     * A missing list key leaves the ArrayList null, not empty, so iterate only after a null check.
     */
    @SerializedName("sideBenefits")
    private ArrayList<SideBenefitModel> sideBenefits;
    @SerializedName("termlyPaymentAmount")
    private AmountModel termlyPaymentAmount;
    @SerializedName("totalPremiumAmount")
    private AmountModel totalPremiumAmount;

    public AmountModel getBenefitAmount() {
        return benefitAmount;
    }

    public ArrayList<BenefitModel> getCoveredBenefits() {
        return coveredBenefits;
    }

    public String getDateOfEffect() {
        return dateOfEffect;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getPolicyCategory() {
        return policyCategory;
    }

    public String getPolicyDuration() {
        return policyDuration;
    }

    public String getPolicyTerm() {
        return policyTerm;
    }

    public ArrayList<SideBenefitModel> getSideBenefits() {
        return sideBenefits;
    }

    public AmountModel getTermlyPaymentAmount() {
        return termlyPaymentAmount;
    }

    public AmountModel getTotalPremiumAmount() {
        return totalPremiumAmount;
    }

    public void setBenefitAmount(AmountModel benefitAmount) {
        this.benefitAmount = benefitAmount;
    }

    public void setCoveredBenefits(ArrayList<BenefitModel> coveredBenefits) {
        this.coveredBenefits = coveredBenefits;
    }

    public void setDateOfEffect(String dateOfEffect) {
        this.dateOfEffect = dateOfEffect;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPolicyCategory(int policyCategory) {
        this.policyCategory = policyCategory;
    }

    public void setPolicyDuration(String policyDuration) {
        this.policyDuration = policyDuration;
    }

    public void setPolicyTerm(String policyTerm) {
        this.policyTerm = policyTerm;
    }

    public void setSideBenefits(ArrayList<SideBenefitModel> sideBenefits) {
        this.sideBenefits = sideBenefits;
    }

    public void setTermlyPaymentAmount(AmountModel termlyPaymentAmount) {
        this.termlyPaymentAmount = termlyPaymentAmount;
    }

    public void setTotalPremiumAmount(AmountModel totalPremiumAmount) {
        this.totalPremiumAmount = totalPremiumAmount;
    }
}
