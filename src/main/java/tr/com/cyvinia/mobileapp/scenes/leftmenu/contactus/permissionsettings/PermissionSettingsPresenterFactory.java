/*
 * Supplies the PermissionSettingsPresenter binding by passing a PermissionSettingsPresenter2 from
 * its provider to the module's presenter method. The component caches the result with DoubleCheck,
 * so through that cache get runs once per component.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.permissionsettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionSettingsPresenterFactory implements Factory<PermissionSettingsPresenter> {
  private final PermissionSettingsModule module;

  private final Provider<PermissionSettingsPresenter2> routerProvider;

  public PermissionSettingsPresenterFactory(PermissionSettingsModule module,
      Provider<PermissionSettingsPresenter2> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public PermissionSettingsPresenter get() {
    // routerProvider.get builds a new PermissionSettingsPresenter2 each time, backed by the cached
    // interactor.
    return providePresenter(module, routerProvider.get());
  }

  public static PermissionSettingsPresenterFactory create(PermissionSettingsModule module,
      Provider<PermissionSettingsPresenter2> routerProvider) {
    // create and the constructor give the same result; create is the one the component calls.
    return new PermissionSettingsPresenterFactory(module, routerProvider);
  }

  public static PermissionSettingsPresenter providePresenter(
      PermissionSettingsModule instance, PermissionSettingsPresenter2 router) {
    // The module is called, and the presenter it returns is what gets bound.
    // A null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.providePermissionSettingsPresenter(router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
