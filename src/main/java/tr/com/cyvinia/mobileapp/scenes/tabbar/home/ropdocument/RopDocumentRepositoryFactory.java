/*
 * Unscoped factory: each get() builds a new RopDocumentApprovementFragmentInteractor with the
 * ApiClient that apiServiceProvider returns at that moment.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropdocument;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RopDocumentRepositoryFactory implements Factory<RopDocumentApprovementFragmentInteractor> {
    private final Provider<ApiClient> apiServiceProvider;


    public RopDocumentRepositoryFactory(Provider<ApiClient> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static RopDocumentRepositoryFactory create(Provider<ApiClient> apiServiceProvider) {
        return new RopDocumentRepositoryFactory(apiServiceProvider);
    }

    @Override
    public RopDocumentApprovementFragmentInteractor get() {
        // If apiServiceProvider.get() throws, for example on a null ApiClient, the exception
        // propagates and no interactor is constructed.
        return new RopDocumentApprovementFragmentInteractor(apiServiceProvider.get());
    }
}
