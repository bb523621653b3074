/*
 * Runs the drawer screens' jobs end to end against the stub backend as a logged-in customer. Each
 * test works in one of two ways: it wires a presenter to its interactor and a recording view, or
 * it builds the real activity. Either way, it settles the main looper so that responses arrive,
 * then checks what was shown. Edits are checked in two ways: by reading the stub's stored data, or
 * by building the screen a second time and reading what it loads.
 */
package tr.com.cyvinia.mobileapp.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.network.ApiClient;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.ContactUsActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings.NotificationSettingsActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings.PasswordSettingsInteractorImpl;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.personalinformation.PersonalInfoActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.socialmedia.SocialMediaActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings.PasswordSettingsPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings.PasswordSettingsView;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;

/** The drawer screens' jobs through their presenters and interactors against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class DrawerJobsTest {

    /**
     * Hands out views of the interfaces the presenters need and records the calls made on them;
     * the tests read the recorded calls through calls, last and lastText.
     */
    private final Recorder view = new Recorder();
    private ApiClient client;

    @Before
    public void setUp() {
        Harness.begin();
        Harness.loginAs("12345678950");
        client = ApiClient.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * The stub's "drawer" data, where it stores what the drawer screens send, such as the contact
     * messages read at 292.
     */
    private JsonObject drawer() {
        return Harness.backend().data("drawer").getAsJsonObject();
    }

    @Test
    public void changesThePasswordWhenTheOldOneIsRight() {
        // The presenter gets an interactor on the same client that setUp took, so its requests go
        // to the stub backend.
        PasswordSettingsPresenterImpl presenter = new PasswordSettingsPresenterImpl(new PasswordSettingsInteractorImpl(client));
        presenter.attachView(view.of(PasswordSettingsView.class));
        presenter.changePassword("Parola123", "YeniParola1", "YeniParola1");
        Harness.settle();
        assertTrue(view.calls.toString(), view.calls.contains("showPasswordChangeSuccess"));
        // The new password is checked in the stub's customer record, not only in the view's
        // answer.
        assertEquals("YeniParola1", Harness.customer("12345678950").get("password").getAsString());
    }

    /**
     * Gathers the texts of the TextViews with each id name: all matches of the first id come
     * first, then all of the second, each in view-tree order.
     */
    private static List<String> shown(Activity activity, String... idNames) {
        List<String> texts = new ArrayList<>();
        for (String idName : idNames) GetInformationTest.texts(activity.getWindow().getDecorView(), idName, texts);
        return texts;
    }

    @Test
    public void socialMediaAccountsLoadAndAnEditIsShownNextTime() {
        Activity activity = Robolectric.buildActivity(SocialMediaActivity.class).setup().get();
        Harness.settle();
        // Four rows are shown; the last two have no username, so they show empty strings.
        assertEquals("[ayseyilmaz, ayse.yilmaz, , ]", shown(activity, "text_view_social_media_username").toString());

        ((TextView) Harness.find(activity.getWindow().getDecorView(), "text_view_social_media_username", true)).setText("ayse_y");
        activity.findViewById(R.id.button_social_media_submit).performClick();
        Harness.settle();
        // A second instance of the screen shows whatever the stub returns after the submit, so the
        // edit at 228 must have reached the backend.
        activity = Robolectric.buildActivity(SocialMediaActivity.class).setup().get();
        Harness.settle();
        assertEquals("[ayse_y, ayse.yilmaz, , ]", shown(activity, "text_view_social_media_username").toString());
    }

    @Test
    public void notificationSettingsLoadAndAChangeIsShownNextTime() {
        Activity activity = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
        Harness.settle();
        assertEquals("[Kampanya ve fırsatlar, Ödeme hatırlatmaları, Fon getirisi bildirimleri]",
                shown(activity, "text_view_notification_settings_item_notification_title").toString());

        // Taps the first notification switch; the reload at 248 finds that switch unchecked, so
        // the change was stored.
        Harness.find(activity.getWindow().getDecorView(), "switch_compat_notification_settings_item_notification", true).performClick();
        activity.findViewById(R.id.button_notifications_settings_apply).performClick();
        Harness.settle();
        // The success dialog's message is read through the harness's lookup of dialog views by id
        // name.
        assertEquals(activity.getString(R.string.notification_settings_update_success_message),
                ((TextView) Harness.dialogView("alert_message")).getText().toString());
        activity = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
        Harness.settle();
        assertFalse(((CompoundButton) Harness.find(activity.getWindow().getDecorView(),
                "switch_compat_notification_settings_item_notification", true)).isChecked());
    }

    /** Picks row (0-based) of the list dialog that the tap opens. */
    private static void pick(View holder, int row) {
        holder.performClick();
        // The list dialog the tap just opened is the latest one, and clickOnItem chooses the row
        // as a user would.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(row);
        Harness.settle();
    }

    @Test
    public void contactUsPhoneNumberIsALinkThatATapDials() {
        // ACTION_CALL needs the CALL_PHONE permission, and granting it up front lets the started
        // intent be read directly below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        Harness.settle();
        TextView phone = activity.findViewById(R.id.text_view_contact_us_customer_service_phone_number);
        // a finger's tap on the middle of the number (the link), as the text's movement method takes it
        float x = phone.getTotalPaddingLeft() + phone.getLayout().getPrimaryHorizontal(phone.length() / 2);
        float y = phone.getTotalPaddingTop() + phone.getLayout().getLineBottom(0) / 2f;
        Harness.touch(phone, x, y);

        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number goes into the tel: URI with its spaces, just as the screen shows it.
        assertEquals("tel:0850 222 0 222", call.getData().toString());
    }

    @Test
    public void contactUsLoadsTheFormAndSendsAMessage() {
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        Harness.settle();
        assertEquals("0850 222 0 222", ((TextView) activity.findViewById(R.id.text_view_contact_us_customer_service_phone_number)).getText().toString());

        // second subject, e-mail channel: the e-mail field comes from the customer
        pick(activity.findViewById(R.id.linear_layout_contact_us_customer_service_subject_option), 1);
        // Row 1 of each list comes back as id "2" in the stored message (293–294).
        pick(activity.findViewById(R.id.linear_layout_contact_us_customer_service_contact_info), 1);
        // The e-mail channel fills the field from the logged-in customer's record.
        assertEquals("ayse.yilmaz@example.com", ((TextView) activity.findViewById(R.id.edit_text_contact_us_customer_service_contact_email)).getText().toString());
        ((TextView) activity.findViewById(R.id.edit_text_contact_us_customer_service_details)).setText("Ekstre gelmedi.");
        activity.findViewById(R.id.button_contact_us_send_information).performClick();
        Harness.settle();

        assertEquals(CommonValidators.transformSecondary("MBL0029"), ((TextView) Harness.dialogView("alert_message")).getText().toString());
        // The first message stored by the stub, which is the one sent above.
        JsonObject message = drawer().getAsJsonArray("messages").get(0).getAsJsonObject();
        assertEquals("2", message.get("subject").getAsString());
        assertEquals("2", message.get("channel").getAsString());
        assertEquals("Ekstre gelmedi.", message.get("text").getAsString());
    }

    @Test
    public void logoutStartsTheNextLoginWithTheCustomersName() {
        // the password screen's chain runs under mobile-bff/
        PasswordSettingsPresenterImpl presenter = new PasswordSettingsPresenterImpl(new PasswordSettingsInteractorImpl(client));
        presenter.attachView(view.of(PasswordSettingsView.class));
        // The device id the logout request carries.
        presenter.setUuid("test-device-12345678950");
        presenter.logout();
        Harness.settle();
        // lastText gives the arguments of the last showUserName call: first name, then surname.
        assertEquals("[Ayşe, Yılmaz]", view.lastText("showUserName"));
    }

    @Test
    public void personalInformationLoadsAndAChangedAddressIsShownNextTime() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        Harness.settle();
        assertEquals("[İstanbul, Kadıköy]", shown(activity, "selected_city_name", "selected_county_name").toString());

        // City row 1 and county row 0 are Ankara and Çankaya, as the reload at 328 confirms.
        pick(activity.findViewById(R.id.home_address_city_holder), 1);
        pick(activity.findViewById(R.id.home_address_county_holder), 0);
        ((TextView) activity.findViewById(R.id.editText_personal_info_home_address)).setText("Atatürk Bulvarı No:5");
        activity.findViewById(R.id.submit_personal_info).performClick();
        // the screen builds the request on a thread of its own
        for (int i = 0; i < 100 && Harness.dialogView("alert_done_button") == null; i++) {
            Thread.sleep(20);
            Harness.settle();
        }
        assertEquals(activity.getString(R.string.personal_info_success_message), ((TextView) Harness.dialogView("alert_message")).getText().toString());

        activity = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        Harness.settle();
        assertEquals("[Ankara, Çankaya, Atatürk Bulvarı No:5]",
                shown(activity, "selected_city_name", "selected_county_name", "editText_personal_info_home_address").toString());
    }

    @Test
    public void aChosenCityKeepsItsDistrictsAfterTheAddressTypeIsSwitched() {
        Activity activity = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        Harness.settle();
        pick(activity.findViewById(R.id.home_address_city_holder), 1);
        pick(activity.findViewById(R.id.home_address_county_holder), 0);
        activity.findViewById(R.id.radio_work_address_holder).performClick();
        Harness.settle();
        activity.findViewById(R.id.radio_home_adress_holder).performClick();
        Harness.settle();
        pick(activity.findViewById(R.id.home_address_county_holder), 1);
        assertEquals("[Ankara, Keçiören]", shown(activity, "selected_city_name", "selected_county_name").toString());
    }
}
