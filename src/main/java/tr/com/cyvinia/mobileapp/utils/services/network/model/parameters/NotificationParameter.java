/*
 * Carries one notification setting: id, title, a boolean value and an order. It is built from
 * explicit values or copied from a NotificationSetting, and serialised as a four-key JSON object.
 * Unlike most neighbouring classes, it does not implement BaseParameter.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings.model.NotificationSetting;

public class NotificationParameter {

    private int notificationId;
    private String title;
    private boolean value;
    private int order;

    public NotificationParameter(int notificationId, String title, boolean value, int order) {
        this.notificationId = notificationId;
        this.title = title;
        this.value = value;
        this.order = order;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public int getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

    public boolean isValue() {
        return value;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    /**
     * The three primitive fields are always written, but a null title drops its key. A
     * JSONException is printed, and the partial object is returned.
     */
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("notificationId", notificationId);
            jsonObject.put("title", title);
            jsonObject.put("value", value);
            jsonObject.put("order", order);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Copies the four values out of the setting at call time, so later changes to that setting are
     * not reflected here. The setting must be non-null.
     */
    public NotificationParameter(NotificationSetting notificationSetting) {
        this.notificationId = notificationSetting.getId();
        this.title = notificationSetting.getTitle();
        this.value = notificationSetting.getValue();
        this.order = notificationSetting.getOrder();
    }
}
