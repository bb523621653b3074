/*
 * Dagger factory that builds a new CampaignsPresenterImpl on each get, with the interactor from
 * its provider. In the component that provider is wrapped in DoubleCheck, so presenters built
 * there share one interactor.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignsPresenterImpl_Factory implements Factory<CampaignsPresenterImpl> {
    private final Provider<CampaignsInteractor> interactorProvider;

    public CampaignsPresenterImpl_Factory(Provider<CampaignsInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public CampaignsPresenterImpl get() {
        return new  CampaignsPresenterImpl(interactorProvider.get());
    }

    public static CampaignsPresenterImpl_Factory create(Provider<CampaignsInteractor> interactorProvider) {
        return new  CampaignsPresenterImpl_Factory(interactorProvider);
    }
}
