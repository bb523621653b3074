/*
 * Opens the notification list as a logged-in customer and checks it against the stub backend's
 * home data. Showing the list marks the entries read, and the delete control removes a row both on
 * screen and in the backend. Tapping a row acts on the shared AppState. Each backend check goes
 * back through stubNotification, so it sees the state after the preceding settle.
 */
package tr.com.cyvinia.mobileapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.state.AppState;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist.notificationflow.NotificationFlowActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;

@RunWith(RobolectricTestRunner.class)
public class NotificationListTest {

    @Before
    public void setUp() {
        Harness.begin();
        // The same identity number keys the notification array that stubNotification reads.
        Harness.loginAs("12345678950");
    }

    private static JsonObject stubNotification(String recordId) {
        // Searches the logged-in customer's notifications by recordId and fails the test with that
        // id when none matches.
        JsonArray mine = Harness.backend().data("home").getAsJsonObject().getAsJsonObject("notifications")
                .getAsJsonArray("12345678950");
        for (JsonElement e : mine) {
            if (e.getAsJsonObject().get("recordId").getAsString().equals(recordId)) return e.getAsJsonObject();
        }
        throw new AssertionError(recordId);
    }

    private static RecyclerView shownList(NotificationFlowActivity flow) {
        RecyclerView list = flow.findViewById(R.id.recycler_view_notification_list);
        // Robolectric does not lay views out by itself. Without this measure and a layout to a
        // 1080 by 2000 box, the list creates no view holders and findViewHolderForAdapterPosition
        // returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    @Test
    public void listsMarksReadDeletesAndRedirects() {
        NotificationFlowActivity flow = Robolectric.buildActivity(NotificationFlowActivity.class).setup().get();
        Harness.settle();
        RecyclerView list = shownList(flow);
        assertEquals(4, list.getAdapter().getItemCount());
        // opening the list sends every shown notification as read
        assertTrue(stubNotification("N-1").get("read").getAsBoolean());
        assertTrue(stubNotification("N-3").get("read").getAsBoolean());

        // swipe-delete of the first row
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linear_layout_notification_list_item_delete).performClick();
        Harness.settle();
        assertTrue(stubNotification("N-1").get("deleted").getAsBoolean());
        // The count falls from 4 to 3. The list is laid out again below so that the new first row
        // has a view holder to click.
        assertEquals(3, list.getAdapter().getItemCount());

        // "Yeni fırsatlar" (redirectionPage 2, opportunities) asks Main for the campaigns tab
        shownList(flow).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.linear_layout_notification_list_child_item).performClick();
        // The tap's effect is read from the shared AppState singleton, not from a started screen.
        assertTrue(AppState.getInstance().getMaintenance());
    }
}
