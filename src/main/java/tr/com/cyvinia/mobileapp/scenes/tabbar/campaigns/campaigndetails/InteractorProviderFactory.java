/*
 * Turns the module's provideInteractor into a Factory: get builds an impl from the upstream
 * provider and passes it through the module, rejecting a null result. The static provideInteractor
 * applies the same check to an impl the caller already holds.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InteractorProviderFactory implements Factory<CustomTokenInteractor> {
  private final CampaignDetailsModule module;

  private final Provider<CustomTokenInteractorImpl> interactorProvider;

  public InteractorProviderFactory(CampaignDetailsModule module,
      Provider<CustomTokenInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CustomTokenInteractor get() {
    CustomTokenInteractor result = module.provideInteractor(interactorProvider.get());
    // A null from the module throws here, instead of surfacing later as a null interactor inside
    // the presenter.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static InteractorProviderFactory create(CampaignDetailsModule module,
      Provider<CustomTokenInteractorImpl> interactorProvider) {
    return new InteractorProviderFactory(module, interactorProvider);
  }

  /**
   * Same path as get, but without a provider, for callers that already have the impl.
   */
  public static CustomTokenInteractor provideInteractor(CampaignDetailsModule instance,
      CustomTokenInteractorImpl interactor) {
    CustomTokenInteractor result = instance.provideInteractor(interactor);
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
