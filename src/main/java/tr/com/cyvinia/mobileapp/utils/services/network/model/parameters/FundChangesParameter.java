/*
 * Holds package and contract codes plus start and end dates as strings, which toJSON sends as a
 * four-key JSON body. The dates are passed through as given, with no format check.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FundChangesParameter implements BaseParameter {

    private String packageCode;
    private String contractCode;
    private String startDate;
    private String endDate;

    public String getContractCode() {
        return contractCode;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Reads through the getters rather than the fields, so overriding a getter changes the output.
     * Returns null instead of a partial object when a JSONException occurs. A null field drops its
     * key.
     */
    @Override
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("packageCode", getPackageCode());
            jsonObject.put("contractCode", getContractCode());
            jsonObject.put("startDate", getStartDate());
            jsonObject.put("endDate", getEndDate());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        return null;
    }
}
