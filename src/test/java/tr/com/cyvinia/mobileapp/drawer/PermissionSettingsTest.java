/*
 * Robolectric tests of the permission settings screen. They run against the Harness stub backend,
 * logged in as one customer, and Harness.begin and loginAs must run before any activity is built.
 * Each test builds the activity, settles pending work and clicks a switch. It then checks the
 * update button's enabled state, or the back-press dialog, and reads what the stub stored through
 * consent.
 */
package tr.com.cyvinia.mobileapp.drawer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.permissionsettings.PermissionSettingsActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;

@RunWith(RobolectricTestRunner.class)
public class PermissionSettingsTest {

    @Before
    public void setUp() {
        Harness.begin();
        Harness.loginAs("12345678950");
    }

    /** The stub customer's consents: call on, SMS off, e-mail on. */
    private boolean consent(String type) {
        // Walks the customer's consent array in the stub's "home" data and returns the status of
        // the first entry whose type matches.
        for (JsonElement c : Harness.backend().data("home").getAsJsonObject().getAsJsonObject("consents").getAsJsonArray("12345678950")) {
            if (c.getAsJsonObject().get("type").getAsString().equals(type)) return c.getAsJsonObject().get("status").getAsBoolean();
        }
        // A missing type fails the test instead of passing as false.
        throw new AssertionError("no consent " + type);
    }

    @Test
    public void togglesSmsAndSavesOnlyThatChange() {
        PermissionSettingsActivity activity = Robolectric.buildActivity(PermissionSettingsActivity.class).setup().get();
        // Settling lets the consent load finish. With nothing toggled yet, the update button must
        // be disabled.
        Harness.settle();
        assertFalse(activity.findViewById(R.id.button_permission_settings_update).isEnabled());

        activity.findViewById(R.id.switch_communication_permission_sms).performClick();
        Harness.settle();
        assertTrue(activity.findViewById(R.id.button_permission_settings_update).isEnabled());
        activity.findViewById(R.id.button_permission_settings_update).performClick();
        Harness.settle();

        // All three types now read true: the consent that was off is on, and the two that were on
        // stay on, so the save changed only the toggled one.
        assertTrue(consent("1"));
        assertTrue(consent("0"));
        assertTrue(consent("2"));
        // confirming the success popup reloads the consents, which are the new baseline
        Harness.dialogView("alert_done_button").performClick();
        Harness.settle();
        assertFalse(activity.findViewById(R.id.button_permission_settings_update).isEnabled());
    }

    @Test
    public void leavingWithAnUnsavedToggleAsksFirst() {
        PermissionSettingsActivity activity = Robolectric.buildActivity(PermissionSettingsActivity.class).setup().get();
        Harness.settle();
        activity.findViewById(R.id.switch_communication_permission_call).performClick();
        Harness.settle();
        // With an unsaved toggle, back press must open a confirm dialog rather than finish the
        // activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // The negative button leaves without saving. The activity finishes, and consent "0" keeps
        // its stored true.
        Harness.dialogView("alert_negative_button").performClick();
        assertTrue(activity.isFinishing());
        assertTrue(consent("0"));
    }
}
