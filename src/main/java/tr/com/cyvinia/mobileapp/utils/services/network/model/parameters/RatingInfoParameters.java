/*
 * Carries the platform type and app version, both fixed at construction, and writes them under
 * platformType and appVersion as a map or as JSON.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks which rating prompt to show, for the platform (PlatformType value) and app version.
 */
public class RatingInfoParameters implements BaseParameter {

    private static final String PLATFORM_TYPE = "platformType";
    private static final String APP_VERSION = "appVersion";

    /**
     * As an int it is always written, 0 included.
     */
    private final int platformType;
    private final String appVersion;

    public RatingInfoParameters(int platformType, String appVersion) {
        this.platformType = platformType;
        this.appVersion = appVersion;
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        // A new map is built on each call, so changing a returned map does not affect later calls.
        HashMap<String, Object> map = new HashMap<>();
        map.put(PLATFORM_TYPE, platformType);
        map.put(APP_VERSION, appVersion);
        return map;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(PLATFORM_TYPE, platformType);
            // A null appVersion is dropped from the JSON, though the map keeps it as a null entry.
            jsonObject.put(APP_VERSION, appVersion);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
