/*
 * Reads a version number plus optional "messages" and "links" JSON objects. It accepts either an
 * already parsed JSONObject or raw JSON text, which the second constructor parses first; both then
 * apply the same reads.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import org.json.JSONException;
import org.json.JSONObject;

public class GenericContentModel {

    private int appIcon, genericContentVersion;
    private JSONObject genericContentMessages;
    private JSONObject genericContentLinks;

    public GenericContentModel(JSONObject res) {
        try {
            // The version is read first and is required. If it is missing or not a number, the
            // exception also skips the messages and links reads, leaving the version 0 and both
            // objects null.
            this.genericContentVersion = res.getInt("genericContentVersion");

            // isNull is true both for an absent key and for an explicit JSON null, so either case
            // leaves the field null instead of throwing.
            if(!res.isNull("messages"))
                this.genericContentMessages = res.getJSONObject("messages");

            if(!res.isNull("links"))
                this.genericContentLinks = res.getJSONObject("links");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public JSONObject getGenericContentLinks() {
        return genericContentLinks;
    }

    public JSONObject getGenericContentMessages() {
        return genericContentMessages;
    }

    public int getGenericContentVersion() {
        return genericContentVersion;
    }

    public GenericContentModel(String genericContentText) {
        try {
            JSONObject res = new JSONObject(genericContentText);
            this.genericContentVersion = res.getInt("genericContentVersion");

            if(!res.isNull("messages"))
                this.genericContentMessages = res.getJSONObject("messages");

            if(!res.isNull("links"))
                this.genericContentLinks =  res.getJSONObject("links");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
