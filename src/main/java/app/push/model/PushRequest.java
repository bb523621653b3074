/*
 * Request model that carries a device token through the inherited TokenBase field.
 */
package app.push.model;

public class PushRequest extends TokenBase {

    public void setCampaignId(String campaignId) {
    }

    public void setMessageId(String messageId) {
    }


    public void setDeviceId(String deviceId) {
    }


}
