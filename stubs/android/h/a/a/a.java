package h.a.a;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import h.a.a.d.b;

/**
 * Stand-in for the push SDK's entry point (obfuscated as h.a.a.a in the app's code). The real SDK
 * talks to a push server that can't be had here; this one keeps, in memory, the token state and the
 * opened messages handed to it, so a run can see them.
 */
public final class a {

    private static a instance;

    private final List<b> openedMessages = new ArrayList<>();
    private boolean tokenRegistered;
    private Boolean permitGranted;

    /** The SDK's singleton. */
    public static synchronized a b() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    /** Records a message the user opened from a notification. */
    public void a(b message) {
        openedMessages.add(message);
        Log.d("PushSdk", "opened " + message.getData());
    }

    public void registerToken(Context context) {
        tokenRegistered = true;
    }

    public void deleteToken(Context context) {
        tokenRegistered = false;
    }

    public void trackPermit(Context context, boolean granted) {
        permitGranted = granted;
    }

    public List<b> getOpenedMessages() {
        return openedMessages;
    }

    public boolean isTokenRegistered() {
        return tokenRegistered;
    }

    public Boolean getPermitGranted() {
        return permitGranted;
    }
}
