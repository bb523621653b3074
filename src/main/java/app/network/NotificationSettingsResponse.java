/*
 * Parses the notifications array of a JSON reply into NotificationSetting objects, one per element
 * and in the same order.
 */
package app.network;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings.model.NotificationSetting;

public class NotificationSettingsResponse{

    private ArrayList<NotificationSetting> notificationSettings;

    public NotificationSettingsResponse(JSONObject jsonObject){
        // A JSONException is only printed: if notifications is absent or is not an array, the list
        // stays null, and if an element fails, the list keeps only the entries before it.
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("notifications");
            notificationSettings = new ArrayList<>();
            for (int i=0; i<jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                notificationSettings.add(new NotificationSetting(json));
            }

        }catch (JSONException e){
            e.printStackTrace();
        }
    }
    public ArrayList<NotificationSetting> getNotificationSettings(){
        return notificationSettings;
    }
}
