/*
 * Wraps one adviser id and sends it as a single-key JSON object whose key matches the field name.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFinancialAdvisorPictureParameters {

    private String financialAdviserId;

    public GetFinancialAdvisorPictureParameters(String financialAdviserId) {
        this.financialAdviserId = financialAdviserId;
    }

    public String getFinancialAdviserId() {
        return financialAdviserId;
    }

    public void setFinancialAdviserId(String financialAdviserId) {
        this.financialAdviserId = financialAdviserId;
    }

    /**
     * If the id is null, the returned object is empty, because org.json drops a key put with null.
     */
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("financialAdviserId", financialAdviserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
