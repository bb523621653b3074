/*
 * Creates a new ApplicationStatusInteractorImpl on each get, passing the ApiClient from its
 * provider. This factory does no caching itself; reuse comes from the DoubleCheck wrapper the
 * component puts around the factory that consumes it.
 */
package tr.com.cyvinia.mobileapp.scenes.common.applicationstatus;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.network.ApiClient;

public final class ApplicationStatusServiceFactory implements Factory<ApplicationStatusInteractorImpl> {
  private final Provider<ApiClient> apiClientProvider;

  public ApplicationStatusServiceFactory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ApplicationStatusInteractorImpl get() {
    return new ApplicationStatusInteractorImpl(apiClientProvider.get());
  }

  public static ApplicationStatusServiceFactory create(Provider<ApiClient> apiClientProvider) {
    return new ApplicationStatusServiceFactory(apiClientProvider);
  }

}
