/*
 * Creates a new GetSupportInteractorImpl on every get, fetching the API client from its provider
 * each time; any caching happens in the component that wraps the result.
 */
package tr.com.cyvinia.mobileapp.scenes.common.getsupport;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InteractorImplFactory implements Factory<GetSupportInteractorImpl> {
  private final Provider<ApiClient> clientProvider;

  public InteractorImplFactory(Provider<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static InteractorImplFactory create(Provider<ApiClient> clientProvider) {
    return new InteractorImplFactory(clientProvider);
  }

  @Override
  public GetSupportInteractorImpl get() {
    return new GetSupportInteractorImpl(clientProvider.get());
  }
}
