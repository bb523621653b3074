/*
 * Holds one notification toggle read from a JSON object: its id, title, on/off value and display
 * order, where only the value can change afterward.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationSetting {

    @SerializedName("notificationId")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("value")
    private boolean value;

    @SerializedName("order")
    private int order;

    public NotificationSetting(JSONObject jo){
        try {
            id = jo.getInt("notificationId");
            title = jo.getString("title");
            value = jo.getBoolean("value");
            order = jo.getInt("order");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    public int getOrder(){
        return order;
    }
}
