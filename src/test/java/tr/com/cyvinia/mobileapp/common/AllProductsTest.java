/*
 * Robolectric tests for the all-products screen, run against the Harness backend. They cover
 * listing and search filtering. They also check that a call-back request from inside the app adds
 * a lead to the logged-in customer's backend data. Finally, they check that the same request from
 * outside opens the contact form with the product's id and category.
 */
package tr.com.cyvinia.mobileapp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.allproducts.AllProductsActivity;
import tr.com.cyvinia.mobileapp.scenes.common.contactform.ContactFormActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;

/** All products by section, narrowed by search; "contact me" leaves a lead, or opens the form outside. */
@RunWith(RobolectricTestRunner.class)
public class AllProductsTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test starts from the state Harness.begin sets up.
        Harness.begin();
    }

    /**
     * Lookups start from the window's root view, so they cover the whole screen.
     */
    private static View screen(AllProductsActivity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void sectionsAreListedAndSearched() {
        AllProductsActivity activity = Screens.open(AllProductsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllProductsActivity.class));
        assertNotNull(Harness.find(screen(activity), "BİREYSEL EMEKLİLİK", false));
        assertNotNull(Harness.find(screen(activity), "Tamamlayıcı Sağlık Sigortası", false));

        ((android.widget.EditText) Harness.find(screen(activity), "edit_text_all_products_search", true)).setText("kaza");
        // Settling after typing lets the filter apply before the checks. "kaza" keeps Ferdi Kaza
        // Sigortası and drops Tamamlayıcı Sağlık Sigortası.
        Harness.settle();
        assertNotNull(Harness.find(screen(activity), "Ferdi Kaza Sigortası", false));
        assertNull(Harness.find(screen(activity), "Tamamlayıcı Sağlık Sigortası", false));
    }

    @Test
    public void contactMeInsideTheAppLeavesALead() {
        // Logging in first stores the lead under this identity number in the backend's leads.
        Session.login("12345678950");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllProductsActivity.class);
        intent.putExtra("productFrom", 2);
        intent.putExtra("productType", 3);
        intent.putExtra("fromPageExtra", 1);
        AllProductsActivity activity = Screens.open(AllProductsActivity.class, intent);
        // The product is tapped inside the list view, then the call-me button is tapped by its
        // text.
        Screens.tap(activity.findViewById(R.id.recycler_view_all_products), "Ferdi Kaza Sigortası");
        Screens.tap(activity, "Beni Arayın");

        JsonArray leads = Harness.backend().data("login").getAsJsonObject().getAsJsonObject("leads").getAsJsonArray("12345678950");
        // The newest lead is the last in the array, so any earlier seeded leads do not affect the
        // check.
        JsonObject lead = leads.get(leads.size() - 1).getAsJsonObject();
        assertEquals("Ferdi Kaza Sigortası", lead.getAsJsonObject("detail").get("applicationProductName").getAsString());
        assertNotNull(Harness.dialogView("Tebrikler"));
    }

    @Test
    public void contactMeOutsideOpensTheContactForm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllProductsActivity.class);
        intent.putExtra("fromInsideExtra", false);
        AllProductsActivity activity = Screens.open(AllProductsActivity.class, intent);
        Screens.tap(activity, "Ferdi Kaza Sigortası");
        Screens.tap(activity, "Beni Arayın");

        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactFormActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing extra fails these checks instead of passing.
        assertEquals(31, next.getIntExtra("contactFormProductId", 0));
        assertEquals(3, next.getIntExtra("productCategoryExtra", 0));
    }
}
