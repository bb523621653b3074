package tr.com.cyvinia.mobileapp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.data.local.push.session.PushSession;
import app.state.AppState;
import tr.com.cyvinia.mobileapp.utils.helpers.NotificationActionBroadcastReceiver;
import tr.com.cyvinia.mobileapp.utils.helpers.PushNotificationService;
import android.widget.EditText;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.login.Login.LoginActivity;
import tr.com.cyvinia.mobileapp.scenes.login.Splash.SplashActivity;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist.notificationflow.NotificationFlowActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;

/**
 * A push message becomes a notification; tapping it reaches the receiver, which brings the app
 * back through its launcher entry.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void messageShowsNotificationWhoseTapReopensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        PushNotificationService service = Robolectric.setupService(PushNotificationService.class);
        Map<String, String> data = new HashMap<>();
        data.put("title", "Katkı payı");
        data.put("message", "Ödemeniz alındı.");
        data.put("url", "cyvinia://payments");
        data.put("pushType", "Text");

        service.onMessageReceived(data);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Katkı payı", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ödemeniz alındı.", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("cyvinia://payments", PushSession.getInstance().getUrl());

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("action_call_method", tap.getAction());
        new NotificationActionBroadcastReceiver().onReceive(app, tap);
        // the way in is the notification center's: Splash and Main route to the notifications
        assertTrue(AppState.getInstance().getLoggedIn());

        Intent started = shadowOf(app).getNextStartedActivity();
        assertTrue(started.getComponent().getClassName().endsWith("LauncherAlias"));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** From a cold start: the tap starts Splash as called by push, the login follows, and Main opens the notifications. */
    @Test
    public void aTapFromAColdStartOpensTheNotificationsAfterLogin() {
        Harness.begin();
        Application app = RuntimeEnvironment.getApplication();
        Harness.customer("12345678950").getAsJsonArray("uuids").add("device-1");
        PreferenceHelper.getInstance(app).put("KEY_UUID", "device-1");
        PushNotificationService service = Robolectric.setupService(PushNotificationService.class);
        Map<String, String> data = new HashMap<>();
        data.put("title", "Katkı payı");
        data.put("message", "Ödemeniz alındı.");
        data.put("pushType", "Text");
        service.onMessageReceived(data);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tap = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        new NotificationActionBroadcastReceiver().onReceive(app, tap);

        Intent launch = shadowOf(app).getNextStartedActivity().setClass(app, SplashActivity.class);
        assertTrue(launch.getBooleanExtra(Intent.EXTRA_KEY_EVENT, false));
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Harness.settle();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        Harness.settle();
        ((EditText) screen.findViewById(R.id.login_password_et)).setText("Parola123");
        screen.findViewById(R.id.last_login_button).performClick();
        Harness.settle();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity()); // Splash went to the login only
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Harness.settle();
        assertEquals(NotificationFlowActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
