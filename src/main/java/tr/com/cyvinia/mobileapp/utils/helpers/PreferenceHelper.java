package tr.com.cyvinia.mobileapp.utils.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.Map;

/**
 * Preference helper class
 *
 * @see SharedPreferences
 */
public class PreferenceHelper {

    /**
     * Static instance of class for providing singleton approach.
     */
    private static PreferenceHelper mInstance = null;

    /**
     * It is used for storing/getting preferences data via name-value pairs.
     */
    private SharedPreferences mSharedPreferences;

    /**
     * PreferenceHelper constructor.
     * It is called with {@link PreferenceHelper#getInstance(Context)} and
     * {@link PreferenceHelper#newInstance(Context)} methods.
     *
     * @param context {@link Context} instance that is needed for get app's {@link SharedPreferences}.
     */
    private PreferenceHelper(Context context) {
        mSharedPreferences = context.getApplicationContext().getSharedPreferences("CYVINIA_APP_PREFS", Context.MODE_PRIVATE);
    }

    /**
     * Static method for returning this instance.
     * It provides singleton approach.
     *
     * @param context {@link Context} parameter necessary for getting SharedPreferences
     * @return {@link PreferenceHelper} instance
     */
    public static synchronized PreferenceHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new PreferenceHelper(context);
        }
        return mInstance;
    }

    public static synchronized PreferenceHelper newInstance(Context context) {
        return new PreferenceHelper(context);
    }


    public Boolean getBooleanValue(String key) {
        return mSharedPreferences.getBoolean(key, false);
    }

    /**
     * Used for getting byte array value of {@link  SharedPreferences}
     * that requires a key.
     *
     * @param key {@link SharedPreferences} key string which is used to get value
     * @return byte array
     */
    public byte[] getByteArrayValue(String key) {
        if (mSharedPreferences.contains(key)) {
            String stored = mSharedPreferences.getString(key, null);
            String withoutBrackets = stored.substring(1, stored.length() - 1);
            String[] byteTexts = withoutBrackets.isEmpty() ? new String[0] : withoutBrackets.split(", ");
            byte[] bytes = new byte[byteTexts.length];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = Byte.parseByte(byteTexts[i]);
            }
            return bytes;
        }
        return null;
    }

    /**
     * Used for getting Float value of {@link  SharedPreferences}
     * that requires a key.
     *
     * @param key {@link SharedPreferences} key string which is used to get value
     * @return Float value
     */
    public Float getFloatValue(String key) {
        if (mSharedPreferences.contains(key)) {
            return mSharedPreferences.getFloat(key, -1);
        }
        return null;
    }

    /**
     * Used for getting Integer value of {@link  SharedPreferences}
     * that requires a key.
     *
     * @param key {@link SharedPreferences} key string which is used to get value
     * @return Integer value
     */
    public Integer getIntegerValue(String key) {
        if (mSharedPreferences.contains(key)) {
            return mSharedPreferences.getInt(key, -1);
        }
        return null;
    }

    /**
     * Used for getting Long value of {@link  SharedPreferences}
     * that requires a key.
     *
     * @param key {@link SharedPreferences} key string which is used to get value
     * @return Long value
     */
    public Long getLongValue(String key) {
        if (mSharedPreferences.contains(key)) {
            return mSharedPreferences.getLong(key, -1);
        }
        return null;
    }

    /**
     * Used for getting java.lang.String value of {@link  SharedPreferences}
     * that requires a key.
     *
     * @param key {@link SharedPreferences} key string which is used to get value
     * @return {@link java.lang.String} value
     */
    public String getStringValue(String key) {
        if (mSharedPreferences.contains(key)) {
            return mSharedPreferences.getString(key, null);
        }
        return null;
    }

    /**
     * Used for storing Integer key-value pair.
     *
     * @param key   {@link SharedPreferences} key string which is used to keep this value
     * @param value value that is going to be stored.
     */
    public void put(String key, Integer value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Used for removing pref key-value pairs by using keys.
     *
     * @param keys {@link SharedPreferences} key strings which used to keep these values
     */
    public void remove(String... keys) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }


    /**
     * Used for storing Boolean key-value pair.
     *
     * @param key   {@link SharedPreferences} key string which is used to keep this value
     * @param value value that is going to be stored.
     */
    public void put(String key, Boolean value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Used for storing Float key-value pair.
     *
     * @param key   {@link SharedPreferences} key string which is used to keep this value
     * @param value value that is going to be stored.
     */
    public void put(String key, Float value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }


    /**
     * Used for storing Long key-value pair.
     *
     * @param key   {@link SharedPreferences} key string which is used to keep this value
     * @param value value that is going to be stored.
     */
    public void put(String key, Long value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Used for storing String key-value pair.
     *
     * @param key   {@link SharedPreferences} key string which is used to keep this value
     * @param value value that is going to be stored.
     */
    public void put(String key, String value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Used for storing byte array key-value pair.
     *
     * @param key   {@link SharedPreferences} key string which is used to keep this value
     * @param value value that is going to be stored.
     */
    public void put(String key, byte[] value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, Arrays.toString(value));
        editor.apply();
    }

    /**
     * Used for storing java.util.map key-value pair.
     *
     * @param map map value that is going to be stored.
     */
    public void put(Map<String, ?> map) {
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            if (entry.getValue() instanceof Integer) {
                put(entry.getKey(), (Integer) entry.getValue());
            } else if (entry.getValue() instanceof Boolean) {
                put(entry.getKey(), (Boolean) entry.getValue());
            } else if (entry.getValue() instanceof Float) {
                put(entry.getKey(), (Float) entry.getValue());
            } else if (entry.getValue() instanceof Long) {
                put(entry.getKey(), (Long) entry.getValue());
            } else {
                put(entry.getKey(), (String) entry.getValue());
            }
        }
    }
}
