/*
 * Supplies the PermissionSettingsInteractor binding by taking a PermissionSettingsInteractor2 from
 * its provider and passing it through the module. The component wraps this factory in DoubleCheck,
 * so get runs once per component.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.permissionsettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionSettingsInteractorFactory implements Factory<PermissionSettingsInteractor> {
  private final PermissionSettingsModule module;

  private final Provider<PermissionSettingsInteractor2> dataSourceProvider;

  public PermissionSettingsInteractorFactory(PermissionSettingsModule module,
      Provider<PermissionSettingsInteractor2> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PermissionSettingsInteractor get() {
    // Each get pulls a fresh PermissionSettingsInteractor2 from the uncached data-source provider.
    return provideInteractor(module, dataSourceProvider.get());
  }

  public static PermissionSettingsInteractorFactory create(PermissionSettingsModule module,
      Provider<PermissionSettingsInteractor2> dataSourceProvider) {
    return new PermissionSettingsInteractorFactory(module, dataSourceProvider);
  }

  /**
   * The return compiles only because PermissionSettingsInteractor2 is a
   * PermissionSettingsInteractor, and a null dataSource throws NullPointerException with this
   * message.
   */
  public static PermissionSettingsInteractor provideInteractor(
      PermissionSettingsModule instance, PermissionSettingsInteractor2 dataSource) {
    // The module is called, but the given instance itself is what gets bound.
    instance.providePermissionSettingsInteractor(dataSource);
    return Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
  }
}
