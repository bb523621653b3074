/*
 * Robolectric tests of the tax-discount contact form opened for a life policy. setUp signs a
 * customer in and launches the form with source, package, policy and renewal codes. One test edits
 * the prefilled e-mail and sends it, then checks the receipt the stub backend stored, the success
 * dialog, and that confirming the dialog finishes the screen. The other enters a malformed address
 * and checks that nothing is sent and an error dialog shows.
 */
package tr.com.cyvinia.mobileapp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.taxdiscountcontactform.TaxDiscountContactFormActivity;
import tr.com.cyvinia.mobileapp.scenes.common.taxdiscountcontactform.type.ContactFormType;
import tr.com.cyvinia.mobileapp.testing.Harness;

/** The last receipt of a life policy, sent to the e-mail address the customer confirms. */
@RunWith(RobolectricTestRunner.class)
public class TaxDiscountContactFormTest {

    private TaxDiscountContactFormActivity activity;

    @Before
    public void setUp() {
        Harness.begin();
        Session.login("12345678950");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaxDiscountContactFormActivity.class);
        intent.putExtra("contactFormSource", ContactFormType.LIFE_DETAIL);
        intent.putExtra("packageCode", "HYT01");
        intent.putExtra("policyCode", "300500");
        intent.putExtra("renewalCode", "2");
        // setup() drives the activity through create, start and resume, and settle lets queued
        // work run, so the e-mail field already holds its prefilled address when a test starts.
        activity = Robolectric.buildActivity(TaxDiscountContactFormActivity.class, intent).setup().get();
        Harness.settle();
    }

    private JsonArray receipts() {
        // Reads the receipts the stub backend keeps under its common data. The lookup is repeated
        // on each call, so the count reflects sends made since setUp.
        return Harness.backend().data("common").getAsJsonObject().getAsJsonObject("received").getAsJsonArray("receipts");
    }

    @Test
    public void receiptGoesToTheConfirmedAddress() {
        EditText email = activity.findViewById(R.id.edit_text_tax_discount_form_email);
        // The prefilled address is checked first, so the test shows that the edited address, not
        // the prefilled one, is what gets sent.
        assertEquals("ayse.yilmaz@example.com", email.getText().toString());
        email.setText("ayse@example.org");
        activity.findViewById(R.id.button_tax_discount_contact_form_send_form).performClick();
        Harness.settle();

        // Exactly one receipt is expected; a second send from this click would break the count.
        assertEquals(1, receipts().size());
        JsonObject receipt = receipts().get(0).getAsJsonObject();
        assertEquals("ayse@example.org", receipt.get("email").getAsString());
        assertEquals("300500", receipt.get("policyCode").getAsString());
        assertNotNull(Harness.dialogView(activity.getString(R.string.tax_discount_contact_form_success_message)));
        Harness.dialogView("Tamam").performClick();
        Harness.settle();
        // Tapping Tamam on the success dialog is what ends the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void invalidAddressIsNotSent() {
        ((EditText) activity.findViewById(R.id.edit_text_tax_discount_form_email)).setText("ayse@");
        // The address has nothing after the @, and the test expects the send to stop before any
        // receipt reaches the backend.
        activity.findViewById(R.id.button_tax_discount_contact_form_send_form).performClick();
        Harness.settle();

        assertEquals(0, receipts().size());
        assertNotNull(Harness.dialogView("Lütfen geçerli bir e-posta adresi girin."));
    }
}
