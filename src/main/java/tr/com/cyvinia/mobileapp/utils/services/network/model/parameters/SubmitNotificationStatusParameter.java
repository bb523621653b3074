/*
 * Groups several SubmitNotificationParameter records into one status-update body under the key
 * "notifications".
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitNotificationStatusParameter implements BaseParameter {

    @SerializedName("notifications")
    private List<SubmitNotificationParameter> notifications;

    public List<SubmitNotificationParameter> getNotifications() {
        return this.notifications;
    }

    public void setNotifications(List<SubmitNotificationParameter> notifications) {
        this.notifications = notifications;
    }

    @Override
    public JSONObject toJSON() {
        // Gson serializes the nested records by their fields, not through their toJSON. For
        // example, one unread record gives
        // {"notifications":[{"isDeleted":false,"isRead":false,"recordId":"a1"}]}. A null list is
        // omitted and leaves {}, and a parse failure returns null.
        String json = new Gson().toJson(this);
        try {
            return new JSONObject(json);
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
