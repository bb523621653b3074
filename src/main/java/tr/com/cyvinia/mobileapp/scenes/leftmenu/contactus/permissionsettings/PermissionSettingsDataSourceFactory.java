/*
 * Creates a new PermissionSettingsInteractor2 from the ApiClient on every get, with no caching of
 * its own.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.permissionsettings;

import app.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionSettingsDataSourceFactory implements Factory<PermissionSettingsInteractor2> {
  private final Provider<ApiClient> apiProvider;

  public PermissionSettingsDataSourceFactory(Provider<ApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PermissionSettingsInteractor2 get() {
    // apiProvider.get runs here, so a null shared ApiClient throws at this point, when the
    // interactor chain is first built.
    return new PermissionSettingsInteractor2(apiProvider.get());
  }

  public static PermissionSettingsDataSourceFactory create(Provider<ApiClient> apiProvider) {
    return new PermissionSettingsDataSourceFactory(apiProvider);
  }
}
