/*
 * Binds the notification list fragment's fields to views found in an inflated layout and routes
 * six clickable views to fragment methods. The constructor looks up every view by resource id and
 * assigns it to the matching target field. For each clickable view it also stores the view here
 * and sets a debouncing click listener that calls the fragment. unbind undoes this: it clears the
 * target fields, removes each stored listener and drops the references. It may run only once per
 * binding.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class NotificationListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private NotificationListFragment target;

  /**
   * The six stored views below exist so unbind can remove their click listeners; the fragment need
   * not hold a field for them, as with the select-all button.
   */
  private View closeButtonView;

  private View deleteButtonView;

  private View editHolderView;

  private View allowNotificationsView;

  private View permissionGrantView;

  private View selectAllView;

  public NotificationListFragment_ViewBinding(final NotificationListFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the target field, kept for unbind,
    // then given its listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view has another type, so the layout must contain every id bound here.
    target.notificationListRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_notification_list, "field 'notificationListRecyclerView'", RecyclerView.class);
    target.editButton = Utils.findRequiredViewAsType(source, R.id.text_view_toolbar_notification_list_edit, "field 'editButton'", ADSTextView.class);
    target.editButtonsLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_notification_list_edit_buttons, "field 'editButtonsLayout'", LinearLayout.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_notification_list, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    // findRequiredView and castView are split so one lookup serves both the field and the click
    // listener; the description strings only feed the exception message.
    view = Utils.findRequiredView(source, R.id.white_close_button, "field 'mCloseButton' and method 'onCloseButtonClicked'");
    target.mCloseButton = Utils.castView(view, R.id.white_close_button, "field 'mCloseButton'", ADSImageView.class);
    closeButtonView = view;
    // DebouncingOnClickListener lets only the first of rapid repeated clicks through before
    // re-enabling, so a double tap calls onCloseButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_notification_list_delete, "field 'mDeleteNotificationButton' and method 'onDeleteButtonClicked'");
    target.mDeleteNotificationButton = Utils.castView(view, R.id.button_notification_list_delete, "field 'mDeleteNotificationButton'", ADSButton.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteButtonClicked();
      }
    });
    target.mButtonsHolder = Utils.findRequiredViewAsType(source, R.id.relative_layout_notification_list_buttons, "field 'mButtonsHolder'", RelativeLayout.class);
    target.mTextViewNoNotification = Utils.findRequiredViewAsType(source, R.id.text_view_notification_list_no_notification, "field 'mTextViewNoNotification'", ADSTextView.class);
    target.mTextViewConsent = Utils.findRequiredViewAsType(source, R.id.text_view_notification_list_consent, "field 'mTextViewConsent'", ADSTextView.class);
    target.mTextViewNotificationPermission = Utils.findRequiredViewAsType(source, R.id.text_view_notification_list_notification_permission, "field 'mTextViewNotificationPermission'", ADSTextView.class);
    view = Utils.findRequiredView(source, R.id.linear_layout_edit_holder, "field 'mLinearLayoutEditHolder' and method 'editButtonTapped'");
    target.mLinearLayoutEditHolder = Utils.castView(view, R.id.linear_layout_edit_holder, "field 'mLinearLayoutEditHolder'", LinearLayout.class);
    editHolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editButtonTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_allow_notifications, "field 'mLinearLayoutAllowNotifications' and method 'allowNotifications'");
    target.mLinearLayoutAllowNotifications = Utils.castView(view, R.id.layout_allow_notifications, "field 'mLinearLayoutAllowNotifications'", LinearLayout.class);
    allowNotificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allowNotifications();
      }
    });
    target.mEmptyNotificationLayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_notification, "field 'mEmptyNotificationLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_permission_grant, "field 'mConsentLayout' and method 'openPermissionSettings'");
    target.mConsentLayout = Utils.castView(view, R.id.layout_permission_grant, "field 'mConsentLayout'", LinearLayout.class);
    permissionGrantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPermissionSettings();
      }
    });
    // Only a click binding: no target field receives this view, so unbind below has no field to
    // null for it, only the listener to remove.
    view = Utils.findRequiredView(source, R.id.button_notification_list_select_all, "method 'selectAllButtonTabbed'");
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAllButtonTabbed();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field first, so a second unbind fails fast with
    // IllegalStateException instead of repeating the clearing.
    NotificationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the fragment so it holds no references into the view hierarchy
    // after unbinding; touching them later gives NullPointerException.
    target.notificationListRecyclerView = null;
    target.editButton = null;
    target.editButtonsLayout = null;
    target.mSwipeLayout = null;
    target.mCloseButton = null;
    target.mDeleteNotificationButton = null;
    target.mButtonsHolder = null;
    target.mTextViewNoNotification = null;
    target.mTextViewConsent = null;
    target.mTextViewNotificationPermission = null;
    target.mLinearLayoutEditHolder = null;
    target.mLinearLayoutAllowNotifications = null;
    target.mEmptyNotificationLayout = null;
    target.mConsentLayout = null;

    // Each listener is removed before the reference is dropped, because the anonymous listeners
    // still reference the fragment through the captured target.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    editHolderView.setOnClickListener(null);
    editHolderView = null;
    allowNotificationsView.setOnClickListener(null);
    allowNotificationsView = null;
    permissionGrantView.setOnClickListener(null);
    permissionGrantView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
  }
}
