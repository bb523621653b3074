package tr.com.cyvinia.mobileapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import n.a.a.a.ratingprompt.RateManager;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.dialog.CyviniaCustomRateDialog;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.applicationlist.ApplicationListActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationdetail.RopApplicationDetailActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.ProductsFragment;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;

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
    public void theDueCustomRatingDialogRatesOnlyOnceAStarIsChosen() {
        JsonObject info = Harness.backend().data("home").getAsJsonObject().getAsJsonObject("ratingInfo").getAsJsonObject("12345678950");
        info.addProperty("actionType", "0");
        info.addProperty("customPopupCount", 1);
        // a home loads the rating info; a process counted, the next home shown prompts with it
        MainActivityTest.openMain();
        new RateManager(RuntimeEnvironment.getApplication()).updateProcessCountSharedPreferences();
        MainActivityTest.openMain();
        Dialog prompt = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof CyviniaCustomRateDialog && d.isShowing()) prompt = d;
        }

        View rate = prompt.findViewById(R.id.rate_alert_positive_button);
        assertFalse(rate.isEnabled());
        ((RatingBar) prompt.findViewById(R.id.rating_star)).setRating(2);
        assertTrue(rate.isEnabled());
    }
}
