/*
 * Turns the module's interactor binding into a Provider. Each get takes a new implementation from
 * its provider and passes it through the module method.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails.catchcampaign;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CatchCampaignModule_ProvideInteractorFactory implements Factory<CatchCampaignInteractor> {
  /**
   * Held so the static helper can call the module's instance method.
   */
  private final CatchCampaignModule module;

  private final Provider<CatchCampaignInteractorImpl> interactorImplProvider;

  public CatchCampaignModule_ProvideInteractorFactory(CatchCampaignModule module, Provider<CatchCampaignInteractorImpl> interactorImplProvider) {
    this.module = module;
    this.interactorImplProvider = interactorImplProvider;
  }

  @Override
  public CatchCampaignInteractor get() {
    return provideInteractor(module, interactorImplProvider.get());
  }

  public static CatchCampaignModule_ProvideInteractorFactory create(CatchCampaignModule module, Provider<CatchCampaignInteractorImpl> interactorImplProvider) {
    return new CatchCampaignModule_ProvideInteractorFactory(module, interactorImplProvider);
  }

  /**
   * checkNotNull turns a null from the module into an error here, with a clear message, instead of
   * a later failure where the interactor is used.
   */
  public static CatchCampaignInteractor provideInteractor(CatchCampaignModule instance, CatchCampaignInteractorImpl interactor) {
    return checkNotNull(instance.provideInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
