/*
 * Holds the inputs of one pension calculation, all fixed in the constructor, and turns them into a
 * single JSON body. Each of the five amounts goes through json(), so it becomes either a nested
 * amount object or an explicit null. The int fields are always written. toHashMap returns null, so
 * callers have to send this parameter as JSON.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body of customer/pensionCalculate for a contract: its codes, the screen it comes from, the
 * retirement age and date, the current and new contribution terms, the calculation type and the
 * amounts (contribution, amount, new contribution, total savings, deposit). A null amount is sent
 * as JSON null.
 */
public class PensionCalculateParameter implements BaseParameter {

    private final String contractCode;
    private final String packageCode;
    private final int source;
    private final int retirementAge;
    private final String retirementDate;
    private final int contributionTerm;
    private final int newContributionTerm;
    private final int type;
    /**
     * Held by reference. Each amount's own toJSON runs only when this object's toJSON runs.
     */
    private final AmountParameter contributionAmount;
    private final AmountParameter amount;
    private final AmountParameter newContributionAmount;
    private final AmountParameter totalSavingsAmount;
    private final AmountParameter depositAmount;

    public PensionCalculateParameter(String contractCode, String packageCode, int source, int retirementAge,
                                     String retirementDate, int contributionTerm, int newContributionTerm, int type,
                                     AmountParameter contributionAmount, AmountParameter amount,
                                     AmountParameter newContributionAmount, AmountParameter totalSavingsAmount,
                                     AmountParameter depositAmount) {
        this.contractCode = contractCode;
        this.packageCode = packageCode;
        this.source = source;
        this.retirementAge = retirementAge;
        this.retirementDate = retirementDate;
        this.contributionTerm = contributionTerm;
        this.newContributionTerm = newContributionTerm;
        this.type = type;
        this.contributionAmount = contributionAmount;
        this.amount = amount;
        this.newContributionAmount = newContributionAmount;
        this.totalSavingsAmount = totalSavingsAmount;
        this.depositAmount = depositAmount;
    }

    /**
     * Keeps the key present for a missing amount, because JSONObject.NULL serialises as null while
     * putting a plain Java null would delete the key. For example, a null depositAmount gives
     * "depositAmount": null, and new AmountParameter(1500.0) gives
     * {"amount":1500.0,"currency":"TL"}.
     */
    private static Object json(AmountParameter amount) {
        return amount == null ? JSONObject.NULL : amount.toJSON();
    }

    @Override
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contractCode", contractCode);
            jsonObject.put("packageCode", packageCode);
            jsonObject.put("source", source);
            jsonObject.put("retirementAge", retirementAge);
            // Unlike the amounts, a null retirementDate is not turned into JSONObject.NULL, so
            // this key is omitted from the body.
            jsonObject.put("retirementDate", retirementDate);
            jsonObject.put("contributionTerm", contributionTerm);
            jsonObject.put("newContributionTerm", newContributionTerm);
            jsonObject.put("type", type);
            jsonObject.put("contributionAmount", json(contributionAmount));
            jsonObject.put("amount", json(amount));
            jsonObject.put("newContributionAmount", json(newContributionAmount));
            jsonObject.put("totalSavingsAmount", json(totalSavingsAmount));
            jsonObject.put("depositAmount", json(depositAmount));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        // There is no map form of this body.
        return null;
    }
}
