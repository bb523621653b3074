/*
 * Pairs a package code with a contract code, both supplied at construction, and serialises them as
 * a two-key JSON object. Unlike most neighbouring classes, it does not implement BaseParameter.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import org.json.JSONException;
import org.json.JSONObject;

public class FundRiskSurveyParameters {
    private String packageCode;
    private String contractCode;

    public FundRiskSurveyParameters(String packageCode, String contractCode) {
        this.packageCode = packageCode;
        this.contractCode = contractCode;
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    /**
     * A null code drops its key instead of becoming JSON null. On a JSONException the partly
     * filled object is still returned.
     */
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("packageCode", this.packageCode);
            jsonObject.put("contractCode", this.contractCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
