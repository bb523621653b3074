/*
 * Turns the module's providePresenter into a Factory: get builds a presenter impl from the
 * upstream provider and passes it through the module as the interface type. The static
 * providePresenter does the same for an impl the caller supplies.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterProviderFactory implements Factory<CampaignDetailsPresenter> {
  private final CampaignDetailsModule module;

  private final Provider<CampaignDetailsPresenterImpl> presenterImplProvider;

  public PresenterProviderFactory(CampaignDetailsModule module,
      Provider<CampaignDetailsPresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public CampaignDetailsPresenter get() {
    // Each call here builds a new impl; only the DoubleCheck wrapper in the component keeps one
    // per component.
    CampaignDetailsPresenter result = module.providePresenter(presenterImplProvider.get());
    // A null from the module throws at once, instead of leaving the fragment's presenter field
    // null.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static PresenterProviderFactory create(CampaignDetailsModule module,
      Provider<CampaignDetailsPresenterImpl> presenterImplProvider) {
    return new PresenterProviderFactory(module, presenterImplProvider);
  }

  public static CampaignDetailsPresenter providePresenter(CampaignDetailsModule instance,
      CampaignDetailsPresenterImpl presenterImpl) {
    CampaignDetailsPresenter result = instance.providePresenter(presenterImpl);
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
