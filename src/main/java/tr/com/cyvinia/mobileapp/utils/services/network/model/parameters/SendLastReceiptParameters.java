/*
 * Collects package, policy and renewal codes with an email address, all given to the constructor,
 * and serialises them to a flat JSONObject. The class does not implement BaseParameter, so toJSON
 * is its own method.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import org.json.JSONException;
import org.json.JSONObject;

public class SendLastReceiptParameters {

    private String packageCode;
    private String policyCode;
    private String renewalCode;
    private String email;

    public SendLastReceiptParameters(String packageCode, String policyCode, String renewalCode, String email) {
        this.packageCode = packageCode;
        this.policyCode = policyCode;
        this.renewalCode = renewalCode;
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getPolicyCode() {
        return policyCode;
    }

    public String getRenewalCode() {
        return renewalCode;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public JSONObject toJSON() {
        // The object is returned even when a put throws, holding the keys written before the
        // failure. Keys whose value is null are left out, e.g. a null email yields only the three
        // code keys.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("packageCode", packageCode);
            jsonObject.put("policyCode", policyCode);
            jsonObject.put("renewalCode", renewalCode);
            jsonObject.put("email", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }
}
