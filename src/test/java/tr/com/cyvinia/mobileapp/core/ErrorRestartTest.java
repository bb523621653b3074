/*
 * Robolectric tests of DefaultErrorHandler on a bare BaseActivity. Each test hands an ErrorModel
 * to the handler, settles, taps the alert's done button and reads the next started activity. Token
 * expiry and a lost connection must start the splash screen with the clear-task and new-task
 * flags; expiry also finishes the screen and logs a time-out analytics event. A not-found error
 * must start nothing.
 */
package tr.com.cyvinia.mobileapp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.BaseActivity;
import app.base.DefaultErrorHandler;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

/**
 * A screen's error goes through the error handler to an alert; after an expired session or a lost
 * connection, confirming the alert starts the app again at the splash screen, in a new task.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorRestartTest {

    private BaseActivity activity;

    @Before
    public void setUp() {
        Harness.begin();
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    /**
     * Settles twice: once so the alert exists before its button is found, and once so the click's
     * work runs before the started activity is read. Returns null when nothing was started.
     */
    private Intent confirmAlertOf(ErrorModel error) {
        new DefaultErrorHandler().handleError(error, activity);
        Harness.settle();
        Harness.dialogView("alert_done_button").performClick();
        Harness.settle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertSplashInNewTask(Intent restart) {
        assertEquals("tr.com.cyvinia.mobileapp.scenes.login.Splash.SplashActivity", restart.getComponent().getClassName());
        // Each flag is tested by bitmask, so other flags on the intent do not matter.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void expiredSessionRestartsAtSplash() {
        List<String> events = FirebaseAnalytics.getInstance(activity).getEvents();
        // Events are counted before the error, so only those logged while handling it are
        // searched.
        int before = events.size();

        assertSplashInNewTask(confirmAlertOf(new ErrorModel(ErrorModel.GenericErrorType.TOKEN_EXPIRED, "Oturumunuzun süresi doldu.")));
        assertTrue(activity.isFinishing());
        // The time-out popup is an analytics event, kept by the analytics stand-in.
        assertTrue(events.subList(before, events.size()).contains("Time_Out_Popup"));
    }

    @Test
    public void lostConnectionRestartsAtSplash() {
        assertSplashInNewTask(confirmAlertOf(new ErrorModel(ErrorModel.GenericErrorType.REACHABILITY)));
    }

    @Test
    public void otherErrorsOnlyShowTheAlert() {
        // A null result means confirming the alert started no activity for this error kind.
        assertNull(confirmAlertOf(new ErrorModel(ErrorModel.GenericErrorType.NOT_FOUND)));
    }
}
