/*
 * Checks the drawer's input rules through presenters wired to recording views. Most cases are
 * caught before any request: no showProgress is recorded, or the stub stores nothing. The wrong
 * old password is the one case refused by the stub backend. There, the stored password must stay
 * as it was.
 */
package tr.com.cyvinia.mobileapp.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.ApiClient;
import tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensionsystem.PrivatePensionSystemInteractorImpl;
import tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensionsystem.PrivatePensionSystemPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensionsystem.PrivatePensionSystemView;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.ContactUsInteractorImpl;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.ContactUsPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.ContactUsView;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings.PasswordSettingsInteractorImpl;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings.PasswordSettingsPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings.PasswordSettingsView;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

/** The mistakes the drawer screens check before (or the stub after) a request. */
@RunWith(RobolectricTestRunner.class)
public class DrawerRulesTest {

    private final Recorder view = new Recorder();
    private PasswordSettingsPresenterImpl password;

    @Before
    public void setUp() {
        Harness.begin();
        Harness.loginAs("12345678950");
        // The password presenter is wired to the real interactor and API client, so a request that
        // passes the checks does reach the stub.
        password = new PasswordSettingsPresenterImpl(new PasswordSettingsInteractorImpl(ApiClient.getInstance(RuntimeEnvironment.getApplication())));
        password.attachView(view.of(PasswordSettingsView.class));
    }

    @Test
    public void aShortPasswordIsRefusedBeforeAnyRequest() {
        password.changePassword("Parola123", "kisa", "kisa");
        // "kisa" has four characters; argument [2] of the last showAlert call holds the message
        // shown.
        assertEquals(CommonValidators.transformSecondary("warning_password_limit"), view.last("showAlert")[2]);
        assertFalse(view.calls.contains("showProgress"));
    }

    @Test
    public void mismatchedNewPasswordsAreRefused() {
        password.changePassword("Parola123", "YeniParola1", "YeniParola2");
        assertTrue(view.calls.contains("showPasswordMismatch"));
        assertFalse(view.calls.contains("showProgress"));
    }

    @Test
    public void aWrongOldPasswordIsRefusedByTheServerAndNothingChanges() {
        // The customer's password in the stub is "Parola123", so this old password fails on the
        // server, not in the presenter.
        password.changePassword("Yanlis1234", "YeniParola1", "YeniParola1");
        Harness.settle();
        // The server's message reaches the view as the ErrorModel given to showErrorDialog.
        assertEquals("Mevcut şifreniz hatalı.", ((ErrorModel) view.last("showErrorDialog")[0]).getMessage());
        assertEquals("Parola123", Harness.customer("12345678950").get("password").getAsString());
    }

    @Test
    public void contactUsRefusesAnInvalidEmailAndAMissingSubject() {
        ContactUsPresenterImpl presenter = new ContactUsPresenterImpl(new ContactUsInteractorImpl(ApiClient.getInstance(RuntimeEnvironment.getApplication())));
        presenter.attachView(view.of(ContactUsView.class));
        // Loading first, and settling, fills the contact request that the next lines change.
        presenter.loadContactUs();
        Harness.settle();
        presenter.getContactRequest().setChannelID("2");
        // With the subject empty, the empty-form warning comes first, even though the e-mail is
        // also invalid.
        presenter.submitContactForm("ayse.yilmaz@", "", "Merhaba");
        assertEquals(CommonValidators.transformSecondary("warning_empty_contact_form"), view.last("showAlert")[2]);

        presenter.getContactRequest().setSubjectID("1");
        presenter.submitContactForm("ayse.yilmaz@", "", "Merhaba");
        assertEquals(CommonValidators.transformSecondary("warning_wrong_email"), view.last("showAlert")[2]);
        Harness.settle();
        // Neither submit reached the stub, since it stored no messages.
        assertFalse(Harness.backend().data("drawer").getAsJsonObject().has("messages"));
    }

    @Test
    public void thePensionCalculationAsksForTheMissingAmountsFirst() {
        PrivatePensionSystemPresenterImpl presenter = new PrivatePensionSystemPresenterImpl(
                new PrivatePensionSystemInteractorImpl(ApiClient.getInstance(RuntimeEnvironment.getApplication())));
        presenter.attachView(view.of(PrivatePensionSystemView.class));
        // Each missing amount gets its own error, and the recorded calls hold exactly these two,
        // so no calculation was requested.
        presenter.calculatePension("", "500 TL", "12.04.1985", 0);
        presenter.calculatePension("10.000 TL", "", "12.04.1985", 0);
        assertEquals("[showInitialFundsError, showMonthlyContributionError]", view.calls.toString());
    }
}
