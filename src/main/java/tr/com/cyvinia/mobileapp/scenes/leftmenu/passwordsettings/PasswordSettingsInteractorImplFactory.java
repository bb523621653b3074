/*
 * Creates interactor instances for the dependency graph, taking the API client from the supplied
 * provider at each creation.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings;

import app.network.ApiClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordSettingsInteractorImplFactory implements dagger.internal.Factory<PasswordSettingsInteractorImpl> {
  private final javax.inject.Provider<ApiClient> apiClientProvider;

  public PasswordSettingsInteractorImplFactory(javax.inject.Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PasswordSettingsInteractorImpl get() {
    // No caching happens here: each get builds a new interactor and asks the provider for a
    // client. The component caches the result one level up.
    return new PasswordSettingsInteractorImpl(apiClientProvider.get());
  }

  public static PasswordSettingsInteractorImplFactory create(
      javax.inject.Provider<ApiClient> apiClientProvider) {
    return new PasswordSettingsInteractorImplFactory(apiClientProvider);
  }
}
