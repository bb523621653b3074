/*
 * Robolectric tests that drive the government contribution screen and the pension list it opens,
 * each one logged in as the same stub customer. The screens are never launched by the framework.
 * Each started intent is read from the shadow activity, and the next activity is built from it by
 * hand, so one test can carry the contribution amount from the first intent into the payment
 * method intent. The class-level h900dp qualifier gives the screen a fixed height. The
 * full-benefit test edits the stub's stored contract history before the screen is built.
 */
package tr.com.cyvinia.mobileapp.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.choosepaymentmethod.ChoosePaymentMethodActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution.GovernmentContributionActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionlist.PensionListActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;

/**
 * The government contribution screen (its circular slider, its full-benefit banner) and the pension
 * list for its payment: "pay now" lists the customer's contracts from the stub; the one tapped is
 * paid into.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class ProductsPensionListTest {

    @Before
    public void setUp() {
        Harness.begin();
        Harness.loginAs(ProductsSupport.AYSE);
    }

    @Test
    public void theContractTappedInThePensionListIsTheOnePaidInto() {
        GovernmentContributionActivity contribution = Robolectric.buildActivity(GovernmentContributionActivity.class).setup().get();
        Harness.settle();
        Harness.find(contribution.getWindow().getDecorView(), "button_pay_now", true).performClick();
        Harness.settle();
        // Nothing is launched here; the shadow only returns the intent the contribution screen
        // started, which is then checked and reused.
        Intent listIntent = shadowOf(contribution).getNextStartedActivity();
        assertEquals(PensionListActivity.class.getName(), listIntent.getComponent().getClassName());

        // Building the list from listIntent passes on its extras, including
        // governmentContributionAmount, which the payment intent must repeat at the end.
        PensionListActivity list = Robolectric.buildActivity(PensionListActivity.class, listIntent).setup().get();
        Harness.settle();
        View root = list.getWindow().getDecorView();
        // The first contract is listed as well, so the tap below has to change the selection away
        // from the first contract.
        assertNotNull(Harness.find(root, "BES01100200301", false));
        View row = Harness.find(root, "OKS01200400502", false);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        Harness.settle();
        // The banner names the tapped plan with its contract code in parentheses: row
        // OKS01200400502 gives code 200400502, not the first contract's 100200301.
        assertEquals("Otomatik Katılım Emeklilik Planı (200400502)",
                ((TextView) Harness.find(root, "text_view_pension_list_banner_text", true)).getText().toString());
        Harness.find(root, "button_pension_list_pay_now", true).performClick();
        Intent pay = shadowOf(list).getNextStartedActivity();
        assertEquals(ChoosePaymentMethodActivity.class.getName(), pay.getComponent().getClassName());
        // The payment intent carries the tapped contract's code.
        assertEquals("200400502", pay.getStringExtra("contractCode"));
        // The amount is passed on unchanged from the list's own intent.
        assertEquals(listIntent.getStringExtra("governmentContributionAmount"), pay.getStringExtra("amount"));
    }

    @Test
    public void theCircularSliderIsDrawnInItsOwnSize() {
        GovernmentContributionActivity contribution = Robolectric.buildActivity(GovernmentContributionActivity.class).setup().get();
        Harness.settle();
        // A height above zero shows the slider was laid out at a size of its own inside the
        // fixed-height window.
        assertTrue(Harness.find(contribution.getWindow().getDecorView(), "seekbar_point", true).getHeight() > 0);
    }

    @Test
    public void theFullBenefitShowsItsBannerText() {
        // paid this year up to the yearly maximum
        JsonObject payment = new JsonObject();
        // The year comes from today's date, so the payment counts as this year's whenever the test
        // runs.
        payment.addProperty("date", "02/01/" + LocalDate.now().getYear());
        payment.addProperty("processType", 1);
        payment.addProperty("amount", 24624.0);
        // The payment is added to the stored contract before the activity is built, so the
        // screen's first load already sees it.
        ProductsSupport.contract("100200301").getAsJsonArray("histories").add(payment);

        GovernmentContributionActivity contribution = Robolectric.buildActivity(GovernmentContributionActivity.class).setup().get();
        Harness.settle();
        View root = contribution.getWindow().getDecorView();
        assertNotNull(Harness.find(root, "layout_government_contribution_full_benefit", true));
        assertTrue(((TextView) Harness.find(root, "text_view_government_contribution_banner_text", true)).length() > 0);
    }
}
