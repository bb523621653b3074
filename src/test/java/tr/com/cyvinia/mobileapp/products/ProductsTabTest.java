/*
 * A single Robolectric test walks through the products tab from MainActivity against the stub
 * customer. It selects the tab, checks the totals and the contract rows, then opens a contract's
 * detail and leaves it. Next it cancels the auto-enrolled contract on the retention screen and
 * hands that screen's result back to MainActivity by hand. Finally it finds the cancelled contract
 * among the old ones and opens it. All steps share one root view, and later steps depend on the
 * stub data the earlier steps changed.
 */
package tr.com.cyvinia.mobileapp.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.applicationstatus.ApplicationStatusActivity;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.ProductsFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.retentioninfo.RetentionInfoActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;

/**
 * The products tab from the main screen: the pension contracts' total, the active count and the
 * customer's contracts on their tab, shown again after a contract's detail is left and refreshed
 * after the retention screen cancels an auto-enrolment, whose contract then shows among the old
 * ones and opens its cancellation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class ProductsTabTest {

    @Before
    public void setUp() {
        Harness.begin();
        Harness.loginAs(ProductsSupport.AYSE);
        // The welcome-splash flag is stored before MainActivity is built, so the activity reads it
        // on creation.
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
            // Tab fragments can stay added while hidden, so the tab counts as shown only if some
            // ProductsFragment is both added and visible.
            shown |= f instanceof ProductsFragment && f.isAdded() && !f.isHidden();
        }
        assertTrue(shown);
        View root = main.getWindow().getDecorView();
        assertEquals("2 aktif", ((TextView) Harness.find(root, "active_contracts_textview", true)).getText().toString());
        // contains is used instead of equals, so text around the formatted total does not matter.
        assertTrue(((TextView) Harness.find(root, "total_pension_textview", true)).getText().toString().contains("185.858"));
        assertNotNull(Harness.find(root, "Gelir Amaçlı Bireysel Emeklilik Planı", false));

        // a contract's detail pushed and left: the tab's nested pages show the contracts again
        Harness.find(root, "pension_policy_item", true).performClick();
        Harness.settle();
        // The back button's presence shows the detail page replaced the list.
        assertNotNull(Harness.find(root, "pension_back_button", true));
        Harness.find(root, "pension_back_button", true).performClick();
        Harness.settle();
        assertEquals("2 aktif", ((TextView) Harness.find(root, "active_contracts_textview", true)).getText().toString());
        assertNotNull(Harness.find(root, "pension_policy_item", true));

        // the auto-enrolled contract's retention screen, once it cancels (result 22), refreshes the list
        View row = Harness.find(root, "OKS01200400502", false);
        while (!row.isClickable()) row = (View) row.getParent();
        // Tapping the auto-enrolled contract's row opens it, and its menu offers the cancellation
        // option.
        row.performClick();
        Harness.settle();
        Harness.find(root, "menu_icon_holder", true).performClick();
        Harness.settle();
        Harness.dialogView("Otomatik katılımdan cay").performClick();
        Harness.settle();
        // The retention screen is started for a result, which is what lets its result code be
        // returned to MainActivity later.
        Intent retention = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(RetentionInfoActivity.class.getName(), retention.getComponent().getClassName());
        RetentionInfoActivity screen = Robolectric.buildActivity(RetentionInfoActivity.class, retention).setup().get();
        Harness.settle();
        Harness.find(screen.getWindow().getDecorView(), "btn_cancel_retention", true).performClick();
        Harness.settle();
        // The contract is still active after the cancel tap, because the change waits for the
        // confirmation dialog.
        assertEquals(1, ProductsSupport.contract("200400502").get("isActive").getAsInt());
        Harness.dialogView("alert_positive_button").performClick();
        Harness.settle();
        Harness.dialogView("alert_done_button").performClick();
        Harness.settle();
        assertTrue(screen.isFinishing());
        // Robolectric does not pass results back between activities, so the retention screen's
        // result code is handed to MainActivity here with the same intent.
        shadowOf(main).receiveResult(retention, shadowOf(screen).getResultCode(), null);
        Harness.settle();
        // The refreshed tab now counts one active contract.
        assertEquals("1 aktif", ((TextView) Harness.find(root, "active_contracts_textview", true)).getText().toString());

        // the cancelled contract is an old one, shown by its tab's old-contracts checkbox; it opens
        // the cancellation's application
        assertNull(Harness.find(root, "OKS01200400502", false));
        // Climbing to the RecyclerView keeps the checkbox lookup inside the list that holds the
        // first contract.
        View list = Harness.find(root, "BES01100200301", false);
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        // Ticking the checkbox reveals the old contracts, including the one just cancelled.
        Harness.find(list, "image_view_list_checkbox", true).performClick();
        Harness.settle();
        row = Harness.find(root, "OKS01200400502", false);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        Harness.settle();
        // Opening the cancelled contract starts the application status screen instead of a detail
        // page.
        assertEquals(ApplicationStatusActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
