/*
 * Holds one rating answer, fixed at construction, and writes its five values under fixed keys as a
 * map or as JSON. The answer fields are boxed so that each can be absent. Only platformType, an
 * int, is sure to appear in the JSON.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A rating answer: platform (PlatformType value), app version, whether the customer rated, the
 * rating and the comment. A null value is left out of the JSON body.
 */
public class SubmitRatingInfoParameter implements BaseParameter {

    private static final String PLATFORM_TYPE = "platformType";
    private static final String APP_VERSION = "appVersion";
    private static final String IS_APPRAISED = "isAppraised";
    private static final String RATING = "rating";
    private static final String COMMENT = "comment";

    private final int platformType;
    private final String appVersion;
    /**
     * Boxed Boolean and Integer let null mean "not given", which a plain boolean or int cannot
     * express.
     */
    private final Boolean isAppraised;
    private final Integer rating;
    private final String comment;

    public SubmitRatingInfoParameter(int platformType, String appVersion, Boolean isAppraised, Integer rating, String comment) {
        this.platformType = platformType;
        this.appVersion = appVersion;
        this.isAppraised = isAppraised;
        this.rating = rating;
        this.comment = comment;
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        // The map keeps all five keys even for null values. For example, isAppraised false with
        // rating and comment null gives five map entries, two of them null. toJSON writes only
        // platformType, appVersion and isAppraised.
        HashMap<String, Object> map = new HashMap<>();
        map.put(PLATFORM_TYPE, platformType);
        map.put(APP_VERSION, appVersion);
        map.put(IS_APPRAISED, isAppraised);
        map.put(RATING, rating);
        map.put(COMMENT, comment);
        return map;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(PLATFORM_TYPE, platformType);
            jsonObject.put(APP_VERSION, appVersion);
            jsonObject.put(IS_APPRAISED, isAppraised);
            jsonObject.put(RATING, rating);
            jsonObject.put(COMMENT, comment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
