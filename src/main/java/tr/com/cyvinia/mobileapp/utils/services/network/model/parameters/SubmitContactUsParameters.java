/*
 * Holds the five strings of a contact-us request and turns them into a flat JSON object through
 * toJSON. Callers fill it either with the five-argument constructor or with the no-argument
 * constructor followed by setters.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitContactUsParameters {
    private String channelID;
    private String email;
    private String phoneNumber;
    private String subjectID;
    private String text;

    /**
     * Every field starts as an empty string, so toJSON writes all five keys even when a setter is
     * never called. org.json drops a key whose value is null, which happens only if a setter or
     * the other constructor passes null.
     */
    public SubmitContactUsParameters() {
        this.channelID = "";
        this.subjectID = "";
        this.email = "";
        this.phoneNumber = "";
        this.text = "";
    }

    public String getChannelID() {
        return this.channelID;
    }

    public String getEmail() {
        return this.email;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getSubjectID() {
        return this.subjectID;
    }

    public String getText() {
        return this.text;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSubjectID(String subjectID) {
        this.subjectID = subjectID;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The wire names for channelID and subjectID are "channel" and "subject", not the field names.
     * A JSONException is only printed, so the caller still gets whatever keys were put before it.
     */
    public JSONObject toJSON() {
        JSONObject data = new JSONObject();
        try {
            data.put("channel", this.channelID);
            data.put("subject", this.subjectID);
            data.put("email", this.email);
            data.put("phoneNumber", this.phoneNumber);
            data.put("text", this.text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * The argument order is channel, subject, email, phone, text, which differs from the field
     * declaration order. Swapping two of these string arguments compiles without error.
     */
    public SubmitContactUsParameters(String channelID, String subjectID, String email, String phoneNumber, String text) {
        this.channelID = channelID;
        this.subjectID = subjectID;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.text = text;
    }
}
