package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A pension calculation for a contract: the contract (participation code and plan), what is
 * calculated, the retirement date, the payment term codes and frequency, and the amounts the
 * calculation starts from. A null amount is left out of the JSON body.
 */
public class PensionCalculateParameter implements BaseParameter {

    private final String participationCode;
    private final String retirementPlan;
    private final int contractType;
    private final int calculationType;
    private final String retirementDate;
    private final int billingPeriodEndDate;
    private final int paymentPeriod;
    private final int paymentFrequency;
    private final AmountParameter futureFundShareAmount;
    private final AmountParameter contributionAmount;
    private final AmountParameter currentContributionAmount;
    private final AmountParameter currentFundShareAmount;
    private final AmountParameter previousContributionAmount;

    public PensionCalculateParameter(String participationCode, String retirementPlan, int contractType, int calculationType,
                                     String retirementDate, int billingPeriodEndDate, int paymentPeriod, int paymentFrequency,
                                     AmountParameter futureFundShareAmount, AmountParameter contributionAmount,
                                     AmountParameter currentContributionAmount, AmountParameter currentFundShareAmount,
                                     AmountParameter previousContributionAmount) {
        this.participationCode = participationCode;
        this.retirementPlan = retirementPlan;
        this.contractType = contractType;
        this.calculationType = calculationType;
        this.retirementDate = retirementDate;
        this.billingPeriodEndDate = billingPeriodEndDate;
        this.paymentPeriod = paymentPeriod;
        this.paymentFrequency = paymentFrequency;
        this.futureFundShareAmount = futureFundShareAmount;
        this.contributionAmount = contributionAmount;
        this.currentContributionAmount = currentContributionAmount;
        this.currentFundShareAmount = currentFundShareAmount;
        this.previousContributionAmount = previousContributionAmount;
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        return null;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("participationCode", participationCode);
            json.put("retirementPlan", retirementPlan);
            json.put("contractType", contractType);
            json.put("calculationType", calculationType);
            json.put("retirementDate", retirementDate);
            json.put("billingPeriodEndDate", billingPeriodEndDate);
            json.put("paymentPeriod", paymentPeriod);
            json.put("paymentFrequency", paymentFrequency);
            json.put("futureFundShareAmount", futureFundShareAmount == null ? null : futureFundShareAmount.toJSON());
            json.put("contributionAmount", contributionAmount == null ? null : contributionAmount.toJSON());
            json.put("currentContributionAmount", currentContributionAmount == null ? null : currentContributionAmount.toJSON());
            json.put("currentFundShareAmount", currentFundShareAmount == null ? null : currentFundShareAmount.toJSON());
            json.put("previousContributionAmount", previousContributionAmount == null ? null : previousContributionAmount.toJSON());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
