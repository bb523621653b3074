/*
 * Assigns the given presenter to the activity's presenter field, replacing any earlier value.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings;

public final class PasswordSettingsActivityInjector {
  public static void injectPresenter(PasswordSettingsActivity instance,
      PasswordSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
