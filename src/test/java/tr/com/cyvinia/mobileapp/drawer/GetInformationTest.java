/*
 * Exercises the get-information screens with no login. It checks the screen each banner starts and
 * the formatting of the amount fields. It runs the pension calculation on the optimistic and
 * pessimistic views, and reads the freemium result tabs built from models passed in the intent.
 * Shown values are read with texts, a tree walk that DrawerJobsTest also uses.
 */
package tr.com.cyvinia.mobileapp.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationModel;
import tr.com.cyvinia.mobileapp.scenes.getinformation.freemiumcalculation.FreemiumCalculationActivity;
import tr.com.cyvinia.mobileapp.scenes.getinformation.getinformation.GetInformationActivity;
import tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensionsystem.PrivatePensionSystemActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;

/** Get-information and its private pension calculation, as a visitor who has not logged in. */
@RunWith(RobolectricTestRunner.class)
public class GetInformationTest {

    @Before
    public void setUp() {
        // No loginAs here, so every screen runs as a visitor.
        Harness.begin();
    }

    @Test
    public void eachBannerOpensItsScreen() {
        Activity activity = Robolectric.buildActivity(GetInformationActivity.class).setup().get();
        int[] banners = {R.id.image_view_get_information_retirement_banner, R.id.image_view_get_information_insurance_banner,
                R.id.image_view_get_information_products_banner, R.id.image_view_get_information_fon_pro_banner};
        List<String> opened = new ArrayList<>();
        for (int banner : banners) {
            activity.findViewById(banner).performClick();
            Harness.settle();
            // Each click starts one activity, and getNextStartedActivity takes it off the queue.
            // The greedy regex drops everything up to the last dot:
            // ".scenes.getinformation.privatepensionsystem.PrivatePensionSystemActivity" becomes
            // "PrivatePensionSystemActivity".
            opened.add(shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        assertEquals("[PrivatePensionSystemActivity, StartRiskAnalysisSurveyActivity, AllProductsActivity, FonProLandingActivity]",
                opened.toString());
    }

    /**
     * Pre-order walk that appends the text of every TextView, EditTexts included, whose id name
     * equals idName, in tree order.
     */
    static void texts(View v, String idName, List<String> into) {
        if (v instanceof TextView && idName.equals(Harness.idName(v))) into.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), idName, into);
        }
    }

    /** The projected savings of the shown scenario after a tap on calculate. */
    private static List<String> calculate(Activity activity, String monthly) {
        ((EditText) activity.findViewById(R.id.edit_text_private_pension_system_monthly_contribution)).setText(monthly);
        activity.findViewById(R.id.button_private_pension_system_calculate_total_pension).performClick();
        // The calculate click's result arrives only after settling, so the amounts are read after
        // it.
        Harness.settle();
        List<String> savings = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), "text_view_change_contribution_calculation_second_amount", savings);
        return savings;
    }

    @Test
    public void thePensionCalculationFollowsTheInputsWithoutLogin() {
        Activity activity = Robolectric.buildActivity(PrivatePensionSystemActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_text_private_pension_system_initial_funds)).setText("10000");
        ((EditText) activity.findViewById(R.id.edit_text_private_pension_system_birthdate)).setText("12.04.1985");
        ((EditText) activity.findViewById(R.id.edit_text_private_pension_system_retirement_plan)).setText("Toplu ödeme");
        // the amount fields format what is typed
        assertEquals("10.000 TL", ((EditText) activity.findViewById(R.id.edit_text_private_pension_system_initial_funds)).getText().toString());

        List<String> optimistic = calculate(activity, "500");
        // The optimistic view shows four projected amounts.
        assertEquals(4, optimistic.size());
        // Tapping the pessimistic title switches the shown scenario without a new calculation.
        activity.findViewById(R.id.text_view_pessimistic_title).performClick();
        Harness.settle();
        List<String> pessimistic = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), "text_view_change_contribution_calculation_second_amount", pessimistic);
        assertNotEquals(optimistic, pessimistic);
        // Recalculating with 1000 changes the shown savings from the pessimistic ones read before.
        assertNotEquals(pessimistic, calculate(activity, "1000"));
    }

    /**
     * Builds one CalculationModel per projection from JSON, with 1-based "Yıl" titles, "0 TL"
     * current values, the index as order, and no highlight.
     */
    private static ArrayList<CalculationModel> models(String... projections) throws JSONException {
        ArrayList<CalculationModel> models = new ArrayList<>();
        for (int i = 0; i < projections.length; i++) {
            models.add(new CalculationModel(new JSONObject().put("title", "Yıl " + (i + 1)).put("currentValue", "0 TL")
                    .put("projectionValue", projections[i]).put("order", i).put("highlighted", false)));
        }
        return models;
    }

    @Test
    public void theFreemiumResultShowsEachScenarioInItsTab() throws JSONException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreemiumCalculationActivity.class)
                .putParcelableArrayListExtra("optimisticCalculations", models("120.000 TL", "240.000 TL"))
                .putParcelableArrayListExtra("pessimisticCalculations", models("90.000 TL", "150.000 TL"));
        FragmentActivity activity = Robolectric.buildActivity(FreemiumCalculationActivity.class, intent).setup().get();
        Harness.settle();
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tab_layout_freemium_calculation_top_bar)).getTabCount());
        List<String> optimistic = new ArrayList<>();
        List<String> pessimistic = new ArrayList<>();
        // The first fragment is the optimistic tab and the second the pessimistic one, as the
        // extras' values below show.
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        texts(tabs.get(0).getView(), "text_view_private_pension_calculation_row_value", optimistic);
        texts(tabs.get(1).getView(), "text_view_private_pension_calculation_row_value", pessimistic);
        assertEquals("[120.000 TL, 240.000 TL]", optimistic.toString());
        assertEquals("[90.000 TL, 150.000 TL]", pessimistic.toString());
    }

    @Test
    public void anEighthDigitIsDroppedAndTheAmountKept() {
        Activity activity = Robolectric.buildActivity(PrivatePensionSystemActivity.class).setup().get();
        EditText monthly = activity.findViewById(R.id.edit_text_private_pension_system_monthly_contribution);
        monthly.setText("1234567");
        // the next digit typed where the cursor stands, before " TL"
        monthly.getText().insert(monthly.getSelectionStart(), "8");
        assertEquals("1.234.567 TL", monthly.getText().toString());
    }
}
