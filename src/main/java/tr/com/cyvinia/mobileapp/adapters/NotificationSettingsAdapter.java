/*
 * Shows notification settings as rows with a title and a switch, one per NotificationSetting. Each
 * bind sets the switch from the setting's value and then installs a handler. When the user flips a
 * switch, the handler reports the new state to an OnToggleViewListener with a zero-based index
 * taken from the setting's order.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import app.chat.listener.OnToggleViewListener;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings.model.NotificationSetting;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class NotificationSettingsAdapter extends RecyclerView.Adapter<NotificationSettingsAdapter.NotificationViewHolder> {

    private ArrayList<NotificationSetting> items = new ArrayList<>();
    private OnToggleViewListener listener;

    public NotificationSettingsAdapter(Context context) {}

    /**
     * Keeps the list by reference and does not notify the RecyclerView. It must not be null, since
     * getItemCount calls size() on it directly.
     */
    public void setItems(ArrayList<NotificationSetting> items) {
        this.items = items;
    }

    /**
     * Must be set before the user flips any switch; the handler calls it without a null check.
     */
    public void setListener(OnToggleViewListener listener) {
        this.listener = listener;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_settings_recycler_item, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.switch_compat_notification_settings_item_notification)
        SwitchCompat notificationSwitch;
        @BindView(R.id.text_view_notification_settings_item_notification_title)
        ADSTextView notificationTitleTextView;

        private NotificationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bind(NotificationSetting item) {

            String title = item.getTitle();
            Boolean value = item.getValue();

            // The old handler is detached first so that setChecked on a recycled row does not
            // report the previous item's toggle.
            notificationSwitch.setOnCheckedChangeListener(null);
            // value is unboxed here; a null value throws.
            notificationSwitch.setChecked(value);
            notificationTitleTextView.setText(title);

            notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Order is taken as one-based: a setting with order 3 is reported as index 2.
                    // The item is captured when bound, so the callback names the row's current
                    // setting.
                    listener.onViewToggled(compoundButton, isChecked, item.getOrder() - 1);
                }
            });
        }

    }
}
