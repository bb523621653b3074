/*
 * Sets the activity's presenter and interactor fields directly, which needs those fields to be
 * visible within this package; the component calls both methods for each injection.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.permissionsettings;

public final class PermissionSettingsInjector {
  public static void injectPresenter(PermissionSettingsActivity instance,
      PermissionSettingsPresenter permissionSettingsPresenter) {
    instance.permissionSettingsPresenter = permissionSettingsPresenter;
  }

  public static void injectInteractor(PermissionSettingsActivity instance,
      PermissionSettingsInteractor permissionSettingsInteractor) {
    instance.permissionSettingsInteractor = permissionSettingsInteractor;
  }
}
