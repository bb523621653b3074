package tr.com.cyvinia.mobileapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.state.AppState;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.applicationlist.ApplicationListActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationdetail.RopApplicationDetailActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.FinancialNewsFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.ProductsFragment;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.WelcomeScreenModel;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void setUp() {
        Harness.begin();
        Harness.loginAs("12345678950");
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).put("NOTIFICATION_WELCOME_HAS_USER_SEE_SPLASH", true);
    }

    @Test
    public void homeShowsAmountsBannersAndCountsAndOpensWhatTheyName() {
        MainActivity main = MainActivityTest.openMain();

        String total = ((TextView) main.findViewById(R.id.total_pension_textview)).getText().toString();
        assertTrue(total, total.matches(".*\\d.*"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.pension_chart).getVisibility());
        assertEquals(3, ((ViewPager) main.findViewById(R.id.bannerViewPager)).getAdapter().getCount());

        // one application and one lead; one ROP approval pending
        View applications = main.findViewById(R.id.home_bottom_view);
        assertEquals(View.VISIBLE, applications.getVisibility());
        assertTrue(((TextView) main.findViewById(R.id.application_count_textview)).getText().toString().startsWith("2 "));
        View rop = main.findViewById(R.id.home_bottom_view_rop_applications);
        assertEquals(View.VISIBLE, rop.getVisibility());

        rop.performClick();
        Intent detail = MainActivityTest.started(main, RopApplicationDetailActivity.class);
        assertNotNull(detail);
        assertEquals("ROP-3001", detail.getStringExtra("ropApplication"));

        applications.performClick();
        assertNotNull(MainActivityTest.started(main, ApplicationListActivity.class));

        main.findViewById(R.id.total_pension_layout).performClick();
        Harness.settle();
        assertTrue(MainActivityTest.shownTab(main) instanceof ProductsFragment);
    }

    @Test
    public void lifeRiskCardOpensProductsOnLifeInsuranceAfterTheTabWasSeen() {
        MainActivity main = MainActivityTest.openMain();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation_view);
        tabs.setSelectedItemId(R.id.action_products);
        Harness.settle();
        tabs.setSelectedItemId(R.id.action_home);
        Harness.settle();

        View card = Harness.find(main.getWindow().getDecorView(), "Hayat", false);
        while (!card.isClickable()) card = (View) card.getParent();
        card.performClick();
        Harness.settle();
        assertTrue(MainActivityTest.shownTab(main) instanceof ProductsFragment);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.products_view_pager)).getCurrentItem());
    }

    @Test
    public void welcomeRedirectToFonProLeavesNoProgressOverTheFinanceTab() {
        // as FonPro's welcome leaves it after "FonPro'yu Keşfet"
        AppState.getInstance().setWelcomeScreen(new Gson().fromJson("{\"contentId\":302,\"redirectionPage\":3}", WelcomeScreenModel.class));
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).put("KEY_IS_WELCOME_PAGE_OPENING", true);
        MainActivity main = MainActivityTest.openMain();
        assertTrue(MainActivityTest.shownTab(main) instanceof FinancialNewsFragment);
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertFalse(shown.isShowing());
    }
}
