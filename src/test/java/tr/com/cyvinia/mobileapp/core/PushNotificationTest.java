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
import tr.com.cyvinia.mobileapp.scenes.login.ConfirmationCode.ConfirmationCodeActivity;
import tr.com.cyvinia.mobileapp.scenes.login.FirstLogin.FirstLoginActivity;
import tr.com.cyvinia.mobileapp.scenes.login.Login.LoginActivity;
import tr.com.cyvinia.mobileapp.scenes.login.Splash.SplashActivity;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist.notificationflow.NotificationFlowActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.helpers.DeviceHelper;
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

    /** A message longer than a line shows whole when the notification is expanded. */
    @Test
    public void aLongMessageShowsWholeWhenExpanded() {
        Application app = RuntimeEnvironment.getApplication();
        PushNotificationService service = Robolectric.setupService(PushNotificationService.class);
        String text = "Bireysel emeklilik sözleşmenize bu ay yatırdığınız katkı payı hesabınıza geçmiştir, teşekkür ederiz.";
        Map<String, String> data = new HashMap<>();
        data.put("title", "Katkı payı");
        data.put("message", text);

        service.onMessageReceived(data);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(text, String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)));
    }

    /** From a cold start: the tap starts Splash as called by push, the login follows, and Main opens the notifications. */
    @Test
    public void aTapFromAColdStartOpensTheNotificationsAfterLogin() {
        Harness.begin();
        Application app = RuntimeEnvironment.getApplication();
        Harness.customer("12345678950").getAsJsonArray("uuids").add("device-1");
        PreferenceHelper.getInstance(app).put("KEY_UUID", "device-1");
        Intent launch = tapAPush(app);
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
        Intent main = mainStarted(app);
        assertNull(shadowOf(app).getNextStartedActivity()); // Splash went to the login only
        opensTheNotifications(app, main);
    }

    /** On a new device the tap leads to the first login, which resets the way in: after the SMS code Main stays on home. */
    @Test
    public void aTapOnANewDeviceLandsOnHomeAfterTheSmsCode() {
        Harness.begin();
        Application app = RuntimeEnvironment.getApplication();
        tapAPush(app);
        FirstLoginActivity first = Robolectric.buildActivity(FirstLoginActivity.class).setup().get();
        Harness.settle();
        ((EditText) first.findViewById(R.id.edit_text_first_login_id_number)).setText("12345678950");
        ((EditText) first.findViewById(R.id.edit_text_first_login_password)).setText("Parola123");
        first.findViewById(R.id.agreement_radio_button).performClick();
        first.findViewById(R.id.first_login_button).performClick();
        Harness.settle();
        ConfirmationCodeActivity confirmation = Robolectric.buildActivity(ConfirmationCodeActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        String uuid = DeviceHelper.getUUID(first);
        ((EditText) confirmation.findViewById(R.id.confirmation_code_field)).setText(
                Harness.backend().state.getAsJsonObject("otp").getAsJsonObject(uuid).get("code").getAsString());
        confirmation.findViewById(R.id.proceed_button).performClick();
        Harness.settle();
        confirmation.stopCountdown();
        Robolectric.buildActivity(MainActivity.class, mainStarted(app)).setup();
        Harness.settle();
        assertNull(shadowOf(app).getNextStartedActivity()); // no notification list over home
    }

    /** Signed in (as a login leaves it), Splash opens the notifications at once; after a logout, which leaves the user in AppState, it asks for the password. */
    @Test
    public void aTapOpensTheNotificationsAtOnceOnlyWhileSignedIn() {
        Harness.begin();
        Application app = RuntimeEnvironment.getApplication();
        Harness.loginAs("12345678950");
        AppState.getInstance().setDialogShown(true); // what the login screen's last step sets
        // only created: as on Android, a screen that finishes in onCreate is not resumed
        Robolectric.buildActivity(SplashActivity.class, tapAPush(app)).create();
        Harness.settle();
        assertEquals(NotificationFlowActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Harness.settle();
        main.findViewById(R.id.logout_holder).performClick();
        Harness.settle();
        Robolectric.buildActivity(SplashActivity.class, tapAPush(app)).setup();
        Harness.settle();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Two pushes arrive; a tap on the older notification reaches the app with the older push's data. */
    @Test
    public void aTapOnTheOlderOfTwoNotificationsOpensTheOlderPush() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PushNotificationService service = Robolectric.setupService(PushNotificationService.class);
        Map<String, String> first = new HashMap<>();
        first.put("title", "Katkı payı");
        first.put("url", "cyvinia://payments");
        service.onMessageReceived(first);
        Map<String, String> second = new HashMap<>();
        second.put("title", "Fon dağılımı");
        second.put("url", "cyvinia://funds");
        service.onMessageReceived(second);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, shadowOf(manager).getAllNotifications().size());
        // the user taps the newer one, then the older one
        for (String title : new String[] {"Fon dağılımı", "Katkı payı"}) {
            for (Notification notification : shadowOf(manager).getAllNotifications()) {
                if (title.equals(notification.extras.getString(Notification.EXTRA_TITLE))) notification.contentIntent.send();
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("cyvinia://payments", PushSession.getInstance().getUrl());
    }

    /** The Main that the login started. */
    private static Intent mainStarted(Application app) {
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return main;
    }

    /** Main, started by the login after a tapped push, opens the notification list. */
    private static void opensTheNotifications(Application app, Intent main) {
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Harness.settle();
        assertEquals(NotificationFlowActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Posts a push message and taps its notification; returns the launch it starts, as Splash gets it. */
    private static Intent tapAPush(Application app) {
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens started before the tap
        }
        PushNotificationService service = Robolectric.setupService(PushNotificationService.class);
        Map<String, String> data = new HashMap<>();
        data.put("title", "Katkı payı");
        data.put("message", "Ödemeniz alındı.");
        data.put("pushType", "Text");
        service.onMessageReceived(data);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tap = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        new NotificationActionBroadcastReceiver().onReceive(app, tap);
        return shadowOf(app).getNextStartedActivity().setClass(app, SplashActivity.class);
    }
}
