package tr.com.cyvinia.mobileapp.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.state.AppState;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.ProductsFragment;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;

/**
 * The products tab from the main screen: the pension contracts' total, the active count and the
 * customer's contracts on their tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductsTabTest {

    @Before
    public void setUp() {
        Harness.begin();
        Harness.loginAs(ProductsSupport.AYSE);
        AppState.getInstance().setLoggedIn(false);
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).put("NOTIFICATION_WELCOME_HAS_USER_SEE_SPLASH", true);
    }

    @Test
    public void productsTabShowsThePensionTotalActiveCountAndContracts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Harness.settle();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.action_products);
        Harness.settle();
        boolean shown = false;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            shown |= f instanceof ProductsFragment && f.isAdded() && !f.isHidden();
        }
        assertTrue(shown);
        View root = main.getWindow().getDecorView();
        assertEquals("2 aktif", ((TextView) Harness.find(root, "active_contracts_textview", true)).getText().toString());
        assertTrue(((TextView) Harness.find(root, "total_pension_textview", true)).getText().toString().contains("185.858"));
        assertNotNull(Harness.find(root, "Gelir Amaçlı Bireysel Emeklilik Planı", false));
    }
}
