package tr.com.cyvinia.mobileapp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.applicationstatus.ApplicationStatusActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ApplicationModel;

/** An application's steps, and cancelling it: a lead by its id, a fund change by its contract. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStatusTest {

    @Before
    public void setUp() {
        Harness.begin();
        Session.login("12345678950");
    }

    private static JsonObject seededLead() {
        return Harness.backend().data("login").getAsJsonObject().getAsJsonObject("leads").getAsJsonArray("12345678950").get(0).getAsJsonObject();
    }

    private static JsonArray leads() {
        return Harness.backend().data("login").getAsJsonObject().getAsJsonObject("leads").getAsJsonArray("12345678950");
    }

    private ApplicationStatusActivity openLead(JsonObject lead) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplicationStatusActivity.class);
        intent.putExtra("applicationStatusKey", new ApplicationModel(new JSONObject(lead.get("detail").toString())));
        intent.putExtra("leadId", lead.get("leadId").getAsString());
        intent.putExtra("applicationCancelStatusKey", true);
        return open(intent);
    }

    private static JsonObject contract() {
        for (JsonElement c : Harness.backend().data("products").getAsJsonObject().getAsJsonObject("12345678950").getAsJsonArray("pensionContracts")) {
            if (c.getAsJsonObject().get("contractCode").getAsString().equals("100200301")) return c.getAsJsonObject();
        }
        throw new AssertionError("no contract");
    }

    private ApplicationStatusActivity open(Intent intent) {
        ApplicationStatusActivity activity = Robolectric.buildActivity(ApplicationStatusActivity.class, intent).setup().get();
        Harness.settle();
        return activity;
    }

    /** Cancel, then the confirm dialog's approve button, then the success alert's button. */
    private void cancelAndConfirm(ApplicationStatusActivity activity) {
        activity.findViewById(R.id.button_cancel_change).performClick();
        Harness.settle();
        Harness.dialogView(activity.getString(R.string.apply)).performClick();
        Harness.settle();
    }

    @Test
    public void leadIsCancelledByItsId() throws Exception {
        ApplicationStatusActivity activity = openLead(seededLead());

        assertNotNull(Harness.find(activity.getWindow().getDecorView(), "Talep alındı", false));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button_cancel_change).getVisibility());
        cancelAndConfirm(activity);

        assertEquals(0, leads().size());
        assertNotNull(Harness.dialogView(CommonValidators.transformSecondary("MBL5163")));
    }

    @Test
    public void fundChangeIsUndoneForItsContract() throws Exception {
        JsonObject contract = contract();
        JsonArray before = contract.getAsJsonArray("funds").deepCopy();
        JsonObject change = new JsonObject();
        change.add("before", before);
        change.add("after", new JsonArray());
        contract.getAsJsonArray("fundChanges").add(change);
        contract.add("funds", new JsonArray());

        JSONObject fundChange = new JSONObject().put("applicationName", "Fon Değişikliği").put("applicationNo", "FD-1")
                .put("applicationId", "FD-1").put("applicationDate", "01.12.2026").put("addendumCode", 0)
                .put("isCancellable", true).put("isCancelled", false).put("applicationType", 3)
                .put("applicationProductName", "Gelir Amaçlı Bireysel Emeklilik Planı").put("order", 1)
                .put("stepDetails", new org.json.JSONArray());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplicationStatusActivity.class);
        intent.putExtra("applicationStatusKey", new ApplicationModel(fundChange));
        intent.putExtra("applicationCancelStatusKey", true);
        intent.putExtra("packageCode", "BES01");
        intent.putExtra("contractCode", "100200301");
        ApplicationStatusActivity activity = open(intent);
        cancelAndConfirm(activity);

        assertEquals(before, contract().getAsJsonArray("funds"));
        assertNotNull(Harness.dialogView("Fon değişikliği talebiniz iptal edilmiştir."));
    }

    @Test
    public void secondCancelOfTheSameLeadIsRefused() throws Exception {
        JsonObject lead = seededLead();
        cancelAndConfirm(openLead(lead));
        ApplicationStatusActivity again = openLead(lead);
        cancelAndConfirm(again);

        assertNotNull(Harness.dialogView("Talep bulunamadı."));
        assertTrue(!again.isFinishing());
    }
}
