/*
 * Robolectric tests of the consumer's application list, logged in through the Harness stub. open
 * builds the activity with source CONSUMER, settles loading, then measures and lays out the
 * RecyclerView so view holders exist for its rows. In that list, positions 1 and 3 are the
 * application and the lead. One test cancels the lead through a confirm and a success dialog, then
 * checks both the stub's data and the reloaded row count.
 */
package tr.com.cyvinia.mobileapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.enums.CustomerType;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.applicationlist.ApplicationListActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;

@RunWith(RobolectricTestRunner.class)
public class ApplicationListActivityTest {

    @Before
    public void setUp() {
        Harness.begin();
        Harness.loginAs("12345678950");
    }

    @Test
    public void listsApplicationsAndLeadsAndCancelsALead() {
        ApplicationListActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view_active_applies);
        // applications header, the application, leads header, the lead
        assertEquals(4, list.getAdapter().getItemCount());

        // Position 3 is the lead row. Its cancel view opens the confirm dialog.
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.linear_layout_leads_list_item_cancel).performClick();
        // The positive button confirms, and settling lets the cancel request reach the stub.
        Harness.dialogView("alert_positive_button").performClick();
        Harness.settle();
        // Done dismisses the success popup, and the following settle lets the reload finish before
        // rows are counted.
        Harness.dialogView("alert_done_button").performClick();
        Harness.settle();

        // the stub removed the lead and the reloaded list has no lead row
        assertEquals(0, Harness.backend().data("login").getAsJsonObject().getAsJsonObject("leads")
                .getAsJsonArray("12345678950").size());
        // The row count goes from 4 to 3.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void aLeadWithNoStepsYetIsListed() {
        // Replaces the first lead's stepDetails with an empty array before the screen loads, so
        // its row is built from a lead with no steps.
        Harness.backend().data("login").getAsJsonObject().getAsJsonObject("leads")
                .getAsJsonArray("12345678950").get(0).getAsJsonObject().getAsJsonObject("detail")
                .add("stepDetails", new JsonArray());
        ApplicationListActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view_active_applies);
        assertEquals(4, list.getAdapter().getItemCount());
        // Row 3 still shows the lead with its product name.
        assertEquals("Hayat Sigortası Teklifi", ((TextView) list.findViewHolderForAdapterPosition(3).itemView
                .findViewById(R.id.text_view_application_name)).getText().toString());
    }

    @Test
    public void anApplicationRowOpensItsStatusWithoutALeadsExtras() {
        ApplicationListActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view_active_applies);

        // the application's row: index 0, as the lead's is in its own list
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // getNextStartedActivity yields the intent the row click started. Neither lead extra may
        // be on it.
        Intent status = shadowOf(activity).getNextStartedActivity();
        assertFalse(status.hasExtra("leadId"));
        assertFalse(status.hasExtra("applicationCancelStatusKey"));
    }

    /** The consumer's application list, laid out so that its rows are there. */
    private static ApplicationListActivity open() {
        // The source extra selects the consumer's list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplicationListActivity.class)
                .putExtra("source", CustomerType.CONSUMER);
        ApplicationListActivity activity = Robolectric.buildActivity(ApplicationListActivity.class, intent).setup().get();
        Harness.settle();
        RecyclerView list = activity.findViewById(R.id.recycler_view_active_applies);
        // measure(0, 0) passes an unspecified size. The fixed 1080 by 2000 layout gives the
        // RecyclerView room to bind rows; without it, findViewHolderForAdapterPosition returns
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return activity;
    }
}
