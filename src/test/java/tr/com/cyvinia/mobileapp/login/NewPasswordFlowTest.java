/*
 * Checks the forgotten-password path. The create-password screen is opened with a sourceView extra
 * and takes the TCKN and the phone's last four digits. On a match it starts the confirmation
 * screen, where the correct SMS code leads to the change-password screen. The stub backend keys
 * codes by the device UUID made in setUp, so a refusal is checked by the absence of a code. When
 * opened from first login, the screen also demands an accepted agreement, which these tests never
 * tick.
 */
package tr.com.cyvinia.mobileapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static tr.com.cyvinia.mobileapp.login.LoginTestSupport.alertMessage;
import static tr.com.cyvinia.mobileapp.login.LoginTestSupport.next;
import static tr.com.cyvinia.mobileapp.login.LoginTestSupport.screen;
import static tr.com.cyvinia.mobileapp.login.LoginTestSupport.smsCode;
import static tr.com.cyvinia.mobileapp.login.LoginTestSupport.tap;
import static tr.com.cyvinia.mobileapp.login.LoginTestSupport.type;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.enums.LoginScreen;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.login.ChangePassword.ChangePasswordActivity;
import tr.com.cyvinia.mobileapp.scenes.login.ConfirmationCode.ConfirmationCodeActivity;
import tr.com.cyvinia.mobileapp.scenes.login.CreatePassword.CreatePasswordActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.DeviceHelper;

/** A forgotten password: TCKN and the phone's last digits, the SMS code, then a new password. */
@RunWith(RobolectricTestRunner.class)
public class NewPasswordFlowTest {

    private String uuid;

    @Before
    public void setUp() {
        Harness.begin();
        // Made before any screen opens, so smsCode can look up the code under this device id.
        uuid = DeviceHelper.generateUUID(RuntimeEnvironment.getApplication());
    }

    private CreatePasswordActivity open(LoginScreen source) {
        // The sourceView value decides which checks the screen applies and what it passes on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreatePasswordActivity.class)
                .putExtra("sourceView", source);
        return Robolectric.buildActivity(CreatePasswordActivity.class, intent).setup().get();
    }

    @Test
    public void theSmsCodeLeadsToTheNewPasswordScreen() {
        CreatePasswordActivity create = open(LoginScreen.LOGIN_CREATE_NEW_PASSWORD);
        type(create, R.id.edit_text_create_password_id_number, "12345678950");
        // These four digits match the end of the phone number the backend holds for this TCKN; the
        // 0000 used in another test does not.
        type(create, R.id.mobile_number_field, "4567");
        tap(create, R.id.send_code_button);
        Intent confirmationIntent = next(create);
        assertEquals(ConfirmationCodeActivity.class.getName(), screen(confirmationIntent));
        // The confirmation screen receives CREATE_NEW_PASSWORD, not the value this screen was
        // opened with.
        assertEquals(LoginScreen.CREATE_NEW_PASSWORD, confirmationIntent.getSerializableExtra("sourceView"));

        ConfirmationCodeActivity confirmation = Robolectric.buildActivity(ConfirmationCodeActivity.class, confirmationIntent).setup().get();
        type(confirmation, R.id.confirmation_code_field, smsCode(uuid));
        tap(confirmation, R.id.proceed_button);
        confirmation.stopCountdown();

        assertEquals(ChangePasswordActivity.class.getName(), screen(next(confirmation)));
    }

    @Test
    public void digitsOfAnotherPhoneAreRefused() {
        CreatePasswordActivity create = open(LoginScreen.LOGIN_CREATE_NEW_PASSWORD);
        type(create, R.id.edit_text_create_password_id_number, "12345678950");
        type(create, R.id.mobile_number_field, "0000");
        tap(create, R.id.send_code_button);

        assertEquals("T.C. Kimlik Numaranız ile telefon numaranız eşleşmiyor.", alertMessage());
        // A mismatch ends at the backend's message, with no code stored for the device.
        assertNull(smsCode(uuid));
    }

    @Test
    public void fromFirstLoginTheAgreementMustBeAccepted() {
        CreatePasswordActivity create = open(LoginScreen.FIRST_LOGIN);
        type(create, R.id.edit_text_create_password_id_number, "12345678950");
        type(create, R.id.mobile_number_field, "4567");
        tap(create, R.id.send_code_button);

        // The same valid number and digits are refused here only because the source is FIRST_LOGIN
        // and no agreement was accepted.
        assertEquals(CommonValidators.transformSecondary("warning_check_user_agreement"), alertMessage());
        assertNull(next(create));
    }
}
