/*
 * Contract between the activity and the interactor. The activity calls the user-action methods
 * such as loadNotificationSettings, updateSetting, submit and logout, and the interactor's results
 * come back through the on-prefixed callbacks.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings;

import java.util.ArrayList;

import app.base.ErrorHandler;
import app.network.NotificationSettingsResponse;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings.model.NotificationSetting;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.User;

public interface NotificationSettingsPresenter extends ErrorHandler {
	void attachView(NotificationSettingsScreen view);

	NotificationSettingsScreen getView();

	void onStartLoginFailed();

	void onVersionChecked();

	void loadNotificationSettings();

	void onLoggedOut();

	void bindSettingsModel(NotificationSettingsResponse model);

	ArrayList<NotificationSetting> getNotificationSettings();

	void submit();

	void onSettingsSubmitted();

	/**
	 * Receives a toggle's new state and its adapter position from the activity's onViewToggled.
	 */
	void updateSetting(boolean isAccepted, int positionInAdapter);

	void destroy();

	/**
	 * setUuid and setToken are called from onCreate after loadNotificationSettings has been
	 * requested.
	 */
	void setUuid(String uuid);

	void onVersionCheckError(ErrorModel errorModel);

	void onError(ErrorModel errorModel);

	void logout();

	void onUserLoaded(User user);

	void setToken(String token);
}
