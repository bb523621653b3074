/*
 * Callbacks the presenter uses to drive the activity: refresh the list, disable apply, show alerts
 * and navigate to the login screens.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings;

import app.base.ErrorView;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public interface NotificationSettingsScreen extends ErrorView {
	void disableApplyButton();

	void onSettingsLoaded();

	void showError(ErrorModel errorModel);

	void showSuccess();

	void navigateToFirstLogin();

	void navigateToLogin(String firstName, String lastName);
}
