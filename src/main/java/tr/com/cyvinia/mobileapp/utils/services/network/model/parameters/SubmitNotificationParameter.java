/*
 * Describes the read and deleted flags of one notification record, identified by recordId, and
 * converts itself to JSON by running Gson over its fields.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitNotificationParameter implements BaseParameter {
    /**
     * The JSON keys come from these annotations, so renaming a field leaves the wire name
     * unchanged.
     */
    @SerializedName("isDeleted")
    private boolean isDeleted;
    @SerializedName("isRead")
    private boolean isRead;
    @SerializedName("recordId")
    private String recordId;

    public String getRecordId() {
        return recordId;
    }

    public boolean isDeleted() {
        return this.isDeleted;
    }

    public boolean isRead() {
        return this.isRead;
    }

    public void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    @Override
    public JSONObject toJSON() {
        // Gson reads the fields directly, so both booleans are always written, while a null
        // recordId is left out under Gson's default settings. If the Gson string cannot be parsed
        // back into an org.json object, null is returned.
        String json = new Gson().toJson(this);
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        return null;
    }
}
