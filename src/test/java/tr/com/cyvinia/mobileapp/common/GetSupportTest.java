/*
 * Tests the support form reachable from the login screens, where the channel and subject lists
 * come from the server. The send test picks the email channel before typing the address, fills the
 * remaining fields, and sends. It then checks the form the stub recorded and the success dialog.
 * The other test shows that a malformed address raises its error once focus leaves the field and
 * keeps sending disabled. Each test starts from a fresh screen built in setUp.
 */
package tr.com.cyvinia.mobileapp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.getsupport.GetSupportActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;

/** The support form from the login screens: channel and subject from the server, sent and kept. */
@RunWith(RobolectricTestRunner.class)
public class GetSupportTest {

    private GetSupportActivity activity;

    @Before
    public void setUp() {
        Harness.begin();
        activity = Screens.open(GetSupportActivity.class, new Intent(RuntimeEnvironment.getApplication(), GetSupportActivity.class));
    }

    @Test
    public void formTypedEmailFirstIsSentAndKept() {
        // The channel is chosen before the address is typed, the order the test name states.
        Screens.choose(activity, R.id.relative_layout_get_support_contact_info_holder, "E-posta");
        Screens.type(activity, R.id.edit_text_get_support_email, "deniz@example.com");
        Screens.type(activity, R.id.edit_text_get_support_name, "Deniz");
        Screens.type(activity, R.id.edit_text_get_support_surname, "Kaya");
        Screens.type(activity, R.id.edit_text_get_support_id_number, "23456789060");
        Screens.choose(activity, R.id.relative_layout_get_support_subject_holder, "Öneri");
        Screens.type(activity, R.id.edit_text_get_support_detail, "Uygulamaya karanlık tema eklenebilir.");

        View send = activity.findViewById(R.id.button_get_support_send_form);
        // Send is enabled only once every field above is filled and valid.
        assertTrue(send.isEnabled());
        send.performClick();
        Harness.settle();

        JsonObject form = Screens.received().getAsJsonArray("supportForms").get(0).getAsJsonObject();
        // Channel and subject are sent as codes from the server's lists: this channel and this
        // subject both map to 2.
        assertEquals("2", form.get("channel").getAsString());
        assertEquals("2", form.get("subject").getAsString());
        assertEquals("deniz@example.com", form.get("email").getAsString());
        // The success dialog is found by the text of the screen's own success string.
        assertNotNull(Harness.dialogView(activity.getString(R.string.contact_form_submit_success_message)));
    }

    @Test
    public void invalidEmailShowsItsMessageAndKeepsSendOff() {
        Screens.choose(activity, R.id.relative_layout_get_support_contact_info_holder, "E-posta");
        // The address has nothing after the at sign.
        Screens.type(activity, R.id.edit_text_get_support_email, "deniz@");
        // Focus moves away so the email check runs.
        activity.findViewById(R.id.edit_text_get_support_name).requestFocus();
        Harness.settle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.text_view_get_support_error_email).getVisibility());
        assertFalse(activity.findViewById(R.id.button_get_support_send_form).isEnabled());
    }
}
