package tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitNotificationSettingsParameters;

/**
 * Network side of the screen; attachPresenter gives it the presenter to report results to.
 */
public interface NotificationSettingsInteractor {
	void fetchSettings(String uuid);

	void submitSettings(SubmitNotificationSettingsParameters params);

	void attachPresenter(NotificationSettingsPresenter presenter);

	void start();

	void logout();

	void loadUser();
}
