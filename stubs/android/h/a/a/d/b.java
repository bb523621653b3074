package h.a.a.d;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the push SDK's message (obfuscated as h.a.a.d.b): the data a push carried, read from
 * the extras of the intent that opened the app.
 */
public class b {

    private final Map<String, String> data = new HashMap<>();

    public b(Bundle extras) {
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value != null) {
                data.put(key, value.toString());
            }
        }
    }

    public Map<String, String> getData() {
        return data;
    }
}
