/*
 * Handles a tap on a push notification. PushNotificationService posts a pending broadcast that
 * carries the push data as extras. This receiver copies url, type, campaign id, media url and push
 * id from those extras into the shared PushSession, then asks the application to resume.
 */
package tr.com.cyvinia.mobileapp.utils.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import app.core.data.local.push.session.PushSession;
import app.push.model.PushMessage;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;

public class NotificationActionBroadcastReceiver extends BroadcastReceiver {
    private final String LOG_PUSH_BROADCAST_RECEIVER = "PushBroadcastReceiver";

    /**
     * @param context The Context in which the receiver is running.
     * @param intent The Intent being received.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(LOG_PUSH_BROADCAST_RECEIVER, "Is user has login:");

        // The tapped notification's push, not the latest one received, is the one the app opens.
        if (intent.getExtras() != null) {
            PushMessage pushMessage = new PushMessage(intent.getExtras());
            PushSession.getInstance().setUrl(pushMessage.getUrl());
            PushSession.getInstance().setPushType(pushMessage.getPushType());
            PushSession.getInstance().setCampaignId(pushMessage.getCampaignId());
            PushSession.getInstance().setMediaUrl(pushMessage.getMediaUrl());
            PushSession.getInstance().setPushId(pushMessage.getPushId());
        }

        // Resuming needs the application to be CyviniaApplication and the device to run Android M
        // or later. Otherwise the session is still filled, but nothing is resumed.
        if (context.getApplicationContext() instanceof CyviniaApplication) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Log.d(LOG_PUSH_BROADCAST_RECEIVER, "context is instance of CyviniaApplication ");
                ((CyviniaApplication) context.getApplicationContext()).resumeApp();
            }
        }
        else {
            Log.d(LOG_PUSH_BROADCAST_RECEIVER, "context is not instance of CyviniaApplication");
        }
    }
}
