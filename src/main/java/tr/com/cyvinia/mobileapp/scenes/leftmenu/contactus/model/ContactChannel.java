/*
 * Holds one contact channel, a name and a ContactMethod, read from a JSON object; the Gson names
 * match the JSON keys, so the fields also fit Gson mapping.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.model;

import com.google.gson.annotations.SerializedName;

import app.enums.ContactMethod;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactChannel {
    @SerializedName("channelName")
    private String channelName;
    @SerializedName("channelType")
    private ContactMethod channelType;

    public ContactChannel(JSONObject contactChannelJSON) {
        // A missing or mistyped key is only printed, and fields not yet assigned stay null: a
        // failed channelName leaves both fields null.
        try {
            this.channelName = contactChannelJSON.getString("channelName");
            this.channelType = ContactMethod.fromInteger(contactChannelJSON.getInt("channelType"));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    public String getChannelName() {
        return channelName;
    }

    public ContactMethod getChannelType() {
        return channelType;
    }
}
