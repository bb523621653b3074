/*
 * Builds a push notification model from either a string map or an Android Bundle. Each constructor
 * copies every non-null entry, as a string, into an internal map, then reads named keys into
 * fields that the getters expose. Both constructors read the same keys in the same order. pushType
 * is parsed into the PushType enum only when its key is present, so callers must expect null from
 * getPushType and from any getter whose key was missing.
 */
package app.push.model;

import android.os.Bundle;

import app.push.status.PushType;

import java.util.HashMap;
import java.util.Map;

public class PushMessage {

    /**
     * Filled by either constructor, with each non-null value converted through toString.
     */
    private Map<String, String> data = new HashMap<>();
    private String pushId;
    private String message;
    private String title;
    private String mediaUrl;
    private String url;
    private String packageCode;
    private String contractCode;
    private String redirectionPage;
    private String dateOfEffect;
    private String campaignId;
    private PushType pushType;



    public PushMessage(Map<String, String> data) {

        // Null values are skipped, so this map keeps only keys that have a value. The source
        // values are already strings, so toString returns them unchanged.
        for(String key : data.keySet()) {
            Object value = data.get(key);
            if(value != null) {
                this.data.put(key, value.toString());
            }
        }

        this.mediaUrl = data.get("mediaUrl");
        this.pushId = data.get("pushId");
        this.url = data.get("url");
        String altUrl = data.get("altUrl");
        String from = data.get("from");
        this.message = data.get("message");
        this.title = data.get("title");
        String sound = data.get("sound");

        this.packageCode = data.get("packageCode");
        this.contractCode = data.get("contractCode");
        this.redirectionPage = data.get("redirectionPage");
        this.dateOfEffect = data.get("dateOfEffect");
        this.campaignId = data.get("campaignId");

        // PushType.valueOf throws IllegalArgumentException unless the text exactly matches a
        // constant name, so an unknown type makes construction fail. An absent key leaves pushType
        // null.
        if(data.get("pushType") != null) {
            this.pushType = PushType.valueOf(data.get("pushType"));
        }

        String collapseKey = data.get("collapse_key");
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getDateOfEffect() {
        return dateOfEffect;
    }

    public String getUrl() {
        return url;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getPushId() {
        return pushId;
    }

    public PushType getPushType() {
        return pushType;
    }

    public String getRedirectionPage() {
        return redirectionPage;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Bundle values can be of any type, so toString turns an Integer 5 into "5" in the copied map.
     * getString below returns null for a key whose value is not a String.
     */
    public PushMessage(Bundle data) {

        for(String key : data.keySet()) {
            Object value = data.get(key);
            if(value != null) {
                this.data.put(key, value.toString());
            }
        }

        this.mediaUrl = data.getString("mediaUrl");
        this.pushId = data.getString("pushId");
        this.url = data.getString("url");
        String altUrl = data.getString("altUrl");
        String from = data.getString("from");
        this.message = data.getString("message");
        this.title = data.getString("title");
        String sound = data.getString("sound");

        this.packageCode = data.getString("packageCode");
        this.contractCode = data.getString("contractCode");
        this.redirectionPage = data.getString("redirectionPage");
        this.dateOfEffect = data.getString("dateOfEffect");
        this.campaignId = data.getString("campaignId");

        // Same rule as the map form: only a string pushType is parsed, and a name that matches no
        // constant throws.
        if(data.getString("pushType") != null) {
            this.pushType = PushType.valueOf(data.getString("pushType"));
        }

        String collapseKey = data.getString("collapse_key");
    }

}
