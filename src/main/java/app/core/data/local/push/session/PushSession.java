/*
 * Holds one push message's URL, type, campaign id, media URL and push id in a single object shared
 * across the process: writers fill it through the setters and the screen that opens reads it back
 * through the getters. Each value stays until it is set again, as nothing here clears it.
 */
package app.core.data.local.push.session;

import app.push.status.PushType;

/**
 * The last push message received, and on a tap the one whose notification was tapped, kept for
 * the screen that notification opens.
 */
public final class PushSession {

    private static PushSession instance;

    private String url;
    private PushType pushType;
    private String campaignId;
    private String mediaUrl;
    private String pushId;

    private PushSession() {
    }

    /**
     * Synchronized so that two first calls from different threads still create only one instance.
     */
    public static synchronized PushSession getInstance() {
        if (instance == null) {
            instance = new PushSession();
        }
        return instance;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public PushType getPushType() {
        return pushType;
    }

    public void setPushType(PushType pushType) {
        this.pushType = pushType;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }
}
