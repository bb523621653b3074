/*
 * Builds the payment screens as the app does, with Robolectric activities and fragments, and
 * drives them with clicks, typed text and slider touches against the stub backend. Fragments are
 * hosted in the small HostActivity, and activities are started with the package and contract codes
 * in their intent. After each user step the tests let Harness.settle run. They then check either
 * the text on screen or the contract as the backend stores it, read through storedContract.
 * Dialogs are reached through Harness, either by the names of their views or by the text they
 * show.
 */
package tr.com.cyvinia.mobileapp.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.jaygoo.widget.RangeSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.base.BaseFragment;
import app.enums.PaymentMethod;
import app.network.ApiClient;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changeandcalculatecontribution.ChangeAndCalculateContributionActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changecontributionamount.ChangeContributionAmountFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension.PaymentMethodItem;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.ChangePaymentMethodActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.viewholders.CreditCardViewHolder;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentperiod.ChangePaymentPeriodActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms.OncomingTermsFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidTerms.UnpaidTermsFragment;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;

/** The payment period, contribution, oncoming terms and change-and-calculate screens, built as the app builds them, against the stub. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsScreensTest {

    /**
     * A bare AppCompat activity for hosting fragments. Its BaseFragment.Host callbacks do nothing,
     * so attach, reset and back events from a fragment go nowhere.
     */
    public static class HostActivity extends AppCompatActivity implements BaseFragment.Host {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            // The theme is set before super.onCreate so the AppCompat theme is in place before any
            // view is inflated.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onFragmentAttached(BaseFragment controllerFragment) {
        }

        @Override
        public void onHostReset() {
        }

        @Override
        public void handleBackPressed() {
        }
    }

    @Before
    public void setUp() {
        // A session for the customer is registered on the stub. The cookie is set on the ApiClient
        // that the screens get from getInstance.
        Harness.begin();
        Harness.backend().sessions.put("paymentscreens.stub", Harness.customer("12345678950"));
        ApiClient.getInstance(RuntimeEnvironment.getApplication()).setSessionCookie("JSESSIONID=paymentscreens");
    }

    /**
     * Harness.find gives the view showing a text, often a label inside a row. The walk climbs to
     * the nearest clickable ancestor, whose click listener opens the row.
     */
    private static View clickable(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        return v;
    }

    /**
     * The period picked in the screen's list is the term stored after the confirmation; the
     * contract's detail left open under it shows the new term and amount when the app is back.
     */
    @Test
    public void paymentPeriodScreenStoresThePeriodPickedInItsListAndTheOpenDetailShowsIt() {
        // Logged in, with the splash preference already marked as seen, MainActivity is set up and
        // opened on the products tab.
        Harness.loginAs("12345678950");
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).put("NOTIFICATION_WELCOME_HAS_USER_SEE_SPLASH", true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Harness.settle();
        ((BottomNavigationView) main.get().findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.action_products);
        Harness.settle();
        // The row is found by the package and contract codes written together.
        clickable(Harness.find(main.get().getWindow().getDecorView(), "BES01100200301", false)).performClick();
        Harness.settle();
        // This view is kept and read again after the main screen comes back. The final checks
        // therefore test that the open detail refreshes in place.
        TextView term = main.get().findViewById(R.id.text_view_pension_detail_contribution);
        assertEquals("Katkı Payı / Aylık", term.getText().toString());
        // The main screen is paused and stopped, as when another screen opens over it.
        main.pause().stop();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePaymentPeriodActivity.class);
        intent.putExtra("packageCode", "BES01");
        intent.putExtra("contractCode", "100200301");
        ChangePaymentPeriodActivity activity = Robolectric.buildActivity(ChangePaymentPeriodActivity.class, intent).setup().get();
        Harness.settle();
        // The period screen starts by showing the current payment day, 15.
        assertEquals("15", ((TextView) activity.findViewById(R.id.text_view_change_payment_day)).getText().toString());
        activity.findViewById(R.id.layout_change_payment_period).performClick();
        Harness.settle();
        clickable(Harness.dialogView("3 Aylık")).performClick();
        Harness.settle();
        // Picking the quarterly period previews 750 × 3 = 2250, written with a dot as the
        // thousands separator.
        assertEquals("2.250 TL", ((TextView) activity.findViewById(R.id.edit_text_change_payment_period_amount)).getText().toString());
        activity.findViewById(R.id.button_change_payment_period_apply).performClick();
        Harness.settle();
        Harness.dialogView("alert_positive_button").performClick();
        Harness.settle();
        // After the confirm button the stored term is 2, the value the quarterly choice maps to.
        assertEquals(2, storedContract().get("contributionTerm").getAsInt());
        Harness.dialogView("alert_done_button").performClick();
        Harness.settle();
        // The done button of the success alert closes the period screen.
        assertTrue(activity.isFinishing());
        // Restarting and resuming main stands for coming back to it. The detail then shows the
        // quarterly label and 2250 with two decimals.
        main.restart().resume();
        Harness.settle();
        assertEquals("Katkı Payı / 3 Aylık", term.getText().toString());
        assertEquals("2.250,00 TL", ((TextView) main.get().findViewById(R.id.text_view_contribution_value)).getText().toString());
    }

    /** An amount typed over the one the screen previews for the new period is the amount stored with it. */
    @Test
    public void paymentPeriodScreenStoresTheAmountTypedForTheNewPeriod() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePaymentPeriodActivity.class);
        intent.putExtra("packageCode", "BES01");
        intent.putExtra("contractCode", "100200301");
        ChangePaymentPeriodActivity activity = Robolectric.buildActivity(ChangePaymentPeriodActivity.class, intent).setup().get();
        Harness.settle();
        activity.findViewById(R.id.layout_change_payment_period).performClick();
        Harness.settle();
        clickable(Harness.dialogView("6 Aylık")).performClick();
        Harness.settle();
        ((TextView) activity.findViewById(R.id.edit_text_change_payment_period_amount)).setText("5.000 TL");
        activity.findViewById(R.id.button_change_payment_period_apply).performClick();
        Harness.settle();
        Harness.dialogView("alert_positive_button").performClick();
        Harness.settle();
        // The six-month choice stores term 3.
        assertEquals(3, storedContract().get("contributionTerm").getAsInt());
        assertEquals(5000.0, storedContribution(), 0.001);
    }

    /**
     * Each call builds and sets up a new activity. The flag tells the screen whether it was opened
     * from a deposit (true) or to change the method (false).
     */
    private static ChangePaymentMethodActivity paymentMethodScreen(boolean fromChoosePayment) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePaymentMethodActivity.class);
        intent.putExtra("packageCode", "BES01");
        intent.putExtra("contractCode", "100200301");
        intent.putExtra("amount", "500 TL");
        intent.putExtra("fromChoosePayment", fromChoosePayment);
        ChangePaymentMethodActivity activity = Robolectric.buildActivity(ChangePaymentMethodActivity.class, intent).setup().get();
        Harness.settle();
        return activity;
    }

    /**
     * A deposit from another method, then "Evet" to keeping it: the payment-day slider dragged to a
     * third of its width saves a day in between (not only 1 or 28), and the screen shows that day.
     */
    @Test
    public void paymentDaySliderDraggedInBetweenSavesADayInBetween() {
        ChangePaymentMethodActivity activity = paymentMethodScreen(true);
        // The bank account row is found by its label, then its account info row opens a list
        // dialog.
        clickable(Harness.find(activity.getWindow().getDecorView(), "Akbank Hesabı", false)).performClick();
        Harness.settle();
        clickable(Harness.find(activity.getWindow().getDecorView(), "Hesap Bilgisi", false)).performClick();
        Harness.settle();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // IBAN Numarası
        Harness.settle();
        ((TextView) activity.findViewById(R.id.edit_text_change_payment_method_iban_number)).setText("320006200000000001234567");
        activity.findViewById(R.id.button_change_payment_method_update_payment_type).performClick();
        Harness.settle();
        // Two positive answers in a row: the first confirms the update, and the second is "Evet"
        // to keeping the method. The second one brings up the payment-day slider.
        Harness.dialogView("alert_positive_button").performClick();
        Harness.settle();
        Harness.dialogView("alert_positive_button").performClick();
        Harness.settle();
        View slider = Harness.dialogView("alert_view_range_seek_bar2");
        // Touch at a third of the width and the vertical middle, away from either end of the
        // slider.
        Harness.touch(slider, slider.getWidth() / 3f, slider.getHeight() / 2f);
        Harness.dialogView("alert_positive_button").performClick();
        Harness.settle();
        // A fresh screen opened to change the method shows the stored IBAN payment day.
        int day = Integer.parseInt(((TextView) paymentMethodScreen(false).findViewById(R.id.text_view_iban_payment_day)).getText().toString());
        // 15 is excluded as well as the ends, since 15 is the day this contract showed before. A
        // result of 15 would not prove that a new day was saved.
        assertTrue("day " + day, day > 1 && day < 28 && day != 15);
    }

    /** Opened for a deposit from another method, the screen shows no existing method; opened to change it, it does. */
    @Test
    public void paymentMethodScreenHidesTheExistingMethodOnlyForADeposit() {
        // Two separate screens are built, one per flag, so the visibility seen on one cannot
        // affect the other.
        assertEquals(View.GONE, paymentMethodScreen(true).findViewById(R.id.layout_change_payment_existing_method).getVisibility());
        assertEquals(View.VISIBLE, paymentMethodScreen(false).findViewById(R.id.layout_change_payment_existing_method).getVisibility());
    }

    /** The credit card row picked, then tapped on itself (below its title): its radio and its card details go off together, and on again. */
    @Test
    public void creditCardRowTappedOnItselfTurnsItsRadioAndDetailsTogether() {
        ChangePaymentMethodActivity activity = paymentMethodScreen(false);
        clickable(Harness.find(activity.getWindow().getDecorView(), "Kredi Kartı", false)).performClick();
        Harness.settle();
        RecyclerView list = activity.findViewById(R.id.recycler_view_change_payment_method_payment_list);
        // The first row of the list is the credit card row. It is opened by the click above, so
        // its details start visible.
        View row = list.getLayoutManager().findViewByPosition(0);
        View details = row.findViewById(R.id.relative_layout_change_payment_method_credit_card_child_holder);
        assertEquals(View.VISIBLE, details.getVisibility());
        row.performClick();
        // The select button's tag holds the radio state as a Boolean. It must flip together with
        // the details' visibility on each tap.
        assertEquals(false, row.findViewById(R.id.image_view_change_payment_method_select_button).getTag());
        assertEquals(View.GONE, details.getVisibility());
        row.performClick();
        assertEquals(true, row.findViewById(R.id.image_view_change_payment_method_select_button).getTag());
        assertEquals(View.VISIBLE, details.getVisibility());
    }

    /** The card row bound for a card with no number, then again for a card with one: the number field shows again. */
    @Test
    public void creditCardRowBoundAgainWithANumberShowsTheNumber() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // The card row is inflated from its layout with no parent and bound outside any list.
        View row = android.view.LayoutInflater.from(host).inflate(R.layout.change_payment_method_credit_card, null, false);
        CreditCardViewHolder holder = new CreditCardViewHolder(row);
        // A listener whose every callback does nothing, set before binding.
        holder.setListener(new CreditCardViewHolder.CreditCardActions() {
            public void refreshView() {}
            public void onPaymentTypeClicked(PaymentMethod paymentMethod) {}
            public void onCardNumberChanged(CharSequence creditCardNumber) {}
            public void onExpireDateClick() {}
            public void onPaymentDayClick() {}
        });
        // The first bind has a card with no number and the second has a masked number. The
        // trailing arguments are the same both times, so only the number differs between the two
        // binds.
        holder.bind(new Gson().fromJson("{\"name\":\"Kredi Kartı\",\"isExpanded\":true,\"paymentType\":\"1\",\"model\":{\"paymentType\":\"1\",\"creditCard\":{\"expireMonth\":\"08\",\"expireYear\":\"2028\"}}}", PaymentMethodItem.class), false, true);
        holder.bind(new Gson().fromJson("{\"name\":\"Kredi Kartı\",\"isExpanded\":true,\"paymentType\":\"1\",\"model\":{\"paymentType\":\"1\",\"creditCard\":{\"cardNumber\":\"5421********6789\",\"expireMonth\":\"08\",\"expireYear\":\"2028\"}}}", PaymentMethodItem.class), false, true);
        assertEquals(View.VISIBLE, row.findViewById(R.id.edit_text_change_payment_method_credit_card_number).getVisibility());
    }

    private static com.google.gson.JsonObject storedContract() {
        // Reads this customer's contract from the backend's stored products.
        for (com.google.gson.JsonElement c : Harness.backend().data("products").getAsJsonObject().getAsJsonObject("12345678950").getAsJsonArray("pensionContracts")) {
            if (c.getAsJsonObject().get("contractCode").getAsString().equals("100200301")) return c.getAsJsonObject();
        }
        // A missing contract fails the test here with a message instead of returning null.
        throw new AssertionError("no contract");
    }

    private static double storedContribution() {
        // The stored amount is a plain number, without the amount and currency object the screen
        // models use.
        return storedContract().get("contributionAmount").getAsDouble();
    }

    private static HostActivity contributionAmountScreen() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        PensionContractModel contract = new Gson().fromJson("{\"packageCode\":\"BES01\",\"contractCode\":\"100200301\",\"participantStatus\":\"1\"}", PensionContractModel.class);
        // The detail is a monthly 750 TL contribution with its next payment on day 15.
        PensionContractDetailModel detail = new Gson().fromJson("{\"contributionAmount\":{\"amount\":750.0,\"currency\":\"TL\"},\"contributionTerm\":1,\"nextPaymentDate\":\"15/01/2027\"}", PensionContractDetailModel.class);
        // commitNow adds the fragment at once, so its view exists before the settle lets its
        // requests be answered.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ChangeContributionAmountFragment.newInstance(detail, contract)).commitNow();
        Harness.settle();
        return host;
    }

    /** Typed amount below the minimum is refused by the stub; a valid one is confirmed and stored. */
    @Test
    public void contributionAmountScreenChangesTheAmountAfterConfirmation() {
        HostActivity host = contributionAmountScreen();
        TextView amount = host.findViewById(R.id.edit_text_amount);
        amount.setText("50");
        host.findViewById(R.id.btn_apply).performClick();
        Harness.settle();
        // The 50 TL request is refused, so no confirmation dialog with a positive button appears.
        // Only an alert with a done button is dismissed.
        assertEquals(null, Harness.dialogView("alert_positive_button"));
        Harness.dialogView("alert_done_button").performClick();
        amount.setText("1200");
        host.findViewById(R.id.btn_apply).performClick();
        Harness.settle();
        // Before confirming, the stored amount is still the old 750. The confirmation dialog alone
        // changes nothing.
        assertEquals(750.0, storedContribution(), 0.001);
        Harness.dialogView("alert_positive_button").performClick();
        Harness.settle();
        assertEquals(1200.0, storedContribution(), 0.001);
    }

    /** The screen's view made again with the fragment kept (its tab left and come back to): it loads and shows the suggestion again. */
    @Test
    public void contributionAmountScreenMadeAgainLoadsItsContributionInfoAgain() {
        HostActivity host = contributionAmountScreen();
        androidx.fragment.app.Fragment screen = host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Detaching and attaching the same fragment, each with commitNow, destroys and rebuilds
        // its view while the fragment object is kept.
        host.getSupportFragmentManager().beginTransaction().detach(screen).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(screen).commitNow();
        Harness.settle();
        // The rebuilt view shows the suggestion again, "900 TL", the same suggested amount the
        // presenter tests calculate with.
        assertEquals("900 TL", ((TextView) host.findViewById(R.id.edit_text_amount)).getText().toString());
    }

    /** The age popup's slider runs 56..75 (the layout's range): a finger at 30 % of it picks an age the calculation takes. */
    @Test
    public void contributionAmountAgePopUpPicksARetirementAgeTheCalculationTakes() {
        HostActivity host = contributionAmountScreen();
        // The calculate button opens the age popup with its slider.
        host.findViewById(R.id.btn_calculate).performClick();
        Harness.settle();
        View slider = Harness.dialogView("alert_view_range_seek_bar2");
        // Touch at 30 % of the slider's width, in its vertical middle.
        Harness.touch(slider, slider.getWidth() * 0.3f, slider.getHeight() / 2f);
        Harness.dialogView("alert_positive_button").performClick();
        Harness.settle();
        // The result layout showing confirms the calculation ran with the picked age.
        assertTrue(host.findViewById(R.id.layout_calculation_result).isShown());
        // The screen's own seek bar is read back and must hold an age inside the slider's range.
        int age = (int) ((RangeSeekBar) host.findViewById(R.id.range_seek_bar_change_contribution)).getValue();
        assertTrue(age + " is no retirement age", age >= 56 && age <= 75);
    }

    @Test
    public void oncomingTermsScreenListsTheNextTerms() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        PensionContractModel contract = new Gson().fromJson("{\"packageCode\":\"BES01\",\"contractCode\":\"100200301\",\"participantStatus\":\"1\"}", PensionContractModel.class);
        PensionContractDetailModel detail = new Gson().fromJson("{\"contributionAmount\":{\"amount\":750.0,\"currency\":\"TL\"},\"contributionTerm\":1,\"nextPaymentDate\":\"15/01/2027\"}", PensionContractDetailModel.class);
        // The fragment is made through its companion newInstance from a monthly 750 TL detail.
        OncomingTermsFragment fragment = OncomingTermsFragment.Companion.newInstance(detail, contract);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Harness.settle();
        RecyclerView list = host.findViewById(R.id.oncomingTermsRecyclerview);
        assertTrue(list.getAdapter() != null);
        // Twelve rows are listed, the same count the oncoming-terms presenter test gets from the
        // same detail.
        assertEquals(12, list.getAdapter().getItemCount());
    }

    /** Every unpaid term paid after the confirmation: the success alert's Tamam leaves no progress dialog up. */
    @Test
    public void unpaidTermsScreenPaysTheTermsAndLeavesNoProgressUp() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        PensionContractModel contract = new Gson().fromJson("{\"packageCode\":\"OKS01\",\"contractCode\":\"200400502\",\"participantStatus\":\"1\"}", PensionContractModel.class);
        // The second argument of newInstance is null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, UnpaidTermsFragment.newInstance(contract, null)).commitNow();
        Harness.settle();
        // Select all, then pay, then confirm with the positive button, then close the success
        // alert with done.
        host.findViewById(R.id.unpaidTermsListSelectAllButton).performClick();
        Harness.settle();
        host.findViewById(R.id.unpaidTermsButton).performClick();
        Harness.settle();
        Harness.dialogView("alert_positive_button").performClick();
        Harness.settle();
        Harness.dialogView("alert_done_button").performClick();
        Harness.settle();
        // Every dialog shown during the test, progress dialogs included, must be closed by the
        // end.
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertFalse(shown.isShowing());
    }

    /** Nothing in the app opens it (job 9): it starts with its title, presenter and interactor. */
    @Test
    public void changeAndCalculateContributionScreenStartsWithItsPresenterAndInteractor() {
        // Built with no intent extras at all.
        ChangeAndCalculateContributionActivity activity = Robolectric.buildActivity(ChangeAndCalculateContributionActivity.class).setup().get();
        assertEquals("Katkı Payı Tutarı Değiştir", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // The presenter and interactor fields are read directly and must be set once setup has
        // run.
        assertNotNull(activity.presenter);
        assertNotNull(activity.interactor);
    }
}
