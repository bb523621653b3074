/*
 * Robolectric tests for the application status screen's cancel flow, run against the Harness
 * backend while logged in as one customer. A seeded lead is opened from its detail JSON and id and
 * then cancelled, which must empty that customer's leads list. A fund change posted straight to
 * the backend must show as pending on fund distribution and lead to its status screen; once
 * cancelled there, the contract's funds must be as before. Cancelling the same lead twice must
 * show a not-found message and keep the screen open.
 */
package tr.com.cyvinia.mobileapp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.enums.ParticipantType;
import app.enums.SurveyState;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.applicationstatus.ApplicationStatusActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.FundDistributionActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ApplicationModel;

/** An application's steps, and cancelling it: a lead by its id, a fund change in progress (from fund distribution) by its contract. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStatusTest {

    @Before
    public void setUp() {
        Harness.begin();
        // The lead helpers below read this identity number's entries, so it has to match the
        // login.
        Session.login("12345678950");
    }

    private static JsonObject seededLead() {
        return Harness.backend().data("login").getAsJsonObject().getAsJsonObject("leads").getAsJsonArray("12345678950").get(0).getAsJsonObject();
    }

    private static JsonArray leads() {
        // Read anew on each call, so after a cancel it reflects the backend's current list.
        return Harness.backend().data("login").getAsJsonObject().getAsJsonObject("leads").getAsJsonArray("12345678950");
    }

    private ApplicationStatusActivity openLead(JsonObject lead) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplicationStatusActivity.class);
        // The Gson detail object is passed through its JSON text to build the org.json object the
        // model takes.
        intent.putExtra("applicationStatusKey", new ApplicationModel(new JSONObject(lead.get("detail").toString())));
        intent.putExtra("leadId", lead.get("leadId").getAsString());
        // Opens with cancelling allowed, which the tests need in order to see the cancel button.
        intent.putExtra("applicationCancelStatusKey", true);
        return open(intent);
    }

    private static JsonObject contract() {
        for (JsonElement c : Harness.backend().data("products").getAsJsonObject().getAsJsonObject("12345678950").getAsJsonArray("pensionContracts")) {
            if (c.getAsJsonObject().get("contractCode").getAsString().equals("100200301")) return c.getAsJsonObject();
        }
        // Fails the test when the seed has no contract with this code.
        throw new AssertionError("no contract");
    }

    private ApplicationStatusActivity open(Intent intent) {
        // setup() runs the activity through create, start and resume, and settling lets its
        // loading finish before the caller checks.
        ApplicationStatusActivity activity = Robolectric.buildActivity(ApplicationStatusActivity.class, intent).setup().get();
        Harness.settle();
        return activity;
    }

    /** Cancel, then the confirm dialog's approve button, then the success alert's button. */
    private void cancelAndConfirm(ApplicationStatusActivity activity) {
        activity.findViewById(R.id.button_cancel_change).performClick();
        Harness.settle();
        // The approve button is found by its label text, R.string.apply.
        Harness.dialogView(activity.getString(R.string.apply)).performClick();
        Harness.settle();
    }

    @Test
    public void leadIsCancelledByItsId() throws Exception {
        ApplicationStatusActivity activity = openLead(seededLead());

        assertNotNull(Harness.find(activity.getWindow().getDecorView(), "Talep alındı", false));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button_cancel_change).getVisibility());
        cancelAndConfirm(activity);

        // An empty list afterwards means the seed held just this one lead for the customer.
        assertEquals(0, leads().size());
        // The success message is matched by the text transformSecondary gives for that message
        // code.
        assertNotNull(Harness.dialogView(CommonValidators.transformSecondary("MBL5163")));
    }

    /** The contract's fund distribution screen (its own funds), loaded. */
    private FundDistributionActivity openFundDistribution() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FundDistributionActivity.class)
                .putExtra("packageCode", "BES01").putExtra("contractCode", "100200301")
                .putExtra("fundDistributionScreenType", SurveyState.OWN).putExtra("participantStatus", ParticipantType.PARTICIPANT);
        FundDistributionActivity screen = Robolectric.buildActivity(FundDistributionActivity.class, intent).setup().get();
        Harness.settle();
        return screen;
    }

    @Test
    public void aProcessedFundChangeIsInProgressUntilCancelledFromItsStatus() throws Exception {
        // A deep copy, so the later comparison is against the funds as they were and not against
        // the same live array.
        JsonArray before = contract().getAsJsonArray("funds").deepCopy();
        JSONObject change = new JSONObject().put("packageCode", "BES01").put("contractCode", "100200301")
                .put("distributionType", 1).put("processType", 1).put("participantStatus", 1)
                .put("funds", new org.json.JSONArray().put(new JSONObject().put("fundId", 102).put("fundPercentage", 40))
                        .put(new JSONObject().put("fundId", 103).put("fundPercentage", 60)));
        // Posts the change directly, splitting between funds 102 and 103 at 40 and 60 percent, as
        // if it had been submitted earlier.
        Harness.post("fund/submitFundDistribution", change);

        // fund distribution shows the change in progress; its way in opens the change's status
        FundDistributionActivity screen = openFundDistribution();
        View pending = screen.findViewById(R.id.fund_bottom_view);
        assertEquals(View.VISIBLE, pending.getVisibility());
        pending.performClick();
        // The click starts the status screen, and the captured intent is opened as a new activity.
        ApplicationStatusActivity activity = open(shadowOf(screen).getNextStartedActivity());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button_cancel_change).getVisibility());
        cancelAndConfirm(activity);

        // After cancelling, the funds must equal the copy taken before the change.
        assertEquals(before, contract().getAsJsonArray("funds"));
        assertNotNull(Harness.dialogView("Fon değişikliği talebiniz iptal edilmiştir."));
        // Reopening fund distribution must show the pending bar gone.
        assertEquals(View.GONE, openFundDistribution().findViewById(R.id.fund_bottom_view).getVisibility());
    }

    @Test
    public void secondCancelOfTheSameLeadIsRefused() throws Exception {
        JsonObject lead = seededLead();
        // The same lead object is reused, so the second open carries an id the backend no longer
        // has.
        cancelAndConfirm(openLead(lead));
        ApplicationStatusActivity again = openLead(lead);
        cancelAndConfirm(again);

        assertNotNull(Harness.dialogView("Talep bulunamadı."));
        // The refused cancel leaves the screen open.
        assertTrue(!again.isFinishing());
    }
}
