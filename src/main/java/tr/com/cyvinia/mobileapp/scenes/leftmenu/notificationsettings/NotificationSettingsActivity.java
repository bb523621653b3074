/*
 * Runs the notification-settings screen: a toggle list in a RecyclerView, a left drawer menu, an
 * agreement link and an apply button, with every user action passed to the injected presenter.
 * onCreate builds the component that sets the presenter field, binds the views, registers itself
 * as the presenter's view and asks it to load settings. The presenter answers through the screen
 * methods: onSettingsLoaded, showSuccess, showError and the navigate methods. Each toggle reaches
 * the presenter through onViewToggled, which also enables apply, and the apply button submits. The
 * navigating flag is shared by the drawer item handler and the drawer-close callback.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.state.AppState;
import app.chat.listener.OnToggleViewListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.DrawerItemAdapter;
import tr.com.cyvinia.mobileapp.adapters.NotificationSettingsAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.ContactUsActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.LiveChatActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings.PasswordSettingsActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.personalinformation.PersonalInfoActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.socialmedia.SocialMediaActivity;
import tr.com.cyvinia.mobileapp.scenes.login.FirstLogin.FirstLoginActivity;
import tr.com.cyvinia.mobileapp.scenes.login.Login.LoginActivity;
import tr.com.cyvinia.mobileapp.scenes.login.TermsAndConditions.AgreementActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class NotificationSettingsActivity extends BaseActivity implements NotificationSettingsScreen,
		OnToggleViewListener {

	@BindView(R.id.recycler_view_notification_settings_notifications) RecyclerView notificationsRecyclerView;

	@BindView(R.id.button_notifications_settings_apply) ADSButton applyButton;

	@BindView(R.id.toolbar_title) ADSTextView toolbarTitleTextView;

	@BindView(R.id.drawer_layout) DrawerLayout mDrawer;

	@BindView(R.id.contentFrame) LinearLayout mActivityContent;
	@BindView(R.id.drawer_menu_list) ListView mListView;

	@BindView(R.id.custom_drawer_icon) CircleImageView mProfileImage;
	@BindView(R.id.left_menu_profile_image) CircleImageView mLeftMenuProfileImage;
	@BindView(R.id.user_full_name_text_view) ADSTextView userFullNameTextView;
	@BindView(R.id.toolbar_blue_close) Toolbar mToolbar;

	@BindView(R.id.text_view_main_activity_agreement) ADSTextView mTextViewAgreement;
	@BindView(R.id.main_activity_agreement_holder) LinearLayout mAgreementHolder;

	/**
	 * Set by ActivityFieldInjector during the component's inject call in onCreate and null before
	 * it, so nothing may use it earlier.
	 */
	NotificationSettingsPresenter presenter;

	/**
	 * Created in onCreate with this activity as its listener, so each toggle arrives in
	 * onViewToggled.
	 */
	NotificationSettingsAdapter adapter;
	/**
	 * Stops the drawer menu from acting on a second tap while a navigation is underway. The first
	 * accepted item sets it, and only onDrawerClosed clears it, so items that finish the activity
	 * leave it true.
	 */
	private boolean navigating = false;

	/**
	 * Must run after ButterKnife.bind because it uses the bound toolbar, drawer and list fields.
	 * It makes the toolbar the action bar, fills in the user's name from preferences, and wires
	 * drawer sliding, the menu items and the avatar button.
	 */
	private void setupDrawer() {
		setSupportActionBar(mToolbar);

		String userName = PreferenceHelper.getInstance(this).getStringValue("KEY_USER_NAME");
		String userSurname = PreferenceHelper.getInstance(this).getStringValue("KEY_USER_SURNAME");

		userFullNameTextView.setText(userName + " " + userSurname);
		// requireNonNull throws if setSupportActionBar left no action bar; the next line relies on
		// that same non-null result.
		Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);

		androidx.appcompat.app.ActionBarDrawerToggle toggle = new androidx.appcompat.app.ActionBarDrawerToggle(this,
				mDrawer, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
			@Override
			public void onDrawerSlide(View drawerView, float slideOffset) {
				super.onDrawerSlide(drawerView, 0);

				// Move the content along with the drawer instead of animating the toggle icon
				float moveValue = mListView.getWidth() * slideOffset;
				// For example, a 600 px wide list at slideOffset 0.5 shifts the content by 300 px;
				// at 1.0 it moves by the full list width.
				mActivityContent.setTranslationX(moveValue);
			}

			@Override
			public void onDrawerClosed(View drawerView) {
				super.onDrawerClosed(drawerView);
				// The only place the guard is cleared, so the next menu tap is handled only after
				// the drawer has fully closed.
				navigating = false;
			}

			@Override
			public void onDrawerOpened(View drawerView) {
				super.onDrawerSlide(drawerView, 0);
			}
		};

		// With the indicator disabled the toolbar shows no drawer icon, and mProfileImage opens
		// the drawer instead.
		toggle.setDrawerIndicatorEnabled(false);
		mDrawer.addDrawerListener(toggle);
		toggle.syncState();

		// Captured because inside the anonymous Runnable below, this refers to the Runnable rather
		// than the activity.
		NotificationSettingsActivity activity = this;
		toggle.setDrawerSlideAnimationEnabled(false);

		mListView.measure(0, 0);

		// Deferred so the list has been attached and laid out, and getHeight returns its real
		// height for the DrawerItemAdapter; called directly in onCreate it would still be 0.
		mListView.post(new Runnable() {
			@Override
			public void run() {
				String[] drawerItems = getResources().getStringArray(R.array.drawer_menu_items);
				DrawerItemAdapter drawerAdapter = new DrawerItemAdapter(activity, R.layout.drawer_list_item, drawerItems, mListView.getHeight());
				mListView.setAdapter(drawerAdapter);
			}
		});

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions 1, 2, 3, 5 and 6 open another screen and finish this one. Position 4
				// only closes the drawer, position 0 finishes without checking the guard, and any
				// other position is ignored.
				switch (position){
					case 0:
						finish();
						break;
					case 1:
						if (!navigating) {
							navigating = true;
							Intent personalInfo = new Intent(getApplicationContext(), PersonalInfoActivity.class);
							startActivity(personalInfo);
							finish();
						}

						break;
					case 2:
						if (!navigating) {
							navigating = true;
							Intent socialMedia = new Intent(getApplicationContext(), SocialMediaActivity.class);
							startActivity(socialMedia);
							finish();
						}

						break;
					case 3:
						if (!navigating) {
							navigating = true;
							Intent passwordSettings = new Intent(getApplicationContext(), PasswordSettingsActivity.class);
							startActivity(passwordSettings);
							finish();
						}
						break;
					case 4:
						if(!navigating){
							navigating = true;
							// The guard set here is cleared again by onDrawerClosed once the
							// drawer finishes closing.
							mDrawer.closeDrawers();
						}

						break;

					case 5:
						if (!navigating) {
							navigating = true;
							Intent contactUs = new Intent(getApplicationContext(), ContactUsActivity.class);
							startActivity(contactUs);
							finish();
						}

						break;
					case 6:
						if (!navigating) {
							navigating = true;
							Intent liveChat = new Intent(getApplicationContext(), LiveChatActivity.class);
							startActivity(liveChat);
							finish();
						}

						break;
				}
			}
		});

		// Opens or closes the start-side drawer, taking the place of the disabled toolbar
		// indicator.
		mProfileImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mDrawer.isDrawerOpen(Gravity.START)) {
					mDrawer.closeDrawer(Gravity.START);
				} else {
					mDrawer.openDrawer(Gravity.START);
				}
			}
		});
	}

	private void openAgreement(){
		Intent intent = new Intent(this, AgreementActivity.class);
		startActivity(intent);
	}


	/**
	 * Turns the start of agreement_title into a link and makes the whole holder clickable; both
	 * open AgreementActivity.
	 */
	private void setupAgreementText() {
		SpannableString agreementText = new SpannableString(getString(R.string.agreement_title));

		ClickableSpan clickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				openAgreement();
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				// The link colour and underline are applied every time the span is drawn.
				ds.setColor(ContextCompat.getColor(NotificationSettingsActivity.this, R.color.white_opac_50));
				ds.setUnderlineText(true);
			}
		};

		// Covers characters 0 to 19; setSpan throws IndexOutOfBoundsException if the localized
		// agreement_title is shorter than 20 characters.
		agreementText.setSpan(clickableSpan, 0, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		mTextViewAgreement.setText(agreementText);

		mAgreementHolder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openAgreement();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection comes first because it sets presenter, which attachView and
		// loadNotificationSettings below dereference.
		NotificationSettingsComponent.builder()
				.appComponent(((CyviniaApplication)getApplication()).getSdkManager())
				.notificationSettingsModule(new NotificationSettingsModule())
				.build()
				.inject(this);

		setContentView(R.layout.activity_notification_settings);
		// The content view must be set before binding, and every @BindView field stays null until
		// this call.
		ButterKnife.bind(this);

		// Registers this activity as the presenter's view before any load is started, so the
		// presenter's callbacks have a screen to update.
		presenter.attachView(this);

		setupDrawer();
		loadProfileImage();
		setupAgreementText();

		adapter = new NotificationSettingsAdapter(this);
		notificationsRecyclerView.setAdapter(adapter);
		notificationsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		adapter.setListener(this);

		toolbarTitleTextView.setText(R.string.notification_settings_screen_title);

		// Apply stays disabled until the first toggle calls enableApplyButton.
		disableApplyButton();

		// The uuid and token below reach the presenter only after this load has been started.
		presenter.loadNotificationSettings();
		trackEvent("Bildirim_Ayarlar\u0131", "dgvt3p","usfd0i", null);

		String uuid = PreferenceHelper.getInstance(NotificationSettingsActivity.this).getStringValue("KEY_UUID");
		String token = AppState.getInstance().getToken();

		presenter.setUuid(uuid);
		presenter.setToken(token);
	}

	/**
	 * Shows the avatar held in AppState in both the toolbar and drawer images, or the placeholder
	 * in both when AppState has none.
	 */
	private void loadProfileImage() {
		Bitmap bitmap = AppState.getInstance().getAvatar();

		if (bitmap != null) {
			mLeftMenuProfileImage.setImageBitmap(bitmap);
			mProfileImage.setImageBitmap(bitmap);
		} else {
			mLeftMenuProfileImage.setImageResource(R.drawable.avatar_placeholder);
			mProfileImage.setImageResource(R.drawable.avatar_placeholder);
		}
	}

	@Override
	protected void onDestroy() {
		// Presenter cleanup runs before the superclass tears down the activity.
		presenter.destroy();

		super.onDestroy();
	}


	@Override
	public void navigateToFirstLogin() {
		// The stored uuid is removed before the first-login screen opens, and finishing keeps back
		// navigation from returning here.
		PreferenceHelper.getInstance(this).remove("KEY_UUID");

		Intent intent = new Intent(this, FirstLoginActivity.class);
		startActivity(intent);
		finish();
	}


	@Override
	public void onSettingsLoaded() {
		// Replaces the adapter's items with the presenter's list and redraws the whole list.
		adapter.setItems(presenter.getNotificationSettings());
		adapter.notifyDataSetChanged();
	}

	@Override
	public void disableApplyButton() {
		applyButton.setEnabled(false);
		applyButton.setTextColor(ContextCompat.getColor(this, R.color.inactive_button_text_color));
		applyButton.setBackgroundResource(R.drawable.button_inactive_gray_bg);
	}

	/**
	 * Not part of NotificationSettingsScreen; only onViewToggled calls it, so any toggle enables
	 * apply, even one that restores the loaded value.
	 */
	public void enableApplyButton() {
		applyButton.setEnabled(true);
		applyButton.setTextColor(ContextCompat.getColor(this, R.color.white));
		applyButton.setBackgroundResource(R.drawable.button_bg);
	}

	@Override
	public void showSuccess() {
		String title = CommonValidators.transformSecondary("general_congrulations");
		String message = getString(R.string.notification_settings_update_success_message);

		// Confirming the success alert closes this screen.
		showAlert(CyviniaAlertView.AlertType.SUCCESS, title, message, new CyviniaAlertView.AlertButtonListener() {
			@Override
			public void onConfirm(View view) {
				finish();
			}
		});
	}

	@OnClick(R.id.button_notifications_settings_apply)
	public void submitNotificationSettings() {
		presenter.submit();
	}

	@Override
	public void showError(ErrorModel errorModel) {
		String title = CommonValidators.transformSecondary("general_warning");

		// errorModel must be non-null because its message is read here; confirming the alert
		// closes the screen.
		showAlert(CyviniaAlertView.AlertType.ERROR, title, errorModel.getMessage(), new CyviniaAlertView.AlertButtonListener() {
			@Override
			public void onConfirm(View view) {
				finish();
			}
		});
	}

	@Override
	public void onViewToggled(View view, boolean isToggled, int positionInAdapter) {
		// positionInAdapter indexes the presenter's settings list, which onSettingsLoaded handed
		// to the adapter.
		presenter.updateSetting(isToggled, positionInAdapter);
		enableApplyButton();
	}

	@OnClick({R.id.white_close_button})
	public void closeScreen(){
		finish();
	}

	@OnTouch(R.id.recycler_view_notification_settings_notifications)
	public boolean hideVerticalToolbar(){
		// Hides the scroll bar on the first touch and never turns it back on. Returning false
		// leaves the event unconsumed, so the list still scrolls.
		notificationsRecyclerView.setVerticalScrollBarEnabled(false);

		return false;
	}

	@OnClick({R.id.logout_holder})
	public void onLogOutClicked(View view){
		presenter.logout();
		// The dialog-shown flag in AppState is cleared after logout has been requested.
		AppState.getInstance().setDialogShown(false);
	}

	@Override
	public void navigateToLogin(String firstName, String lastName) {
		// The uuid is read from preferences when navigation happens and passed to LoginActivity as
		// an extra, together with both names.
		String uuid = PreferenceHelper.getInstance(NotificationSettingsActivity.this).getStringValue("KEY_UUID");
		Intent intent = new Intent(this, LoginActivity.class);
		intent.putExtra("firstName", firstName);
		intent.putExtra("lastName", lastName);
		intent.putExtra("uuid", uuid);
		startActivity(intent);
		finish();
	}
}
