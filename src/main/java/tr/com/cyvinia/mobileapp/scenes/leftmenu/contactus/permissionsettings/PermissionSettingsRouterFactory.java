/*
 * Builds a new PermissionSettingsPresenter2 around the interactor on every get; only the
 * interactor is shared, since the component caches its provider.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.permissionsettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionSettingsRouterFactory implements Factory<PermissionSettingsPresenter2> {
  private final Provider<PermissionSettingsInteractor> interactorProvider;

  public PermissionSettingsRouterFactory(Provider<PermissionSettingsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PermissionSettingsPresenter2 get() {
    // Taking the interactor here triggers its one-time creation, and with it the ApiClient lookup,
    // if nothing has asked for it yet.
    return new PermissionSettingsPresenter2(interactorProvider.get());
  }

  public static PermissionSettingsRouterFactory create(
      Provider<PermissionSettingsInteractor> interactorProvider) {
    return new PermissionSettingsRouterFactory(interactorProvider);
  }
}
