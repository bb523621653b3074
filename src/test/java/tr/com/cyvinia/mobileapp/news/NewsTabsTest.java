/*
 * Drives the main screen's bottom tabs against the stub backend: financial news with a failing
 * then restored markets feed, the campaign list and detail, opportunity benefits, the
 * tax-discount, dream-retirement and contribution-amount calculators, and fund-performance date
 * filtering. Each test logs a customer in, builds MainActivity and then searches the decor view
 * for widgets. The searches go through Harness.find, whose boolean, as the calls here use it,
 * chooses between an id name (true) and shown text (false). After each action, Harness.settle is
 * called before anything is asserted, so that pending work has run first.
 */
package tr.com.cyvinia.mobileapp.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails.catchcampaign.CatchCampaignActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;

/** The opportunities and calculations tabs opened from the main screen, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class NewsTabsTest {

    /**
     * Built once per test in setUp; every view lookup goes through it or through its decor view.
     */
    private MainActivity main;
    private View root;

    @Before
    public void setUp() {
        Harness.begin();
        Harness.loginAs("12345678950");
        // Stored before MainActivity is built, so the value is in place when the screen starts.
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).put("NOTIFICATION_WELCOME_HAS_USER_SEE_SPLASH", true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Harness.settle();
        root = main.getWindow().getDecorView();
    }

    /**
     * Selects a bottom-navigation item and settles, so that the tab's screen and its loads are
     * done before the test looks at it.
     */
    private void openTab(int item) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(item);
        Harness.settle();
    }

    @Test
    public void financialNewsShowsRetryWhenMarketsFailAndLoadsThemOnIt() {
        com.google.gson.JsonObject news = Harness.backend().data("news").getAsJsonObject();
        com.google.gson.JsonElement markets = news.remove("financialMarkets");
        openTab(R.id.action_financial);
        View retry = main.findViewById(R.id.button_try_again_financial_markets);
        assertEquals(View.VISIBLE, retry.getVisibility());

        news.add("financialMarkets", markets);
        // The retry button is clicked only after the data is restored, so the second load succeeds
        // and the button hides.
        retry.performClick();
        Harness.settle();
        assertEquals(View.GONE, retry.getVisibility());
        assertNotNull(Harness.find(root, "USD/TRY", false));
    }

    @Test
    public void campaignsListShowsItsBannersFromMain() throws InterruptedException {
        openTab(R.id.action_campaigns);
        View banner = Harness.find(root, "image_view_campaign_banner", true);
        assertNotNull(banner);
        // The banner's image request (Glide, on its own threads) completes instead of staying on
        // the placeholder.
        Request request = (Request) banner.getTag(R.id.glide_custom_view_target_tag);
        // Polls for up to 100 rounds of 20 ms, about two seconds, because Glide finishes on its
        // own threads; settling each round lets main-thread callbacks run.
        for (int i = 0; i < 100 && !request.isComplete(); i++) {
            Thread.sleep(20);
            Harness.settle();
        }
        assertTrue(request.isComplete());

        // A campaign's detail, then back: the list is made again and loads again.
        ((View) banner.getParent()).performClick();
        Harness.settle();
        // The detail shows the first campaign's title; pressing back must rebuild the list, which
        // is then clicked again below.
        assertNotNull(Harness.find(root, "Yeni Yıl Katkı Payı Kampanyası", false));
        main.onBackPressed();
        Harness.settle();
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.recycler_view_campaigns);

        // The shop campaign: "catch campaign" fetches a token and opens its page with it.
        list.getChildAt(1).performClick();
        // The second row is the shop campaign whose URL is checked below.
        Harness.settle();
        Harness.find(root, "button_campaign_detail_catch_campaign", true).performClick();
        Harness.settle();
        // Robolectric records the started intent instead of launching the activity, so its target
        // and extras can be read here.
        android.content.Intent started = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(CatchCampaignActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://shop.example/k200", started.getStringExtra("catchCampaignUrl"));
        // The token comes from the backend, so only its presence is checked, not its value.
        assertNotNull(started.getStringExtra("catchCampaignCustomToken"));
    }

    @Test
    public void benefitsFromTheOpportunitiesTabAgainAfterADetail() {
        openTab(R.id.action_campaigns);
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.view_pager_opportunities)).setCurrentItem(1, false);
        Harness.settle();
        // Climbs from the matched text to the row directly under the RecyclerView and clicks that
        // row, not the text view itself.
        View item = Harness.find(root, "Ücretsiz Check-up", false);
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) item = (View) item.getParent();
        item.performClick();
        Harness.settle();
        assertNotNull(Harness.find(root, "text_view_benefits_detail_desc", true));
        // Back: the page's view is made again and shows the list again.
        main.onBackPressed();
        Harness.settle();
        // The same text is found again only if the page's view was rebuilt with its list after
        // back.
        assertNotNull(Harness.find(root, "Ücretsiz Check-up", false));
    }

    /**
     * Fills in the given gross salary and a fixed premium of 2000, runs the calculation and
     * returns the monthly tax base as shown text.
     */
    private String taxBase(String salary) {
        ((EditText) Harness.find(root, "edit_text_calculation_tax_discount_gross_salary_amount", true)).setText(salary);
        ((EditText) Harness.find(root, "edit_text_calculation_tax_discount_premium_amount", true)).setText("2000");
        Harness.find(root, "button_calculation_tax_discount_calculate", true).performClick();
        Harness.settle();
        return ((TextView) Harness.find(root, "text_view_tax_discount_result_monthly_tax_base", true)).getText().toString();
    }

    @Test
    public void taxDiscountFromTheCalculationsTabAgainAfterBack() {
        openTab(R.id.action_calculations);
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.view_pager_calculations)).setCurrentItem(2, false);
        Harness.settle();
        // The result uses dots for thousands and a comma for decimals; both expected values are
        // 85% of the salary entered (40000 × 0.85 = 34000, 90000 × 0.85 = 76500).
        assertEquals("34.000,00 TL", taxBase("40000"));
        // Back to the form (its view made again) and a second calculation from other inputs.
        main.onBackPressed();
        Harness.settle();
        assertEquals("76.500,00 TL", taxBase("90000"));
    }

    @Test
    public void dreamRetirementChangeNamesTheChosenScenarioAndResetsThePage() {
        openTab(R.id.action_calculations);
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.view_pager_calculations)).setCurrentItem(1, false);
        Harness.settle();
        // Opens the agreement options and calls the dropdown's item-click listener directly with
        // position 0, so the first option is chosen without showing the list.
        Harness.find(root, "edit_text_calculation_dream_retirement_agreement", true).performClick();
        ((AutoCompleteTextView) Harness.find(root, "text_view_calculation_dream_retirement_agreement_options", true))
                .getOnItemClickListener().onItemClick(null, null, 0, 0);
        ((EditText) Harness.find(root, "edit_text_calculation_dream_retirement_total_saving_goal", true)).setText("3000000");
        Harness.find(root, "button_calculation_dream_retirement_calculate", true).performClick();
        Harness.settle();
        // Chooses the pessimistic scenario before asking to change the contribution.
        Harness.find(root, "text_view_pessimistic_title", true).performClick();
        Harness.settle();
        Harness.find(root, "button_calculation_dream_retirement_change_contribution", true).performClick();
        Harness.settle();
        // Confirms the change in the first dialog; a second dialog then shows the result message
        // checked below.
        Harness.dialogView("alert_positive_button").performClick();
        Harness.settle();
        // The pessimistic amount confirmed, not the optimistic one (4.772,25 TL).
        assertTrue(((TextView) Harness.dialogView("alert_message")).getText().toString().endsWith("9.772,57 TL olarak güncellenmiştir."));
        // Closing the result dialog is what resets the page.
        Harness.dialogView("alert_done_button").performClick();
        Harness.settle();
        // The page holds a fresh, empty form in place of the old one.
        assertEquals("", ((EditText) Harness.find(root, "edit_text_calculation_dream_retirement_total_saving_goal", true)).getText().toString());
    }

    @Test
    public void contributionAmountClearsAPastedNumberTooLongForAnAmount() {
        openTab(R.id.action_calculations);
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.view_pager_calculations)).setCurrentItem(0, false);
        Harness.settle();
        EditText amount = (EditText) Harness.find(root, "edit_text_calculation_contribution_amount_contribution_amount", true);
        // Eleven digits are set in one go, as a paste would be, and the field must end up empty.
        amount.setText("12345678901");
        Harness.settle();
        assertEquals("", amount.getText().toString());
    }

    @Test
    public void fundPerformancesFromAStartDateInMarch() {
        openTab(R.id.action_financial);
        Harness.find(root, "relative_layout_financial_news_detail_section", true).performClick();
        Harness.settle();
        Harness.find(root, "relative_layout_fund_performances_date_range_holder", true).performClick();
        Harness.find(root, "relative_layout_start_date_holder", true).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // March 1 of the previous year keeps the start date in the past whatever the current date.
        picker.updateDate(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1, java.util.Calendar.MARCH, 1);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Harness.settle();
        Harness.find(root, "button_fund_performances_filter", true).performClick();
        // dialogView returns null when no dialog with that element is showing, so the check below
        // passes only if no alert appeared.
        Harness.settle();
        // The range is taken: no alert that the start date lies after the end date.
        assertEquals(null, Harness.dialogView("alert_message"));
    }
}
