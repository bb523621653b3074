/*
 * Describes the running app for a version check: an operating-system number, a version string and
 * a generic content version. They are emitted under "operatingSystem", "applicationVersion" and
 * "genericContentVersion" rather than the field names.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckVersionParameters implements BaseParameter {
    /**
     * Both ints default to 0 until set, and that 0 is sent as is.
     */
    private int os;
    private String version;
    private int genericContentVersion;

    public CheckVersionParameters() {
    }

    public int getGenericContentVersion() {
        return genericContentVersion;
    }

    public int getOs() {
        return os;
    }

    public String getVersion() {
        return version;
    }

    public void setGenericContentVersion(int genericContentVersion) {
        this.genericContentVersion = genericContentVersion;
    }

    public void setOs(int os) {
        this.os = os;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        // The map keys are fixed strings, so renaming a field does not change what is sent.
        HashMap<String, Object> nameValuePairs = new HashMap<>();
        nameValuePairs.put("operatingSystem", getOs());
        nameValuePairs.put("applicationVersion", getVersion());
        nameValuePairs.put("genericContentVersion", getGenericContentVersion());
        return nameValuePairs;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject object = new JSONObject();
        try {
            // A null version is dropped from the JSON but stays as a null value in the map form.
            object.put("operatingSystem", getOs());
            object.put("applicationVersion", getVersion());
            object.put("genericContentVersion", getGenericContentVersion());
        } catch (JSONException e) {
            // On JSONException null is returned rather than the partial object.
            return null;
        }
        return object;
    }
}
