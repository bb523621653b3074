/*
 * Wraps the package and contract codes that identify a pension contract and sends them as a
 * two-key JSONObject.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PensionSavingAnalysisParameter implements BaseParameter {

    private String contractCode;
    private String packageCode;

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

    @Override
    public JSONObject toJSON() {
        // The object is created inside the try, so a JSONException returns null instead of a
        // partial object. A null code just leaves its key out, e.g. only packageCode set gives a
        // one-key object.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("packageCode", getPackageCode());
            jsonObject.put("contractCode", getContractCode());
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
