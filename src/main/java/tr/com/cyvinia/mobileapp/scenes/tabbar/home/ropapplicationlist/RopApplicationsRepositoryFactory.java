/*
 * Unscoped factory: every get() builds a new RopApplicationListInteractorImpl around whatever
 * ApiClient apiServiceProvider returns at that moment, so any sharing must come from the caller
 * caching it.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationlist;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RopApplicationsRepositoryFactory implements Factory<RopApplicationListInteractorImpl> {
    private final Provider<ApiClient> apiServiceProvider;


    public RopApplicationsRepositoryFactory(Provider<ApiClient> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static RopApplicationsRepositoryFactory create(Provider<ApiClient> apiServiceProvider) {
        return new RopApplicationsRepositoryFactory(apiServiceProvider);
    }

    @Override
    public RopApplicationListInteractorImpl get() {
        // If apiServiceProvider.get() throws, for example on a null ApiClient, the exception
        // propagates and no interactor is built.
        return new RopApplicationListInteractorImpl(apiServiceProvider.get());
    }
}
