/*
 * Builds a new LoginInteractorImpl on every get, taking its ApiClient from the given provider at
 * that moment; any caching comes from the caller's DoubleCheck wrapper.
 */
package tr.com.cyvinia.mobileapp.scenes.login.FirstLogin;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginInteractorImplFactory implements Factory<LoginInteractorImpl> {
  private final Provider<ApiClient> httpClientProvider;

  public LoginInteractorImplFactory(Provider<ApiClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public LoginInteractorImpl get() {
    return new LoginInteractorImpl(httpClientProvider.get());
  }

  public static LoginInteractorImplFactory create(Provider<ApiClient> httpClientProvider) {
    return new LoginInteractorImplFactory(httpClientProvider);
  }
}
