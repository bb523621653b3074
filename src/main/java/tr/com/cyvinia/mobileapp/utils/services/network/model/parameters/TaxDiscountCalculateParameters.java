/*
 * Builds the request body for a tax discount calculation. Callers fill an occupation code and two
 * optional amounts through the setters, then call toJSON, which nests each AmountParameter's own
 * JSON under its key.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import org.json.JSONException;
import org.json.JSONObject;

public class TaxDiscountCalculateParameters {
    /**
     * This field is primitive, so an occupation that was never set is serialized as 0 rather than
     * left out.
     */
    private int occupation;
    private AmountParameter salaryAmount;
    private AmountParameter premiumPaymentAmount;

    public int getOccupation() {
        return this.occupation;
    }

    public AmountParameter getPremiumPaymentAmount() {
        return this.premiumPaymentAmount;
    }

    public AmountParameter getSalaryAmount() {
        return this.salaryAmount;
    }

    public void setOccupation(int occupation) {
        this.occupation = occupation;
    }

    public void setPremiumPaymentAmount(AmountParameter premiumPaymentAmount) {
        this.premiumPaymentAmount = premiumPaymentAmount;
    }

    public void setSalaryAmount(AmountParameter salaryAmount) {
        this.salaryAmount = salaryAmount;
    }

    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("occupation", this.occupation);
            // A null amount is written as JSONObject.NULL so the key still appears with a null
            // value. Passing plain null to put would remove the key instead.
            if (this.salaryAmount != null) {
                jsonObject.put("salaryAmount", this.salaryAmount.toJSON());
            } else {
                jsonObject.put("salaryAmount", JSONObject.NULL);
            }
            if (this.premiumPaymentAmount != null) {
                jsonObject.put("premiumPaymentAmount", this.premiumPaymentAmount.toJSON());
            } else {
                jsonObject.put("premiumPaymentAmount", JSONObject.NULL);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
