package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.services.network.model.OverduePayment;

/**
 * Request body for upcoming payments of one contract. The list field holds OverduePayment items
 * despite its name.
 */
public class SubmitOncomingPaymentsParameter {
    private String contractCode;
    private ArrayList<OverduePayment> notificationParameters;
    private String packageCode;

    /**
     * Argument order is contractCode then packageCode, the reverse of most classes in this
     * package.
     */
    public SubmitOncomingPaymentsParameter(String contractCode, String packageCode, ArrayList<OverduePayment> notificationParameters) {
        this.contractCode = contractCode;
        this.packageCode = packageCode;
        this.notificationParameters = notificationParameters;
    }

    public ArrayList<OverduePayment> getNotificationParameters() {
        return this.notificationParameters;
    }

    public String getPackageCode() {
        return this.packageCode;
    }

    // Returns the contract code
    public String getPushToken() {
        return this.contractCode;
    }

    public void setNotificationParameters(ArrayList<OverduePayment> notificationParameters) {
        this.notificationParameters = notificationParameters;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    // Sets the contract code
    public void setPushToken(String pushToken) {
        this.contractCode = pushToken;
    }

    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < this.notificationParameters.size(); i++) {
                jsonArray.put(this.notificationParameters.get(i).toJSON());
            }
            json.put("contractCode", this.contractCode);
            json.put("packageCode", this.packageCode);
            // The list must be non-null, because a NullPointerException above is not caught. The
            // key differs from the field name.
            json.put("oncomingPaymentList", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
