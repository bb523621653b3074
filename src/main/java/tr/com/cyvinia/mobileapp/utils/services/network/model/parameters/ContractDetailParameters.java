/*
 * Identifies one contract by package code and contract code, written under the same two keys in
 * both map and JSON form.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ContractDetailParameters implements BaseParameter {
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
    public HashMap<String, Object> toHashMap() {
        // A null code stays in the map as a null value.
        HashMap<String, Object> nameValuePairs = new HashMap<>();
        nameValuePairs.put("packageCode", getPackageCode());
        nameValuePairs.put("contractCode", getContractCode());
        return nameValuePairs;
    }

    @Override
    public JSONObject toJSON() {
        // Here putting a null value drops the key. On JSONException the trace is printed and the
        // partly filled object is returned.
        JSONObject object = new JSONObject();
        try {
            object.put("packageCode", getPackageCode());
            object.put("contractCode", getContractCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
