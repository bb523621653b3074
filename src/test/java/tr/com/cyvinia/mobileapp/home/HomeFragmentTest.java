/*
 * Robolectric tests of the home tab inside MainActivity. They use MainActivityTest's helpers:
 * openMain to build and settle the screen, shownTab to find the visible tab and started to find a
 * started activity's intent. Most tests click what home shows and check which activity starts or
 * which tab appears. Others first change the stub's data, such as the rating info, or post a
 * request, such as a deposit, and then check how home responds.
 */
package tr.com.cyvinia.mobileapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.state.AppState;
import n.a.a.a.ratingprompt.RateManager;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.dialog.CyviniaCustomRateDialog;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.FinancialNewsFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.HomeFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.applicationlist.ApplicationListActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationdetail.RopApplicationDetailActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationlist.RopApplicationsActivity;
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
        // The welcome-splash flag is stored before openMain, so every test starts with the splash
        // counted as seen.
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).put("NOTIFICATION_WELCOME_HAS_USER_SEE_SPLASH", true);
    }

    @Test
    public void homeShowsAmountsBannersAndCountsAndOpensWhatTheyName() {
        MainActivity main = MainActivityTest.openMain();

        String total = ((TextView) main.findViewById(R.id.total_pension_textview)).getText().toString();
        // The total must hold at least one digit. The message shows the actual text on failure.
        assertTrue(total, total.matches(".*\\d.*"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.pension_chart).getVisibility());
        assertEquals(3, ((ViewPager) main.findViewById(R.id.bannerViewPager)).getAdapter().getCount());

        // one application and one lead; two ROP approvals pending: their list, where each opens its detail
        View applications = main.findViewById(R.id.home_bottom_view);
        assertEquals(View.VISIBLE, applications.getVisibility());
        // The count starts with "2 ", one application plus one lead.
        assertTrue(((TextView) main.findViewById(R.id.application_count_textview)).getText().toString().startsWith("2 "));
        View rop = main.findViewById(R.id.home_bottom_view_rop_applications);
        assertEquals(View.VISIBLE, rop.getVisibility());

        rop.performClick();
        // started drains started intents until one targets RopApplicationsActivity. Earlier
        // intents in the queue are dropped.
        Intent list = MainActivityTest.started(main, RopApplicationsActivity.class);
        assertNotNull(list);
        // Built from that intent so the list screen gets the same extras.
        RopApplicationsActivity approvals = Robolectric.buildActivity(RopApplicationsActivity.class, list).setup().get();
        Harness.settle();
        // Each pair is the product name to find and the ropApplication extra its detail must
        // carry.
        String[][] rows = {{"Primi İadeli Hayat Sigortası", "ROP-3001"}, {"Birikimli Hayat Sigortası", "ROP-3002"}};
        for (String[] row : rows) {
            ((View) Harness.find(approvals.getWindow().getDecorView(), row[0], false).getParent()).performClick();
            Intent detail = MainActivityTest.started(approvals, RopApplicationDetailActivity.class);
            assertNotNull(row[0], detail);
            assertEquals(row[1], detail.getStringExtra("ropApplication"));
        }

        applications.performClick();
        assertNotNull(MainActivityTest.started(main, ApplicationListActivity.class));

        // Tapping the total switches to the products tab instead of starting an activity. Settling
        // applies the tab change.
        main.findViewById(R.id.total_pension_layout).performClick();
        Harness.settle();
        assertTrue(MainActivityTest.shownTab(main) instanceof ProductsFragment);
    }

    @Test
    public void bannersLoadedAgainKeepOneDotEachAndTheFirstBannerUp() {
        MainActivity main = MainActivityTest.openMain();
        ViewPager banners = main.findViewById(R.id.bannerViewPager);
        // The try-again button reloads the banners. After the reload there must still be 3 dots,
        // not added to the first load's, and the pager must be back at item 0.
        main.findViewById(R.id.button_try_agaain_banner).performClick();
        Harness.settle();
        assertEquals(3, ((ViewGroup) main.findViewById(R.id.page_control_onboarding)).getChildCount());
        assertEquals(0, banners.getCurrentItem());
    }

    @Test
    public void theDueCustomRatingDialogRatesOnlyOnceAStarIsChosen() {
        // The customer's rating info in the stub is edited before any home loads it.
        JsonObject info = Harness.backend().data("home").getAsJsonObject().getAsJsonObject("ratingInfo").getAsJsonObject("12345678950");
        info.addProperty("actionType", "0");
        info.addProperty("customPopupCount", 1);
        // a home loads the rating info; a process counted, the next home shown prompts with it
        MainActivityTest.openMain();
        // Counts one process in shared preferences between the two home openings, so the second
        // home has a prompt due.
        new RateManager(RuntimeEnvironment.getApplication()).updateProcessCountSharedPreferences();
        MainActivityTest.openMain();
        Dialog prompt = null;
        // Keeps the last showing CyviniaCustomRateDialog. If none is found, prompt stays null and
        // the next line throws.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof CyviniaCustomRateDialog && d.isShowing()) prompt = d;
        }

        View rate = prompt.findViewById(R.id.rate_alert_positive_button);
        // The rate button starts disabled. Setting 2 stars must enable it.
        assertFalse(rate.isEnabled());
        ((RatingBar) prompt.findViewById(R.id.rating_star)).setRating(2);
        assertTrue(rate.isEnabled());
    }

    @Test
    public void aPullToRefreshAfterADepositShowsTheContractsNewTotal() throws Exception {
        MainActivity main = MainActivityTest.openMain();
        TextView total = main.findViewById(R.id.total_pension_textview);
        // The total is in Turkish format, with a dot for thousands and a comma for decimals.
        assertEquals("185.858,65 TL", total.getText().toString());

        // a 2.500 TL deposit from the existing method, as the choose-payment screen processes it
        JSONObject deposit = new JSONObject().put("packageCode", "BES01").put("contractCode", "100200301")
                .put("amount", new JSONObject().put("amount", 2500).put("currency", "TL"))
                .put("currentPaymentMethod", true).put("processType", 1).put("paymentType", 0);
        // The deposit goes straight to the stub, adding 2.500 TL to contract 100200301.
        Harness.post("pensionPayment/depositMoneyTransfer", deposit);

        ((SwipeRefreshLayout) main.findViewById(R.id.refreshable_content_layout)).setRefreshing(true);
        ((HomeFragment) MainActivityTest.shownTab(main)).onRefresh();
        // setRefreshing and onRefresh act as a pull to refresh would, and settling completes the
        // reload: 185.858,65 + 2.500 = 188.358,65.
        Harness.settle();
        assertEquals("188.358,65 TL", total.getText().toString());
    }

    @Test
    public void lifeRiskCardOpensProductsOnLifeInsuranceAfterTheTabWasSeen() {
        MainActivity main = MainActivityTest.openMain();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation_view);
        // Opening the products tab first and then returning home checks the card's click after
        // that tab already exists.
        tabs.setSelectedItemId(R.id.action_products);
        Harness.settle();
        tabs.setSelectedItemId(R.id.action_home);
        Harness.settle();

        // Finds the view whose text is "Hayat" and walks up to its nearest clickable ancestor, the
        // card.
        View card = Harness.find(main.getWindow().getDecorView(), "Hayat", false);
        while (!card.isClickable()) card = (View) card.getParent();
        card.performClick();
        Harness.settle();
        assertTrue(MainActivityTest.shownTab(main) instanceof ProductsFragment);
        // The products pager must be on index 1, the second page.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.products_view_pager)).getCurrentItem());
    }

    @Test
    public void welcomeRedirectToFonProLeavesNoProgressOverTheFinanceTab() {
        // as FonPro's welcome leaves it after "FonPro'yu Keşfet"
        AppState.getInstance().setWelcomeScreen(new Gson().fromJson("{\"contentId\":302,\"redirectionPage\":3}", WelcomeScreenModel.class));
        // A welcome model with redirectionPage 3 sits in AppState and the opening flag is set
        // before openMain. Home must end on the finance tab with no dialog still showing.
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).put("KEY_IS_WELCOME_PAGE_OPENING", true);
        MainActivity main = MainActivityTest.openMain();
        assertTrue(MainActivityTest.shownTab(main) instanceof FinancialNewsFragment);
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertFalse(shown.isShowing());
    }
}
