/*
 * Gson-decoded support channel that pairs a display name with a ContactType read from the
 * "channelType" key. A JSON value that matches no ContactType constant leaves that field null.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.getsupport;

import com.google.gson.annotations.SerializedName;

import app.enums.ContactType;

public class ChannelModel {
    /**
     * Gson sets only the keys present in the payload, so a missing key leaves its field null.
     */
    @SerializedName("channelName")
    private String channelName;
    @SerializedName("channelType")
    private ContactType channelType;

    public String getChannelName() {
        return channelName;
    }

    public ContactType getChannelType() {
        return channelType;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelType(ContactType channelType) {
        this.channelType = channelType;
    }
}
