/*
 * Robolectric tests of the suggested-products screen. Each test opens the screen with an intent
 * carrying origin, type and inside values, then checks which products the list shows and which
 * activity back starts. The first test also signs a customer in, taps a product and its call-me
 * button, and finds the resulting lead in the stub backend's data.
 */
package tr.com.cyvinia.mobileapp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts.SuggestedProductsActivity;
import tr.com.cyvinia.mobileapp.scenes.getinformation.getinformation.GetInformationActivity;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;

/** The products a screen suggests by area and type; "contact me" from inside leaves a lead; back goes home. */
@RunWith(RobolectricTestRunner.class)
public class SuggestedProductsTest {

    @Before
    public void setUp() {
        Harness.begin();
    }

    /**
     * Builds the launch intent and opens the screen through Screens.open. The page extra is fixed
     * at 3 for every call; from, type and inside vary per test.
     */
    private static SuggestedProductsActivity open(int from, int type, boolean inside) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuggestedProductsActivity.class);
        intent.putExtra("productFrom", from);
        intent.putExtra("productType", type);
        intent.putExtra("fromInsideExtra", inside);
        intent.putExtra("fromPageExtra", 3);
        return Screens.open(SuggestedProductsActivity.class, intent);
    }

    @Test
    public void lifeProductsOfTheInsuranceAreaAreSuggestedAndOneIsAskedFor() {
        // The login comes first because the lead is filed under this identity number, and the
        // assertion below reads it back from there.
        Session.login("12345678950");
        SuggestedProductsActivity activity = open(2, 2, true);
        View list = activity.findViewById(R.id.recycler_view_products);
        assertNotNull(Harness.find(list, "Birikimli Hayat Sigortası", false));
        // A product of another kind must be absent, so the filter is checked both ways, not only
        // that something shows.
        assertNull(Harness.find(list, "Ferdi Kaza Sigortası", false));

        Screens.tap(list, "Birikimli Hayat Sigortası");
        Screens.tap(activity, "Beni Arayın");
        // Leads are read from the backend's login data under the customer's identity number. The
        // last entry is taken, so earlier leads in the array do not affect the check.
        JsonArray leads = Harness.backend().data("login").getAsJsonObject().getAsJsonObject("leads").getAsJsonArray("12345678950");
        assertEquals("Birikimli Hayat Sigortası", leads.get(leads.size() - 1).getAsJsonObject()
                .getAsJsonObject("detail").get("applicationProductName").getAsString());

        // With inside true, back is expected to start MainActivity; the second test shows that the
        // outside case starts a different screen.
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backFromOutsideGoesToGetInformation() {
        // No login here: the outside path is checked without any session.
        SuggestedProductsActivity activity = open(1, 1, false);
        assertNotNull(Harness.find(activity.findViewById(R.id.recycler_view_products), "Gelir Amaçlı Bireysel Emeklilik Planı", false));
        activity.onBackPressed();
        assertEquals(GetInformationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
