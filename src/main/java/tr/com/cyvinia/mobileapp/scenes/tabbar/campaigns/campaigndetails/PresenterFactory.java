/*
 * Builds a new CampaignDetailsPresenterImpl on each get from whatever interactor the provider
 * returns; with the component's cached provider, that is the same interactor every time.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<CampaignDetailsPresenterImpl> {
  private final Provider<CustomTokenInteractor> interactorProvider;

  public PresenterFactory(Provider<CustomTokenInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CampaignDetailsPresenterImpl get() {
    return new CampaignDetailsPresenterImpl(interactorProvider.get());
  }

  public static PresenterFactory create(Provider<CustomTokenInteractor> interactorProvider) {
    return new PresenterFactory(interactorProvider);
  }
}
