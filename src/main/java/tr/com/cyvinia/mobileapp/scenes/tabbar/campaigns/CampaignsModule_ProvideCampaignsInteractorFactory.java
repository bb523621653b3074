/*
 * Dagger factory that takes a CampaignsInteractorImpl from its provider and passes it through
 * CampaignsModule, yielding it as a CampaignsInteractor. Each get builds a new one; caching is
 * left to the DoubleCheck wrapper in the component.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignsModule_ProvideCampaignsInteractorFactory implements Factory<CampaignsInteractor> {
    private final CampaignsModule module;
    private final Provider<CampaignsInteractorImpl> interactorImplProvider;

    public CampaignsModule_ProvideCampaignsInteractorFactory(CampaignsModule module, Provider<CampaignsInteractorImpl> interactorImplProvider) {
        this.module = module;
        this.interactorImplProvider = interactorImplProvider;
    }

    @Override
    public CampaignsInteractor get() {
        return proxyProvideCampaignsInteractor(module, interactorImplProvider.get());
    }

    public static CampaignsModule_ProvideCampaignsInteractorFactory create(CampaignsModule module, Provider<CampaignsInteractorImpl> interactorImplProvider) {
        return new  CampaignsModule_ProvideCampaignsInteractorFactory(module, interactorImplProvider);
    }

    public static CampaignsInteractor proxyProvideCampaignsInteractor(CampaignsModule instance, CampaignsInteractorImpl interactor) {
        // The module method returns its argument, so this check fails only if the provider gave
        // null, and it then throws with the quoted message.
        return Preconditions.checkNotNull(instance.provideCampaignsInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
