/*
 * Builds a new interactor on every get, asking the ApiClient provider each time. The component
 * wraps this factory in DoubleCheck, so in practice one interactor exists per component.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensionsystem;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrivatePensionSystemInteractorImpl_Factory implements Factory<PrivatePensionSystemInteractorImpl> {
  private final Provider<ApiClient> networkClientProvider;

  public PrivatePensionSystemInteractorImpl_Factory(Provider<ApiClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public PrivatePensionSystemInteractorImpl get() {
    return new PrivatePensionSystemInteractorImpl(networkClientProvider.get());
  }

  /**
   * Static creator that initialize uses, taking the provider rather than a client so the lookup is
   * deferred until get.
   */
  public static PrivatePensionSystemInteractorImpl_Factory create(Provider<ApiClient> networkClientProvider) {
    return new PrivatePensionSystemInteractorImpl_Factory(networkClientProvider);
  }
}
