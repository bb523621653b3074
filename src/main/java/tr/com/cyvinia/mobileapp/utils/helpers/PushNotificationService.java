/*
 * Builds and posts a system notification for each push handed to this BasePushService subclass.
 * generateNotification registers the notification channel on Android O and later and stores the
 * push's fields in the shared PushSession. It then wraps all push data in a broadcast to
 * NotificationActionBroadcastReceiver, which restores that data into PushSession when the user
 * taps. A millisecond-based id ties the notification, its pending intent and its group together.
 */
package tr.com.cyvinia.mobileapp.utils.helpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.core.data.local.push.session.PushSession;
import app.push.model.PushMessage;
import app.push.sdk.service.BasePushService;
import app.push.util.DeviceUtils;

import java.util.Map;

import tr.com.cyvinia.mobileapp.R;

public class PushNotificationService extends BasePushService {

    String KEY_NOTIFICATION = "key-notification";
    /**
     * The same channel id is used to create the channel and in the builder. On Android O and
     * later, a notification whose channel was never created is not shown.
     */
    String NOTIFICATION_CHANNEL_ID = "nh-demo-channel-id_avv";
    String NOTIFICATION_CHANNEL_NAME = "Samplecorp Mobil";
    String NOTIFICATION_CHANNEL_DESCRIPTION = "Samplecorp Mobil";


    /**
     * Looks up the application's icon resource id from the package metadata, and returns 0 when
     * the package lookup fails.
     */
    private int getApplicationIcon() {
        int value = 0;
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            value = applicationInfo.icon;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * Builds and shows the notification for a received push message.
     *
     * @param context         context used to build the notification
     * @param data            data of the received push message
     * @param largeIconBitmap picture of the message, may be null
     */
    @Override
    public void generateNotification(Context context, Map<String, String> data, Bitmap largeIconBitmap) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel that already exists does not duplicate it, so this runs for every
        // push.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
            // Create a notification channel
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(NOTIFICATION_CHANNEL_DESCRIPTION);
            notificationChannel.setShowBadge(true);


            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(notificationChannel);
        }


        PushMessage pushMessage = new PushMessage(data);


        // These values describe the most recently received push; a tap later overwrites them with
        // the tapped push's own data.
        PushSession.getInstance().setUrl(pushMessage.getUrl());
        PushSession.getInstance().setPushType(pushMessage.getPushType());
        PushSession.getInstance().setCampaignId(pushMessage.getCampaignId());
        PushSession.getInstance().setMediaUrl(pushMessage.getMediaUrl());
        PushSession.getInstance().setPushId(pushMessage.getPushId());


        // A null or empty title falls back to the app name from DeviceUtils.
        String title = TextUtils.isEmpty(pushMessage.getTitle()) ? DeviceUtils.getAppName(getApplicationContext(), "") : pushMessage.getTitle();


        Intent broadcastIntent = new Intent(context, NotificationActionBroadcastReceiver.class);
        broadcastIntent.setAction("action_call_method");
        // The tap hands this push's own data to the receiver, whatever came after it.
        for (String key : data.keySet()) {
            broadcastIntent.putExtra(key, data.get(key));
        }

        // The cast keeps the low 32 bits of the millisecond clock, so the id can be negative. Two
        // pushes in the same millisecond share an id, and the later notify replaces the earlier
        // one. FLAG_ONE_SHOT lets the tap fire only once, and FLAG_IMMUTABLE keeps the extras set
        // above from being changed.
        int notificationId = (int) System.currentTimeMillis();

        // Its own request code, so each notification keeps its own one-shot intent.
        PendingIntent actionPendingIntent = PendingIntent.getBroadcast(
                context, notificationId, broadcastIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);


        Log.d("TAG", "generateNotif");


        getApplicationIcon();

        NotificationCompat.Style style;
        // Without a bitmap, the message is shown as expandable text. With one, the picture fills
        // the expanded view and the message becomes its summary.
        if (largeIconBitmap == null) {
            style = new NotificationCompat.BigTextStyle().bigText(pushMessage.getMessage());
        } else {
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.bigPicture(largeIconBitmap);
            bigPictureStyle.setSummaryText(pushMessage.getMessage());
            style = bigPictureStyle;
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
        builder.setSmallIcon(R.mipmap.ic_launcher_round);
        builder.setStyle(style);

        builder.setAutoCancel(true);
        // Using the per-notification id as the group name means no two pushes share a group key.
        builder.setGroup(String.valueOf(notificationId));
        builder.setContentIntent(actionPendingIntent);
        builder.setContentTitle(title);
        builder.setContentText(pushMessage.getMessage());
        builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);

        if (notificationManager != null) {
            builder.setContentIntent(actionPendingIntent);
            // notify with an id already on screen replaces that notification; distinct ids stack
            // up as separate entries.
            notificationManager.notify(notificationId, builder.build());
        }

    }
}
