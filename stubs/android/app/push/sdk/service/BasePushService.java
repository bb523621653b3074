package app.push.sdk.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the push SDK's service base. The real one receives messages from a push server
 * that can't be had here; this one delivers a message given to it: an intent whose extras are the
 * message data, or a direct call to {@link #onMessageReceived(Map)}, reaches
 * {@link #generateNotification(Context, Map, Bitmap)} with no picture.
 */
public abstract class BasePushService extends Service {

    public abstract void generateNotification(Context context, Map<String, String> data, Bitmap largeIconBitmap);

    public void onMessageReceived(Map<String, String> data) {
        generateNotification(this, data, null);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) {
            Map<String, String> data = new HashMap<>();
            for (String key : intent.getExtras().keySet()) {
                Object value = intent.getExtras().get(key);
                if (value != null) {
                    data.put(key, value.toString());
                }
            }
            onMessageReceived(data);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
