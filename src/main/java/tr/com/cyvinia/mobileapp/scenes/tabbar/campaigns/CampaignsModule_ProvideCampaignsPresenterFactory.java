/*
 * Dagger factory that passes a CampaignsPresenterImpl from its provider through CampaignsModule
 * and returns it typed as CampaignsPresenter. Each get asks the provider again; the component's
 * DoubleCheck wrapper keeps the first result.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignsModule_ProvideCampaignsPresenterFactory implements Factory<CampaignsPresenter> {
    private final CampaignsModule module;
    private final Provider<CampaignsPresenterImpl> presenterImplProvider;

    public CampaignsModule_ProvideCampaignsPresenterFactory(CampaignsModule module, Provider<CampaignsPresenterImpl> presenterImplProvider) {
        this.module = module;
        this.presenterImplProvider = presenterImplProvider;
    }

    @Override
    public CampaignsPresenter get() {
        // Calling get on the implementation provider runs the presenter's constructor, which
        // registers the presenter with the interactor.
        return proxyProvideCampaignsPresenter(module, presenterImplProvider.get());
    }

    public static CampaignsModule_ProvideCampaignsPresenterFactory create(CampaignsModule module, Provider<CampaignsPresenterImpl> presenterImplProvider) {
        return new  CampaignsModule_ProvideCampaignsPresenterFactory(module, presenterImplProvider);
    }

    public static CampaignsPresenter proxyProvideCampaignsPresenter(CampaignsModule instance, CampaignsPresenterImpl presenter) {
        return Preconditions.checkNotNull(instance.provideCampaignsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
