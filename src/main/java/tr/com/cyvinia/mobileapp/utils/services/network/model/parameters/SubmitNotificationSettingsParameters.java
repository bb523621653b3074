/*
 * Bundles a push token with a list of NotificationParameter entries for a notification-settings
 * request. toJSON emits the token under "pushToken" and the entries, each through its own toJSON,
 * under the singular key "notification".
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitNotificationSettingsParameters {
    private ArrayList<NotificationParameter> notificationParameters;
    private String pushToken;

    public SubmitNotificationSettingsParameters(String pushToken, ArrayList<NotificationParameter> notificationParameters) {
        this.pushToken = pushToken;
        this.notificationParameters = notificationParameters;
    }

    public ArrayList<NotificationParameter> getNotificationParameters() {
        return this.notificationParameters;
    }

    public String getPushToken() {
        return this.pushToken;
    }

    public void setNotificationParameters(ArrayList<NotificationParameter> notificationParameters) {
        this.notificationParameters = notificationParameters;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            // The list must be non-null, and its entries keep their order; an empty list still
            // produces an empty "notification" array.
            for (int i = 0; i < this.notificationParameters.size(); i++) {
                jsonArray.put(this.notificationParameters.get(i).toJSON());
            }
            json.put("pushToken", this.pushToken);
            json.put("notification", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
