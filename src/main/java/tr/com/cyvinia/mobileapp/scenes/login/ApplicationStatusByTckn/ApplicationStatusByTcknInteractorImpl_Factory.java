/*
 * Dagger factory that builds a fresh interactor on each get; the component's DoubleCheck wrapper
 * around the interface binding keeps only one.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ApplicationStatusByTckn;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.network.ApiClient;

public final class ApplicationStatusByTcknInteractorImpl_Factory implements Factory<ApplicationStatusByTcknInteractorImpl> {
  private final Provider<ApiClient> clientProvider;

  public ApplicationStatusByTcknInteractorImpl_Factory(Provider<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ApplicationStatusByTcknInteractorImpl get() {
    // The ApiClient is fetched from the provider at each get, not at construction.
    return new ApplicationStatusByTcknInteractorImpl(clientProvider.get());
  }

  public static ApplicationStatusByTcknInteractorImpl_Factory create(
      Provider<ApiClient> clientProvider) {
    return new ApplicationStatusByTcknInteractorImpl_Factory(clientProvider);
  }
}
