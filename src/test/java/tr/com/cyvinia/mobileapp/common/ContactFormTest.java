/*
 * Checks the contact form screen opened from a product row, with product id, source type, category
 * and a flag given as extras. setUp opens a fresh screen for each test. fill types every text
 * field a key at a time and then picks a city and a town in that order. The tests cover a sent
 * form as the stub backend records it, and an identity number that fails the check on its own and
 * within a full form. They also cover the subject picker.
 */
package tr.com.cyvinia.mobileapp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.enums.SupportAction;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.contactform.ContactFormActivity;
import tr.com.cyvinia.mobileapp.scenes.getinformation.getinformation.GetInformationActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;

/** The contact form as a product row opens it outside the app: city, its towns, sent and kept. */
@RunWith(RobolectricTestRunner.class)
public class ContactFormTest {

    /**
     * Recreated in setUp for every test, so nothing typed carries over between tests.
     */
    private ContactFormActivity activity;

    @Before
    public void setUp() {
        Harness.begin();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactFormActivity.class);
        // The id 31 comes back as productId in the sent form, which filledFormIsSentAndKept
        // asserts.
        intent.putExtra("contactFormProductId", 31);
        intent.putExtra("contactFormSourceType", SupportAction.APPLY_NOW);
        intent.putExtra("productCategoryExtra", 3);
        intent.putExtra("contactFormIsFreemium", true);
        activity = Screens.open(ContactFormActivity.class, intent);
    }

    @Test
    public void filledFormIsSentAndKept() {
        // 23456789060 passes the screen's identity check, while 23456789061, differing only in the
        // last digit, fails it in the other tests.
        fill("23456789060");

        View send = activity.findViewById(R.id.button_contact_form_send);
        assertEquals(true, send.isEnabled());
        send.performClick();
        Harness.settle();

        // The stub keeps each received form under contactForms; a size of one means one send made
        // one request.
        JsonArray forms = Screens.received().getAsJsonArray("contactForms");
        assertEquals(1, forms.size());
        JsonObject form = forms.get(0).getAsJsonObject();
        // The town goes out as an id, not a name: picking İstanbul then Kadıköy yields 3402.
        assertEquals("3402", form.get("townId").getAsString());
        // The phone number is sent exactly as typed, ten digits with nothing added.
        assertEquals("5331234567", form.get("phoneNumber").getAsString());
        assertEquals(31, form.get("productId").getAsInt());
        // Dismissing the success dialog moves on to the information screen.
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Tamam");
        assertEquals(GetInformationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void invalidIdentityNumberShowsItsMessageAndKeepsSendOff() {
        Screens.type(activity, R.id.edit_text_contact_form_name, "Deniz");
        Screens.type(activity, R.id.edit_text_contact_form_id_number, "23456789061");
        // Moving focus to the email field is what runs the identity check here, before any send is
        // tried.
        activity.findViewById(R.id.edit_text_contact_form_email).requestFocus();
        Harness.settle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.text_view_contact_form_error_id_number).getVisibility());
        assertFalse(activity.findViewById(R.id.button_contact_form_send).isEnabled());
        // The message is looked up by its visible text anywhere under the window.
        assertNotNull(Harness.find(activity.getWindow().getDecorView(), "Lütfen geçerli bir T.C. Kimlik No giriniz.", false));
    }

    @Test
    public void aFilledFormWithAnInvalidIdentityNumberKeepsSendOff() {
        fill("23456789061");

        // Every other field is valid, so the bad identity number alone keeps send disabled.
        assertFalse(activity.findViewById(R.id.button_contact_form_send).isEnabled());
    }

    @Test
    public void theSubjectRowOpensTheSubjects() {
        // choose picks the row before the looper runs, since these list dialogs never settle.
        Screens.choose(activity, R.id.relative_layout_contact_form_detail_info_holder, "Hayat Sigortası");

        assertEquals("Hayat Sigortası", ((TextView) activity.findViewById(R.id.text_view_contact_form_detail_info)).getText().toString());
    }

    /** Fills every field of the form, the identity number as given. */
    private void fill(String identityNumber) {
        Screens.type(activity, R.id.edit_text_contact_form_name, "Deniz");
        Screens.type(activity, R.id.edit_text_contact_form_surname, "Kaya");
        Screens.type(activity, R.id.edit_text_contact_form_id_number, identityNumber);
        Screens.type(activity, R.id.edit_text_contact_form_email, "deniz@example.com");
        Screens.type(activity, R.id.edit_text_contact_form_phone_number, "5331234567");
        // City comes first because the county list offered next holds the chosen city's towns.
        Screens.choose(activity, R.id.relative_layout_contact_form_city_holder, "İstanbul");
        Screens.choose(activity, R.id.relative_layout_contact_form_county_holder, "Kadıköy");
    }
}
