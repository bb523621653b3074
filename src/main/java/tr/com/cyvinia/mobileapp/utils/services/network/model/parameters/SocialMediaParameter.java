/*
 * Copies the medium id and user name out of an account model once, at construction, and writes
 * them under mediaId and username as a map or as JSON.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.services.network.model.SocialMediaAccountModel;

/**
 * One social media account as the account update sends it: the medium and the user name on it.
 */
public class SocialMediaParameter implements BaseParameter {

    private final int mediaId;
    private final String username;

    public SocialMediaParameter(SocialMediaAccountModel account) {
        // The account must be non-null. Its values are read only here, so later changes to the
        // model are not sent.
        this.mediaId = account.getMediaId();
        this.username = account.getUsername();
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mediaId", mediaId);
        map.put("username", username);
        return map;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("mediaId", mediaId);
            // A null username leaves only mediaId in the JSON.
            json.put("username", username);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
