/*
 * Gathers a uuid, a confirmation code, a numeric source and a push token for a confirmation
 * request. Of the two forms, only toHashMap builds a result.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONObject;

public class ConfirmationParameters implements BaseParameter {
    /**
     * Filled only through setters, so any string left unset stays null and source stays 0.
     */
    private String uuid;
    private String confirmationCode;
    private int source;
    private String pushToken;

    public String getConfirmationCode() {
        return confirmationCode;
    }

    public String getPushToken() {
        return pushToken;
    }

    public int getSource() {
        return source;
    }

    public String getUuid() {
        return uuid;
    }

    public void setConfirmationCode(String confirmationCode) {
        this.confirmationCode = confirmationCode;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        // All four keys are always present, and an unset uuid or push token is stored as a null
        // value rather than omitted.
        HashMap<String, Object> nameValuePairs = new HashMap<>();
        nameValuePairs.put("uuid", getUuid());
        nameValuePairs.put("confirmationCode", getConfirmationCode());
        nameValuePairs.put("source", getSource());
        nameValuePairs.put("pushToken", getPushToken());
        return nameValuePairs;
    }

    @Override
    public JSONObject toJSON() {
        return null;
    }
}
