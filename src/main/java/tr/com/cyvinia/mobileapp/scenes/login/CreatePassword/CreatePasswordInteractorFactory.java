/*
 * Dagger factory that builds a new CreatePasswordInteractorImpl on every get call, taking the
 * ApiClient from its provider at that moment. create only wraps the constructor.
 */
package tr.com.cyvinia.mobileapp.scenes.login.CreatePassword;

import app.network.ApiClient;

public final class CreatePasswordInteractorFactory implements dagger.internal.Factory<CreatePasswordInteractorImpl> {
  private final javax.inject.Provider<ApiClient> apiClientProvider;

  public CreatePasswordInteractorFactory(javax.inject.Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CreatePasswordInteractorImpl get() {
    return new CreatePasswordInteractorImpl(apiClientProvider.get());
  }

  public static CreatePasswordInteractorFactory create(javax.inject.Provider<ApiClient> apiClientProvider) {
    return new CreatePasswordInteractorFactory(apiClientProvider);
  }
}
