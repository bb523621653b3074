/*
 * Declares the single entry point that fills a password settings activity's injected fields.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings;

public interface PasswordSettingsComponent {
  void inject(PasswordSettingsActivity activity);

}
