/*
 * Builds a new CustomTokenInteractorImpl on each get, taking the ApiClient from the supplied
 * provider at that moment.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails;

import javax.inject.Provider;

import app.network.ApiClient;
import dagger.internal.Factory;

public final class CustomTokenInteractorFactory implements Factory<CustomTokenInteractorImpl> {
  private final Provider<ApiClient> apiProvider;

  public CustomTokenInteractorFactory(Provider<ApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CustomTokenInteractorImpl get() {
    return new CustomTokenInteractorImpl(apiProvider.get());
  }

  /**
   * Static creation used by the component when it wires its provider chain.
   */
  public static CustomTokenInteractorFactory create(Provider<ApiClient> apiProvider) {
    return new CustomTokenInteractorFactory(apiProvider);
  }
}
