/*
 * Binds NotificationSettingsActivity's view fields and handlers with ButterKnife. The constructor
 * looks up each required view in source by id, casts it and assigns it to the activity's
 * package-private fields, then attaches listeners that forward to the activity's methods. The
 * views that carry listeners are kept in fields so unbind can detach them. unbind undoes all of
 * this once and throws on a second call.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class NotificationSettingsActivity_ViewBinding implements Unbinder {
	private NotificationSettingsActivity target;

	private View recyclerView;

	private View applyButtonView;

	private View logoutHolderView;

	private View closeButtonView;

	@SuppressLint("ClickableViewAccessibility")
	public NotificationSettingsActivity_ViewBinding(final NotificationSettingsActivity target, View source) {
		this.target = target;

		View view;
		// view serves as a temporary, so one lookup feeds both the field assignment and the
		// listener setup.
		target.notificationsRecyclerView = Utils.castView(view = Utils.findRequiredView(source, R.id.recycler_view_notification_settings_notifications, "field 'notificationsRecyclerView' and method 'hideVerticalToolbar'"), R.id.recycler_view_notification_settings_notifications, "field 'notificationsRecyclerView'", RecyclerView.class);
		recyclerView = view;
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View p0, MotionEvent p1) {
				// Returns whatever the activity returns, which is false, so the touch is not
				// consumed.
				return target.hideVerticalToolbar();
			}
		});
		target.applyButton = Utils.castView(view = Utils.findRequiredView(source, R.id.button_notifications_settings_apply, "field 'applyButton' and method 'submitNotificationSettings'"), R.id.button_notifications_settings_apply, "field 'applyButton'", ADSButton.class);
		applyButtonView = view;
		// The debouncing listener drops clicks that arrive in quick succession, so a fast double
		// tap on apply calls submitNotificationSettings once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.submitNotificationSettings();
			}
		});
		target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleTextView'", ADSTextView.class);
		target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer'", DrawerLayout.class);
		target.mActivityContent = Utils.findRequiredViewAsType(source, R.id.contentFrame, "field 'mActivityContent'", LinearLayout.class);
		target.mListView = Utils.findRequiredViewAsType(source, R.id.drawer_menu_list, "field 'mListView'", ListView.class);
		target.mProfileImage = Utils.findRequiredViewAsType(source, R.id.custom_drawer_icon, "field 'mProfileImage'", CircleImageView.class);
		target.mLeftMenuProfileImage = Utils.findRequiredViewAsType(source, R.id.left_menu_profile_image, "field 'mLeftMenuProfileImage'", CircleImageView.class);
		target.userFullNameTextView = Utils.findRequiredViewAsType(source, R.id.user_full_name_text_view, "field 'userFullNameTextView'", ADSTextView.class);
		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_blue_close, "field 'mToolbar'", Toolbar.class);
		target.mTextViewAgreement = Utils.findRequiredViewAsType(source, R.id.text_view_main_activity_agreement, "field 'mTextViewAgreement'", ADSTextView.class);
		target.mAgreementHolder = Utils.findRequiredViewAsType(source, R.id.main_activity_agreement_holder, "field 'mAgreementHolder'", LinearLayout.class);
		// Logout and close are bound only as handlers, with no matching field in the activity.
		view = Utils.findRequiredView(source, R.id.logout_holder, "method 'onLogOutClicked'");
		logoutHolderView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onLogOutClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.white_close_button, "method 'closeScreen'");
		closeButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.closeScreen();
			}
		});
	}

	@Override
	public void unbind() {
		NotificationSettingsActivity target = this.target;
		// A second unbind throws because target was already cleared by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.notificationsRecyclerView = null;
		target.applyButton = null;
		target.toolbarTitleTextView = null;
		target.mDrawer = null;
		target.mActivityContent = null;
		target.mListView = null;
		target.mProfileImage = null;
		target.mLeftMenuProfileImage = null;
		target.userFullNameTextView = null;
		target.mToolbar = null;
		target.mTextViewAgreement = null;
		target.mAgreementHolder = null;

		// Listeners are removed from the held views so they no longer point at the activity after
		// unbinding.
		recyclerView.setOnTouchListener(null);
		recyclerView = null;
		applyButtonView.setOnClickListener(null);
		applyButtonView = null;
		logoutHolderView.setOnClickListener(null);
		logoutHolderView = null;
		closeButtonView.setOnClickListener(null);
		closeButtonView = null;
	}
}
