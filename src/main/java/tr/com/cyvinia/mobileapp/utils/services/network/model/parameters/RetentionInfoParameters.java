/*
 * Holds the package and contract codes for a retention info request, set at construction, and
 * exposes them as a two-entry HashMap.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONObject;

public class RetentionInfoParameters implements BaseParameter {

    private String packageCode;
    private String contractCode;

    public RetentionInfoParameters(String packageCode, String contractCode) {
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

    @Override
    public HashMap<String, Object> toHashMap() {
        // A fresh map on every call. A null code stays in it as a null value under its key rather
        // than being dropped, e.g. new RetentionInfoParameters("P", null) still maps contractCode.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("packageCode", packageCode);
        hashMap.put("contractCode", contractCode);
        return hashMap;
    }

    @Override
    public JSONObject toJSON() {
        return null;
    }
}
