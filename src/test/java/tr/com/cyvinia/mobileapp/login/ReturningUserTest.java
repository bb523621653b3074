/*
 * Opens the login screen as for a device already registered to a customer and checks each outcome
 * of a password login. A correct password opens Main, and a short one gets a length warning. A
 * customer flagged to change the password is sent to the change-password screen. "Not me" opens
 * the first-login screen and removes the device. openLogin runs first in the tests that log in,
 * since it registers the device and fills the uuid and customer fields the assertions read.
 */
package tr.com.cyvinia.mobileapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static tr.com.cyvinia.mobileapp.login.LoginTestSupport.alertMessage;
import static tr.com.cyvinia.mobileapp.login.LoginTestSupport.next;
import static tr.com.cyvinia.mobileapp.login.LoginTestSupport.registered;
import static tr.com.cyvinia.mobileapp.login.LoginTestSupport.screen;
import static tr.com.cyvinia.mobileapp.login.LoginTestSupport.tap;
import static tr.com.cyvinia.mobileapp.login.LoginTestSupport.tapAlert;
import static tr.com.cyvinia.mobileapp.login.LoginTestSupport.type;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.login.ChangePassword.ChangePasswordActivity;
import tr.com.cyvinia.mobileapp.scenes.login.FirstLogin.FirstLoginActivity;
import tr.com.cyvinia.mobileapp.scenes.login.Login.LoginActivity;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.DeviceHelper;

/** A registered device: password login, "not me", and the forced password change. */
@RunWith(RobolectricTestRunner.class)
public class ReturningUserTest {

    private String uuid;
    /**
     * The stub backend's record for the opened customer; assertions read its uuids, password and
     * needChangePassword after the screens act.
     */
    private JsonObject customer;

    @Before
    public void setUp() {
        Harness.begin();
    }

    /** Opens the login screen as Splash does for a device registered to this customer. */
    private LoginActivity openLogin(String identityNumber) {
        customer = Harness.customer(identityNumber);
        uuid = DeviceHelper.generateUUID(RuntimeEnvironment.getApplication());
        // Appending the new device id to the customer's uuids is what makes the device count as
        // registered for this login.
        customer.getAsJsonArray("uuids").add(uuid);
        // Opened with the device id and the customer's first name; the greeting line shows the
        // name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("uuid", uuid)
                .putExtra("firstName", customer.get("name").getAsString());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        Harness.settle();
        return login;
    }

    @Test
    public void thePasswordLogsInAndOpensMain() {
        LoginActivity login = openLogin("12345678950");
        assertEquals("Merhaba Ayşe,", ((TextView) login.findViewById(R.id.greetings_text_view)).getText().toString());

        type(login, R.id.login_password_et, "Parola123");
        tap(login, R.id.last_login_button);

        assertEquals(MainActivity.class.getName(), screen(next(login)));
    }

    @Test
    public void aShortPasswordIsRefused() {
        LoginActivity login = openLogin("12345678950");
        type(login, R.id.login_password_et, "Paro12");
        tap(login, R.id.last_login_button);

        assertEquals(CommonValidators.transformSecondary("warning_password_limit_login"), alertMessage());
        assertNull(next(login));
    }

    @Test
    public void notMeForgetsTheDeviceAndOpensFirstLogin() {
        LoginActivity login = openLogin("12345678950");
        tap(login, R.id.other_account_holder);
        // The positive button confirms the "not me" alert; only then is the device dropped and
        // first login started.
        tapAlert(R.id.alert_positive_button);

        assertEquals(FirstLoginActivity.class.getName(), screen(next(login)));
        assertFalse(registered("12345678950", uuid));
    }

    @Test
    public void aForcedPasswordChangeSetsTheNewPassword() {
        // This customer's backend record requires a password change, so a correct password leads
        // to ChangePasswordActivity instead of Main.
        LoginActivity login = openLogin("34567890170");
        type(login, R.id.login_password_et, "Gizli777");
        tap(login, R.id.last_login_button);
        Intent changeIntent = next(login);
        assertEquals(ChangePasswordActivity.class.getName(), screen(changeIntent));

        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, changeIntent).setup().get();
        type(change, R.id.new_password_edittext, "YeniParola1");
        type(change, R.id.confirm_password_edittext, "YeniParola1");
        tap(change, R.id.change_password_button);
        // The change ends in an alert whose done button leads on to Main.
        tapAlert(R.id.alert_done_button);

        assertEquals(MainActivity.class.getName(), screen(next(change)));
        assertEquals("YeniParola1", customer.get("password").getAsString());
        assertFalse(customer.get("needChangePassword").getAsBoolean());
    }

    @Test
    public void differentNewPasswordsAreRefused() {
        // Fetched only to read the stored password afterwards. This test opens the change screen
        // directly with sourceView LOGIN and no login.
        customer = Harness.customer("34567890170");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class)
                .putExtra("sourceView", app.enums.LoginScreen.LOGIN);
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
        type(change, R.id.new_password_edittext, "YeniParola1");
        type(change, R.id.confirm_password_edittext, "YeniParola2");
        tap(change, R.id.change_password_button);

        assertEquals(CommonValidators.transformSecondary("error_password_not_match"), alertMessage());
        // The mismatch warning comes with the old password left in place.
        assertEquals("Gizli777", customer.get("password").getAsString());
    }
}
