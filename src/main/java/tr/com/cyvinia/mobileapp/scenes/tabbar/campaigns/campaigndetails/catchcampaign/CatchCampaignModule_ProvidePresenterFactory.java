/*
 * Turns the module's presenter binding into a Provider. Each get takes a new implementation from
 * its provider and passes it through the module method.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails.catchcampaign;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CatchCampaignModule_ProvidePresenterFactory implements Factory<CatchCampaignPresenter> {
  /**
   * Held so the static helper can call the module's instance method.
   */
  private final CatchCampaignModule module;

  private final Provider<CatchCampaignPresenterImpl> presenterImplProvider;

  public CatchCampaignModule_ProvidePresenterFactory(CatchCampaignModule module, Provider<CatchCampaignPresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public CatchCampaignPresenter get() {
    return providePresenter(module, presenterImplProvider.get());
  }

  public static CatchCampaignModule_ProvidePresenterFactory create(CatchCampaignModule module, Provider<CatchCampaignPresenterImpl> presenterImplProvider) {
    return new CatchCampaignModule_ProvidePresenterFactory(module, presenterImplProvider);
  }

  /**
   * checkNotNull turns a null from the module into an error here, with a clear message, instead of
   * a later failure in the activity.
   */
  public static CatchCampaignPresenter providePresenter(CatchCampaignModule instance, CatchCampaignPresenterImpl presenter) {
    return checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
