/*
 * Wraps one lead id, set after construction, and writes it under leadId as a map or as JSON. Until
 * setLeadId is called, the map holds a null entry and the JSON object is empty.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The lead to cancel: {"leadId": id}.
 */
public class CancelLeadParameter implements BaseParameter {

    private static final String LEAD_ID = "leadId";

    private String leadId;

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put(LEAD_ID, leadId);
        return map;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null id removes the key rather than writing JSON null.
            jsonObject.put(LEAD_ID, leadId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
