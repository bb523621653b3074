/*
 * Plain JUnit tests for NotificationFilter, built fluently with create, a field selector and
 * equalsTo, then applied with filter. notification builds a model with only an id and a read
 * status.
 */
package tr.com.cyvinia.mobileapp.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.filter.NotificationFilter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.NotificationListModel;

/**
 * The unread count on the main screen: the read-status condition keeps the unread notifications,
 * in their order, as the same objects.
 */
public class NotificationFilterTest {

    private static NotificationListModel notification(String id, Boolean read) {
        NotificationListModel model = new NotificationListModel();
        model.setRecordId(id);
        model.setReadStatus(read);
        return model;
    }

    @Test
    public void readStatusConditionKeepsOnlyUnreadInOrder() {
        NotificationListModel first = notification("1", false);
        NotificationListModel third = notification("3", false);
        // The fourth item has a null read status; equalsTo(false) must not match it, so two of the
        // four remain.
        List<NotificationListModel> all = Arrays.asList(first, notification("2", true), third,
                notification("4", null));

        NotificationFilter filter = NotificationFilter.create().selectReadStatus().equalsTo(false);
        List<NotificationListModel> unread = filter.filter(all);

        assertEquals(2, unread.size());
        // assertSame checks that the result holds the input objects themselves, in input order.
        assertSame(first, unread.get(0));
        assertSame(third, unread.get(1));
    }

    @Test
    public void filterWithoutConditionsKeepsEverything() {
        List<NotificationListModel> all = Arrays.asList(notification("1", true), notification("2", false));

        // Without any condition the result equals the input list element by element.
        assertEquals(all, NotificationFilter.create().filter(all));
    }
}
