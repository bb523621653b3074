/*
 * Checks the contract picker screen given the customer's pension contracts as an extra. Its footer
 * button stays disabled until a contract row is tapped. Confirming then fetches that contract's
 * fund change rights and starts the risk survey with the contract code and rights as extras. The
 * customer is logged in first so the rights lookup runs in a session.
 */
package tr.com.cyvinia.mobileapp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.fonprodetail.FonProDetailActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.RiskSurveyActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;

/** FonPro's contract picker: the chosen contract is checked, its fund change rights fetched, then the survey. */
@RunWith(RobolectricTestRunner.class)
public class FonProDetailTest {

    @Before
    public void setUp() {
        Harness.begin();
        Session.login("12345678950");
    }

    @Test
    public void pickedContractLeadsToTheRiskSurveyWithItsRights() {
        ArrayList<PensionContractModel> contracts = new ArrayList<>();
        // Only package code, contract code, plan name, status and saving amount are filled; the 1
        // and both nulls are passed as they stand.
        contracts.add(new PensionContractModel("BES01", "100200301", "Gelir Amaçlı Bireysel Emeklilik Planı", "Yürürlükte",
                new AmountModel(116550.75, "TL"), null, 1, null));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FonProDetailActivity.class);
        intent.putExtra("fonProPensionsAndContracts", contracts);
        FonProDetailActivity activity = Screens.open(FonProDetailActivity.class, intent);

        View confirm = activity.findViewById(R.id.activity_fon_pro_detail_footer_button);
        // With no contract chosen, confirm cannot be pressed.
        assertEquals(false, confirm.isEnabled());
        // tap climbs from the text to its nearest clickable parent, the contract row, and clicks
        // that.
        Screens.tap(activity, "Gelir Amaçlı Bireysel Emeklilik Planı");
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        Harness.settle();

        // The started intent is only recorded here, so its extras can be read without opening the
        // survey.
        Intent survey = shadowOf(activity).getNextStartedActivity();
        assertEquals(RiskSurveyActivity.class.getName(), survey.getComponent().getClassName());
        assertEquals("100200301", survey.getStringExtra("contractCode"));
        // Neither rights value is in the screen's extras: 11 remaining and 12 allowed come from
        // the backend for this contract, and the default of 0 makes a missing extra fail.
        assertEquals(11, survey.getIntExtra("remainingFundChangeRight", 0));
        assertEquals(12, survey.getIntExtra("fundChangeRight", 0));
    }
}
