/*
 * Feeds a swipeable RecyclerView of notifications. Each row shows a title and content, a gray
 * background once read, and a selection icon only while selection mode is on. Taps and the
 * swipe-revealed delete action go to the NotificationListView listener by the row's current
 * adapter position. The listener decides which rows are selected and removes items, while the
 * adapter redraws rows and reports changes. setNotifications and setSelectionMode do not notify
 * the RecyclerView, so a caller must refresh after them.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist.NotificationListView;
import tr.com.cyvinia.mobileapp.utils.services.network.model.NotificationListModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class NotificationListAdapter extends RecyclerSwipeAdapter<NotificationListAdapter.NotificationListViewHolder> {

    private Context context;
    private ArrayList<NotificationListModel> notifications;
    /**
     * Boxed flag that must stay non-null: bind and the content tap handler unbox it, and a null
     * would throw there.
     */
    private Boolean selectionMode = false;

    private NotificationListView listener;

    public Boolean isSelectionMode() {
        return selectionMode;
    }

    /**
     * Keeps the caller's list by reference; a null list shows zero rows through getItemCount.
     */
    public void setNotifications(ArrayList<NotificationListModel> notifications) {
        this.notifications = notifications;
    }

    public void setSelectionMode(Boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    /**
     * Starts with an empty list. Only the content tap handler checks for a null listener; the
     * delete and checkbox handlers call it directly.
     */
    public NotificationListAdapter(Context context, NotificationListView listener) {
        this.context = context;
        this.notifications = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public NotificationListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_list_item, parent, false);
        return new NotificationListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NotificationListViewHolder holder, final int position) {
        holder.bind(notifications.get(position));

        holder.checkboxImageView.setTag(false);

        // The position is read at click time, not taken from the bind-time argument, because rows
        // can shift after binding. The swipe is closed without animation, the listener removes the
        // item, and only then is the RecyclerView told which row went away.
        holder.mDeleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.itemSwipeLayout.close(false);
                listener.removeItemAt(holder.getAdapterPosition());
                notifyItemRemoved(holder.getAdapterPosition());
            }
        });

        // After toggling, every row is rebound, so each icon is redrawn from its model's check
        // status.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.toggleItemChecked(holder.getAdapterPosition());
                notifyDataSetChanged();
            }
        });

        // The icon flips from the listener's state before the tap: an unselected row shows
        // selected and vice versa. toggleItemChecked is called either way.
        holder.checkboxImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!listener.isItemSelected(holder.getAdapterPosition())) {
                    setCheckboxSelected(holder.checkboxImageView);
                    listener.toggleItemChecked(holder.getAdapterPosition());
                } else {
                    setCheckboxUnselected(holder.checkboxImageView);
                    listener.toggleItemChecked(holder.getAdapterPosition());
                }
            }
        });

        // Outside selection mode a tap goes to openRedirectionAt. In selection mode it acts like a
        // checkbox tap. With a null listener the tap does nothing.
        holder.notificationItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {
                    if (!isSelectionMode()) {
                        listener.openRedirectionAt(holder.getAdapterPosition());
                    } else {
                        if (!listener.isItemSelected(holder.getAdapterPosition())) {
                            setCheckboxSelected(holder.checkboxImageView);
                            listener.toggleItemChecked(holder.getAdapterPosition());
                        } else {
                            setCheckboxUnselected(holder.checkboxImageView);
                            listener.toggleItemChecked(holder.getAdapterPosition());
                        }
                    }
                }
            }
        });

        // let the swipe item manager track this row
        mItemManger.bindView(holder.itemView, position);
    }

    /**
     * Only changes the drawable; the selection state stays with the listener.
     */
    private void setCheckboxSelected(ADSImageView imageView) {
        imageView.setImageResource(R.drawable.ic_radio_selected);
    }

    private void setCheckboxUnselected(ADSImageView imageView) {
        imageView.setImageResource(R.drawable.ic_radio_unselected);
    }

    /**
     * The same id for every position; the swipe item manager uses it to find the SwipeLayout
     * inside each row.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe_layout_notification_list_item;
    }

    @Override
    public int getItemCount() {
        return notifications != null ? notifications.size() : 0;
    }

    /**
     * Inner, not static, so bind can read the adapter's selectionMode and context.
     */
    public class NotificationListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.linear_layout_notification_list_item)
        LinearLayout notificationLinearLayout;
        @BindView(R.id.text_view_notification_list_item_notification_title)
        ADSTextView notificationTitleTextView;
        @BindView(R.id.text_view_notification_list_item_notification_content)
        ADSTextView notificationContentTextView;
        @BindView(R.id.image_view_notificaiton_list_item_checkbox)
        ADSImageView checkboxImageView;
        @BindView(R.id.swipe_layout_notification_list_item)
        SwipeLayout itemSwipeLayout;
        @BindView(R.id.linear_layout_notification_list_item_delete)
        LinearLayout mDeleteLayout;
        @BindView(R.id.linear_layout_notification_list_child_item)
        LinearLayout notificationItemView;

        /**
         * Copied from the model on each bind and used only to pick the icon.
         */
        private boolean checked;

        private void showCheckedIcon() {
            checkboxImageView.setImageResource(R.drawable.ic_radio_selected);
        }

        private void showUncheckedIcon() {
            checkboxImageView.setImageResource(R.drawable.ic_radio_unselected);
        }

        private NotificationListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * readStatus is unboxed in the if below, so a model with a null read status throws here.
         */
        private void bind(NotificationListModel notification) {

            String name = notification.getName();
            String content = notification.getContent();
            Boolean readStatus = notification.getReadStatus();

            notificationTitleTextView.setText(name);
            notificationContentTextView.setText(content);
            checked = notification.getCheckStatus();
            // With click-to-close on, a tap on an open row's surface closes the swipe.
            itemSwipeLayout.setClickToClose(true);

            // Swiping is turned off in selection mode, so the delete action cannot be revealed
            // while rows are being chosen.
            if (NotificationListAdapter.this.selectionMode) {
                itemSwipeLayout.setSwipeEnabled(false);
            } else {
                itemSwipeLayout.setSwipeEnabled(true);
            }

            if (readStatus) {
                notificationLinearLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.background_gray));
            } else {
                notificationLinearLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.white));
            }

            // For example, in selection mode a model with check status true shows the selected
            // radio icon. Outside selection mode the icon is GONE and takes no space.
            if (NotificationListAdapter.this.selectionMode) {
                checkboxImageView.setVisibility(View.VISIBLE);
                if (checked) {
                    showCheckedIcon();
                } else {
                    showUncheckedIcon();
                }
            } else {
                checkboxImageView.setVisibility(View.GONE);
            }
        }
    }
}
