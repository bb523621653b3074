/*
 * Drives the calculation screen through a contribution change and checks what the backend stub
 * holds afterwards. setUp starts the harness and logs in the customer whose seeded products data
 * holds the contract. The test builds the contract and its detail from JSON, wraps them with the
 * new and old amounts into the result extra, and opens the screen. It then approves and applies in
 * the confirmation dialog. contribution() reads the amount back from the stub's products data, so
 * the main assertion checks the stored state rather than the screen.
 */
package tr.com.cyvinia.mobileapp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.calculationbase.CalculationBaseActivity;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultDetail;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationSourceScreen;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;

/** A new contribution amount: both scenarios calculated, checked, confirmed and applied to the contract. */
@RunWith(RobolectricTestRunner.class)
public class CalculationBaseTest {

    @Before
    public void setUp() {
        Harness.begin();
        // This identity number is also the key under which contribution() finds the customer's
        // contracts in the backend data.
        Session.login("12345678950");
    }

    /**
     * Walks the pension contracts stored for the logged-in customer and returns the contribution
     * of the contract with the code this test changes; no match throws, so a reseeded backend
     * fails instead of yielding a default.
     */
    private static double contribution() {
        for (JsonElement c : Harness.backend().data("products").getAsJsonObject().getAsJsonObject("12345678950").getAsJsonArray("pensionContracts")) {
            // Here contributionAmount is a plain number, unlike the detail model below where it is
            // an amount object with a currency.
            if (c.getAsJsonObject().get("contractCode").getAsString().equals("100200301")) return c.getAsJsonObject().get("contributionAmount").getAsDouble();
        }
        // Reached only when the customer has no contract with that code.
        throw new AssertionError();
    }

    @Test
    public void newContributionIsCalculatedConfirmedAndApplied() throws Exception {
        // The JSON uses unquoted keys and single quotes, which org.json's lenient parser accepts.
        PensionContractModel contract = new PensionContractModel(new JSONObject("{status:'Yürürlükte',cancelledDate:'',statusCode:'1',"
                + "packageCode:'BES01',contractPlanName:'Gelir Amaçlı Bireysel Emeklilik Planı',contractCode:'100200301',"
                + "totalSavingAmount:{amount:116550.75,currency:'TL'},participantStatusEnum:1,contractCategory:1,order:1}"));
        // Gson parses the same lenient notation into the detail model, with the current
        // contribution of 750 TL.
        PensionContractDetailModel detail = new Gson().fromJson("{contributionAmount:{amount:750,currency:'TL'},contributionTerm:1,"
                + "nextPaymentDate:'15.01.2027',retirementDate:'15.03.2040',totalSavingsAmount:{amount:116550.75,currency:'TL'}}",
                PensionContractDetailModel.class);
        // Carries the current detail, the contract, the requested 1000 TL, the source marking a
        // contribution change and the previous 750 TL; 56 and null are passed as they stand.
        CalculationResultDetail change = new CalculationResultDetail(detail, contract, new AmountModel(1000, "TL"), 56,
                CalculationSourceScreen.CHANGE_CONTRIBUTION_SCREEN, null, new AmountModel(750, "TL"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalculationBaseActivity.class);
        // The key must match the one the activity reads its calculation from.
        intent.putExtra("calculationResultBundle", change);
        CalculationBaseActivity activity = Screens.open(CalculationBaseActivity.class, intent);

        // Approving shows a confirmation whose message embeds the new amount formatted with a dot
        // grouping thousands: 1000 becomes "1.000 TL".
        activity.findViewById(R.id.btn_approve_contribution_amount).performClick();
        Harness.settle();
        assertNotNull(Harness.dialogView(activity.getString(R.string.change_contribution_amount_success_message, "1.000 TL")));
        // Applying sends the change; the settle lets the request and the following dialog finish
        // before asserting.
        Harness.dialogView(activity.getString(R.string.apply)).performClick();
        Harness.settle();

        // 750 has become 1000 in the stub's stored data; the 0.001 tolerance absorbs double
        // rounding.
        assertEquals(1000.0, contribution(), 0.001);
        assertNotNull(Harness.dialogView("Tebrikler"));
    }
}
