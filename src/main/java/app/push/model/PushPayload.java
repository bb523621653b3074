/*
 * Describes a device registration payload: the token inherited from TokenBase, an app key, an
 * advertising identifier and a free-form extra map. toJson serializes it with Gson under the
 * SerializedName keys. A payload counts as valid when either the token or the app key is
 * non-empty.
 */
package app.push.model;

import android.text.TextUtils;

import app.push.util.Logger;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class PushPayload extends TokenBase {

    @SerializedName("appKey")
    private String appKey;

    @SerializedName("advertisingIdentifier")
    private String advertisingIdentifier;

    /**
     * Gson writes this map as a nested JSON object. addExtra and addExtras overwrite a value
     * already stored under the same key.
     */
    @SerializedName("extra")
    private Map<String, Object> extra = new HashMap<>();

    public PushPayload(){

    }

    public void addExtra(String key, Object value) {
        extra.put(key, value);
    }

    public String getAdvertisingIdentifier() {
        return this.advertisingIdentifier;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public Map<String, Object> getExtra() {
        return this.extra;
    }

    public boolean isValid() {
        Logger.log("Token : " + getToken() + " App Key : " + appKey);
        // Either value is enough: token "abc" with a null app key passes, while null or "" for
        // both fails.
        return !TextUtils.isEmpty(getToken()) || !TextUtils.isEmpty(appKey);
    }

    public String toJson() {
        // Gson includes inherited fields, so token appears next to appKey. Under Gson's default
        // settings, null fields are left out.
        return new Gson().toJson(this);
    }

    public void setBadgeCount(int badgeCount) {
    }


    public void setLocale(String locale) {
    }


    public void setTimezone(String timezone) {
    }

    public void setSound(String sound) {
    }

    public void setCategory(String category) {
    }

    public void setSubtitle(String subtitle) {
    }

    public void setCollapseKey(String collapseKey) {
    }

    public void setThreadId(String threadId) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setActionId(String actionId) {
    }

    public void addExtras(Map<String, Object> extras) {
        extra.putAll(extras);
    }

    public void setAdvertisingIdentifier(String advertisingIdentifier) {
        this.advertisingIdentifier = advertisingIdentifier;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

}
