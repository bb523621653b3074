/*
 * Binds the switch and title views of one notification-settings row into the holder's fields when
 * the holder calls ButterKnife.bind. unbind nulls them, and a second unbind throws because the
 * target is cleared first.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class NotificationSettingsAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
    private NotificationSettingsAdapter.NotificationViewHolder target;

    public NotificationSettingsAdapter$NotificationViewHolder_ViewBinding(NotificationSettingsAdapter.NotificationViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup fail while the holder is being
        // built.
        target.notificationSwitch = Utils.findRequiredViewAsType(source, R.id.switch_compat_notification_settings_item_notification, "field 'notificationSwitch'", SwitchCompat.class);
        target.notificationTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_view_notification_settings_item_notification_title, "field 'notificationTitleTextView'", ADSTextView.class);
    }

    @Override
    public void unbind() {
        NotificationSettingsAdapter.NotificationViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.notificationSwitch = null;
        target.notificationTitleTextView = null;
    }
}
