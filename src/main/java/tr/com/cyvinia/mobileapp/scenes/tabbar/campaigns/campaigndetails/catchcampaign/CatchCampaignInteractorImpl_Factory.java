/*
 * Creates a new interactor on each get, taking the ApiClient from the provider at that moment
 * rather than when the factory was made.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails.catchcampaign;

import javax.inject.Provider;

import app.network.ApiClient;
import dagger.internal.Factory;

public final class CatchCampaignInteractorImpl_Factory implements Factory<CatchCampaignInteractorImpl> {
  private final Provider<ApiClient> clientProvider;

  public CatchCampaignInteractorImpl_Factory(Provider<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public CatchCampaignInteractorImpl get() {
    return new CatchCampaignInteractorImpl(clientProvider.get());
  }

  /**
   * Static creator that the component uses while wiring its providers.
   */
  public static CatchCampaignInteractorImpl_Factory create(Provider<ApiClient> clientProvider) {
    return new CatchCampaignInteractorImpl_Factory(clientProvider);
  }
}
