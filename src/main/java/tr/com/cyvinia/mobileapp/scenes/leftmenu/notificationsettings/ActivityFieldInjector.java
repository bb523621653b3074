/*
 * Assigns the presenter to the activity's package-private field; the component calls it from
 * inject.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings;

public final class ActivityFieldInjector {
	public static void injectPresenter(NotificationSettingsActivity target, NotificationSettingsPresenter presenter) {
		target.presenter = presenter;
	}
}
