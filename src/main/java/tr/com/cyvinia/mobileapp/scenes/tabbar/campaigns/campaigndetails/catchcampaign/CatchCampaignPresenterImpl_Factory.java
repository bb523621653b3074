/*
 * Creates a new presenter on each get, taking the interactor from its provider at that moment.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails.catchcampaign;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CatchCampaignPresenterImpl_Factory implements Factory<CatchCampaignPresenterImpl> {
  private final Provider<CatchCampaignInteractor> interactorProvider;

  public CatchCampaignPresenterImpl_Factory(Provider<CatchCampaignInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CatchCampaignPresenterImpl get() {
    // In the component the interactor provider is scoped, so every presenter built by one
    // component shares one interactor.
    return new CatchCampaignPresenterImpl(interactorProvider.get());
  }

  public static CatchCampaignPresenterImpl_Factory create(Provider<CatchCampaignInteractor> interactorProvider) {
    return new CatchCampaignPresenterImpl_Factory(interactorProvider);
  }
}
