/*
 * Builds a new RopApplicationDetailInteractorImpl on each get, around the ApiClient from
 * serviceProvider.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationdetail;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RopApplicationDetailStateFactory implements Factory<RopApplicationDetailInteractorImpl> {
  private final Provider<ApiClient> serviceProvider;

  public RopApplicationDetailStateFactory(Provider<ApiClient> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static RopApplicationDetailStateFactory create(Provider<ApiClient> serviceProvider) {
    return new RopApplicationDetailStateFactory(serviceProvider);
  }

  @Override
  public RopApplicationDetailInteractorImpl get() {
    // The ApiClient is fetched on each call, so this factory holds no client of its own.
    return new RopApplicationDetailInteractorImpl(serviceProvider.get());
  }
}
