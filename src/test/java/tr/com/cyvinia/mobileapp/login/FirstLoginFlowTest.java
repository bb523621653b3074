/*
 * Covers the first login on a new device against the stub backend. logIn fills and submits the
 * first-login form. confirm opens the SMS-code screen from the intent that logIn started and
 * submits a code. The stub's OTP and device lists then show what the backend recorded. Codes are
 * looked up by the device UUID, which the backend uses as the OTP key and adds to the customer's
 * uuids once a code is accepted. The screen after a correct code depends on the customer, and each
 * failure must show an alert and start nothing.
 */
package tr.com.cyvinia.mobileapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static tr.com.cyvinia.mobileapp.login.LoginTestSupport.alertMessage;
import static tr.com.cyvinia.mobileapp.login.LoginTestSupport.next;
import static tr.com.cyvinia.mobileapp.login.LoginTestSupport.registered;
import static tr.com.cyvinia.mobileapp.login.LoginTestSupport.screen;
import static tr.com.cyvinia.mobileapp.login.LoginTestSupport.smsCode;
import static tr.com.cyvinia.mobileapp.login.LoginTestSupport.tap;
import static tr.com.cyvinia.mobileapp.login.LoginTestSupport.tapAlert;
import static tr.com.cyvinia.mobileapp.login.LoginTestSupport.type;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.WelcomeScreenActivity;
import tr.com.cyvinia.mobileapp.scenes.login.ConfirmationCode.ConfirmationCodeActivity;
import tr.com.cyvinia.mobileapp.scenes.login.FirstLogin.FirstLoginActivity;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.DeviceHelper;

/** First login on a new device: registration, the SMS code, and the screen after it. */
@RunWith(RobolectricTestRunner.class)
public class FirstLoginFlowTest {

    /**
     * Built fresh for each test in setUp and shared by logIn, so every test starts from an unsent
     * form.
     */
    private FirstLoginActivity firstLogin;

    @Before
    public void setUp() {
        Harness.begin();
        firstLogin = Robolectric.buildActivity(FirstLoginActivity.class).setup().get();
        Harness.settle();
    }

    /** Types the form, ticks the agreement and taps login; returns the screen it opened. */
    private Intent logIn(String identityNumber, String password) {
        type(firstLogin, R.id.edit_text_first_login_id_number, identityNumber);
        type(firstLogin, R.id.edit_text_first_login_password, password);
        // The agreement is ticked on every call, so the refusals below come from the number or the
        // password alone.
        firstLogin.findViewById(R.id.agreement_radio_button).performClick();
        tap(firstLogin, R.id.first_login_button);
        // Returns null when the form refused the input and opened no screen; the refusal tests
        // assert exactly that.
        return next(firstLogin);
    }

    private ConfirmationCodeActivity confirm(Intent intent, String code) {
        ConfirmationCodeActivity confirmation = Robolectric.buildActivity(ConfirmationCodeActivity.class, intent).setup().get();
        type(confirmation, R.id.confirmation_code_field, code);
        tap(confirmation, R.id.proceed_button);
        // The countdown is stopped after the code is handled; the timer test drives the expiry
        // itself through onTimerExpired.
        confirmation.stopCountdown();
        return confirmation;
    }

    @Test
    public void registersTheDeviceWithTheSmsCodeAndOpensMain() {
        RecyclerView markets = firstLogin.findViewById(R.id.recycler_view_financial_market);
        // The stub backend supplies three market entries to the first-login screen's list.
        assertEquals(3, markets.getAdapter().getItemCount());

        Intent confirmationIntent = logIn("12345678950", "Parola123");
        assertEquals(ConfirmationCodeActivity.class.getName(), screen(confirmationIntent));
        String uuid = DeviceHelper.getUUID(firstLogin);
        String code = smsCode(uuid);
        // The code exists but the device is not registered yet: registration waits for the
        // confirmation.
        assertFalse(registered("12345678950", uuid));

        ConfirmationCodeActivity confirmation = confirm(confirmationIntent, code);

        assertEquals(MainActivity.class.getName(), screen(next(confirmation)));
        assertTrue(registered("12345678950", uuid));
    }

    @Test
    public void welcomeContentOpensTheWelcomeScreen() {
        // After the same steps, this customer's backend record leads to the welcome screen instead
        // of Main.
        Intent confirmationIntent = logIn("23456789060", "Sifre2024");
        ConfirmationCodeActivity confirmation = confirm(confirmationIntent, smsCode(DeviceHelper.getUUID(firstLogin)));

        assertEquals(WelcomeScreenActivity.class.getName(), screen(next(confirmation)));
    }

    @Test
    public void aWrongCodeShowsTheBackendsMessage() {
        Intent confirmationIntent = logIn("12345678950", "Parola123");
        String uuid = DeviceHelper.getUUID(firstLogin);
        // Picks a six-digit code sure to differ from the sent one: a sent 000000 gives 111111, and
        // any other code gives 000000.
        String wrong = smsCode(uuid).equals("000000") ? "111111" : "000000";

        ConfirmationCodeActivity confirmation = confirm(confirmationIntent, wrong);

        assertEquals("Girdiğiniz doğrulama kodu hatalı.", alertMessage());
        assertNull(next(confirmation));
        assertFalse(registered("12345678950", uuid));
    }

    @Test
    public void aShortCodeIsNotSent() {
        Intent confirmationIntent = logIn("12345678950", "Parola123");
        String uuid = DeviceHelper.getUUID(firstLogin);

        // Three digits are refused with the screen's code-length warning, and the stored code is
        // still present afterwards.
        ConfirmationCodeActivity confirmation = confirm(confirmationIntent, "123");

        assertEquals(CommonValidators.transformSecondary("warning_limit_confirmation_code"), alertMessage());
        assertNull(next(confirmation));
        assertTrue(smsCode(uuid) != null);
    }

    @Test
    public void whenTheTimeRunsOutANewCodeCanBeSent() {
        Intent confirmationIntent = logIn("12345678950", "Parola123");
        String uuid = DeviceHelper.getUUID(firstLogin);
        String first = smsCode(uuid);
        ConfirmationCodeActivity confirmation = Robolectric.buildActivity(ConfirmationCodeActivity.class, confirmationIntent).setup().get();

        // Called directly to reach the expiry alert without waiting for the countdown.
        confirmation.onTimerExpired();
        assertEquals(CommonValidators.transformSecondary("warning_timer_end_popup_message"), alertMessage());
        // The positive button asks for a new code, which replaces the first one under the same
        // device key.
        tapAlert(R.id.alert_positive_button);
        confirmation.stopCountdown();

        assertTrue(smsCode(uuid) != null && !smsCode(uuid).equals(first));
    }

    @Test
    public void aTcknWithAWrongChecksumIsRefused() {
        assertNull(logIn("12345678951", "Parola123"));
        assertEquals(CommonValidators.transformSecondary("warning_wrong_tckn"), alertMessage());
    }

    @Test
    public void aShortPasswordIsRefused() {
        // Six characters are refused by the length check, while the nine-character password used
        // in the other tests passes.
        assertNull(logIn("12345678950", "Paro12"));
        assertEquals(CommonValidators.transformSecondary("warning_password_limit_login"), alertMessage());
    }

    @Test
    public void aWrongPasswordShowsTheBackendsMessageAndSendsNoCode() {
        assertNull(logIn("12345678950", "Yanlis123"));
        assertEquals("T.C. Kimlik Numaranız veya şifreniz hatalı.", alertMessage());
        // No OTP entry exists for the device, so the backend sent no code after rejecting the
        // password.
        assertNull(smsCode(DeviceHelper.getUUID(firstLogin)));
    }
}
