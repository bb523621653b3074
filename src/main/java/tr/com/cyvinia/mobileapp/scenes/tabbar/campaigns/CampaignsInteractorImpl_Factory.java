/*
 * Dagger factory that builds a new CampaignsInteractorImpl on each get, passing the ApiClient from
 * its provider.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns;

import dagger.internal.Factory;

import app.network.ApiClient;

import javax.inject.Provider;

public final class CampaignsInteractorImpl_Factory implements Factory<CampaignsInteractorImpl> {
    private final Provider<ApiClient> networkServiceProvider;

    public CampaignsInteractorImpl_Factory(Provider<ApiClient> networkServiceProvider) {
        this.networkServiceProvider = networkServiceProvider;
    }

    @Override
    public CampaignsInteractorImpl get() {
        // No caching happens here; the component wraps the provider that calls this in
        // DoubleCheck.
        return new  CampaignsInteractorImpl(networkServiceProvider.get());
    }

    public static CampaignsInteractorImpl_Factory create(Provider<ApiClient> networkServiceProvider) {
        return new  CampaignsInteractorImpl_Factory(networkServiceProvider);
    }
}
