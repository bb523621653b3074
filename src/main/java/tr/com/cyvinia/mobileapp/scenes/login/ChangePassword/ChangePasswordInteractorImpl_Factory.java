/*
 * Dagger factory that builds the interactor from an ApiClient provider.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ChangePassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.ApiClient;

public final class ChangePasswordInteractorImpl_Factory implements Factory<ChangePasswordInteractorImpl> {
  private final Provider<ApiClient> apiClientProvider;

  public ChangePasswordInteractorImpl_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ChangePasswordInteractorImpl get() {
    // Each get creates a new interactor, taking the ApiClient from the provider at that moment.
    return new ChangePasswordInteractorImpl(apiClientProvider.get());
  }

  /**
   * Static entry point that wraps a provider into this factory.
   */
  public static ChangePasswordInteractorImpl_Factory create(
      Provider<ApiClient> apiClientProvider) {
    return new ChangePasswordInteractorImpl_Factory(apiClientProvider);
  }
}
