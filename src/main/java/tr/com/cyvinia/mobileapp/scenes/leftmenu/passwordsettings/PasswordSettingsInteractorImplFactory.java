package tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings;

import app.network.ApiClient;

/**
 * Every get builds a new interactor with an ApiClient freshly taken from the provider. Nothing
 * here is kept between calls.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordSettingsInteractorImplFactory implements g.a.b<PasswordSettingsInteractorImpl> {
  private final k.a.a<ApiClient> apiClientProvider;

  public PasswordSettingsInteractorImplFactory(k.a.a<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PasswordSettingsInteractorImpl get() {
    return new PasswordSettingsInteractorImpl(apiClientProvider.get());
  }

  public static PasswordSettingsInteractorImplFactory create(
      k.a.a<ApiClient> apiClientProvider) {
    return new PasswordSettingsInteractorImplFactory(apiClientProvider);
  }
}
