/*
 * Looks up the seven views of one notification row by id and stores them in the row holder's
 * fields, then clears those fields again on unbind. The constructor runs when the holder calls
 * ButterKnife.bind, so the holder's fields are filled before the adapter touches them. Each lookup
 * fails at once if the id is missing from the row layout or the view has another type.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class NotificationListAdapter$NotificationListViewHolder_ViewBinding implements Unbinder {
    private NotificationListAdapter.NotificationListViewHolder target;

    /**
     * Each lookup searches under source, the inflated row, and casts to the given class. The
     * quoted field name appears only in the error raised for a missing or mistyped view.
     */
    public NotificationListAdapter$NotificationListViewHolder_ViewBinding(NotificationListAdapter.NotificationListViewHolder target, View source) {
        this.target = target;

        target.checkboxImageView = Utils.findRequiredViewAsType(source, R.id.image_view_notificaiton_list_item_checkbox, "field 'checkboxImageView'", ADSImageView.class);
        target.notificationTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_view_notification_list_item_notification_title, "field 'notificationTitleTextView'", ADSTextView.class);
        target.notificationContentTextView = Utils.findRequiredViewAsType(source, R.id.text_view_notification_list_item_notification_content, "field 'notificationContentTextView'", ADSTextView.class);
        target.notificationLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_notification_list_item, "field 'notificationLinearLayout'", LinearLayout.class);
        target.itemSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout_notification_list_item, "field 'itemSwipeLayout'", com.daimajia.swipe.SwipeLayout.class);
        target.mDeleteLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_notification_list_item_delete, "field 'mDeleteLayout'", LinearLayout.class);
        target.notificationItemView = Utils.findRequiredViewAsType(source, R.id.linear_layout_notification_list_child_item, "field 'notificationItemView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is nulled before the views are cleared, so
        // a second unbind hits the null check and throws.
        NotificationListAdapter.NotificationListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkboxImageView = null;
        target.notificationTitleTextView = null;
        target.notificationContentTextView = null;
        target.notificationLinearLayout = null;
        target.itemSwipeLayout = null;
        target.mDeleteLayout = null;
        target.notificationItemView = null;
    }
}
