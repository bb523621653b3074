/*
 * Holds the package, policy and renewal codes for a policy detail request and exposes them as a
 * HashMap keyed by the same names.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONObject;

public class PolicyDetailParameter implements BaseParameter {
    private String packageCode;
    private String policyCode;
    private String renewalCode;

    public String getPackageCode() {
        return packageCode;
    }

    public String getPolicyCode() {
        return policyCode;
    }

    public String getRenewalCode() {
        return renewalCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    public void setRenewalCode(String renewalCode) {
        this.renewalCode = renewalCode;
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        // A new map is built on every call, so changes to the returned map do not reach this
        // object. Unset codes stay in the map as null values under their keys, because HashMap
        // accepts null values.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("packageCode", packageCode);
        hashMap.put("policyCode", policyCode);
        hashMap.put("renewalCode", renewalCode);
        return hashMap;
    }

    @Override
    public JSONObject toJSON() {
        return null;
    }
}
