/*
 * Requests the presenter makes of its data layer: start login, fetch and submit settings, log out
 * and check the version. The component supplies the implementation with an ApiClient.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitNotificationSettingsParameters;

public interface NotificationSettingsInteractor {
	void startLogin(String uuid);

	void submitSettings(SubmitNotificationSettingsParameters params);

	void attachPresenter(NotificationSettingsPresenter presenter);

	void fetchSettings();

	void logout();

	void checkVersion();
}
