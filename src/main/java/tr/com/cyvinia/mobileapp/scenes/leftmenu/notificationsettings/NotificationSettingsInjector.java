/*
 * Lets the activity ask for its presenter field to be injected.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings;

public interface NotificationSettingsInjector {
	void inject(NotificationSettingsActivity notificationSettingsActivity);
}
