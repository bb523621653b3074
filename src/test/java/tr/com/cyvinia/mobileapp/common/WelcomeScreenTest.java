/*
 * Robolectric tests of the welcome screens a login hands over. setUp signs a customer in, takes
 * the first welcome content stored for that identity number in the stub backend's login data,
 * converts it with Gson into a WelcomeScreenModel and puts it in AppState. One test taps the
 * details button and checks the transaction reported to the backend and the move to MainActivity.
 * The other passes the notification welcome and checks that it too starts MainActivity.
 */
package tr.com.cyvinia.mobileapp.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.state.AppState;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.NotificationWelcomeActivity;
import tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.WelcomeScreenActivity;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.services.network.model.WelcomeScreenModel;

/** The welcome content a login hands over: shown by its type, its buttons reported, then home. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeScreenTest {

    @Before
    public void setUp() {
        Harness.begin();
        Session.login("23456789060");
        JsonObject content = Harness.backend().data("login").getAsJsonObject().getAsJsonObject("welcomeContents")
                .getAsJsonArray("23456789060").get(0).getAsJsonObject();
        // The model must be in AppState before a screen opens, because neither test passes the
        // content through its intent.
        AppState.getInstance().setWelcomeScreen(new Gson().fromJson(content, WelcomeScreenModel.class));
    }

    @Test
    public void continueIsReportedAndLeadsHome() {
        WelcomeScreenActivity activity = Screens.open(WelcomeScreenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WelcomeScreenActivity.class));
        Screens.tap(activity, "Detayları Gör");

        // Only the first reported transaction is checked: its content id, action code and identity
        // number must match the stored content and the signed-in customer.
        JsonObject sent = Screens.received().getAsJsonArray("welcomeTransactions").get(0).getAsJsonObject();
        assertEquals(301, sent.get("contentId").getAsInt());
        assertEquals(1, sent.get("actionCode").getAsInt());
        assertEquals("23456789060", sent.get("identityNumber").getAsString());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passingNotificationsLeadsHomeForALowOrderContent() {
        NotificationWelcomeActivity activity = Screens.open(NotificationWelcomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationWelcomeActivity.class));
        activity.findViewById(R.id.button_notification_welcome_pass).performClick();
        // settle lets the click's queued work run before the started activity is read.
        Harness.settle();

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
