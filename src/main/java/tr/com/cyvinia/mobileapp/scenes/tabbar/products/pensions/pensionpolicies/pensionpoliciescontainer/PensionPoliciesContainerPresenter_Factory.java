/*
 * Creates a presenter implementation from an API client and a contract loader taken from the two
 * providers. Each get builds a new instance; the component calls it only through a cached
 * presenter provider.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies.pensionpoliciescontainer;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.pension.PensionContractLoader;
import app.network.ApiClient;

public final class PensionPoliciesContainerPresenter_Factory implements Factory<PensionPoliciesContainerPresenterImpl> {
    private final Provider<ApiClient> apiClientProvider;
    private final Provider<PensionContractLoader> contractLoaderProvider;

    public PensionPoliciesContainerPresenter_Factory(Provider<ApiClient> apiClientProvider, Provider<PensionContractLoader> contractLoaderProvider) {
        this.apiClientProvider = apiClientProvider;
        this.contractLoaderProvider = contractLoaderProvider;
    }

    public static PensionPoliciesContainerPresenter_Factory create(Provider<ApiClient> apiClientProvider, Provider<PensionContractLoader> contractLoaderProvider) {
        return new PensionPoliciesContainerPresenter_Factory(apiClientProvider, contractLoaderProvider);
    }

    @Override
    public PensionPoliciesContainerPresenterImpl get() {
        // Both providers are read on every call, so the app component is asked for the client and
        // the loader each time a presenter is built.
        return new PensionPoliciesContainerPresenterImpl(this.apiClientProvider.get(), this.contractLoaderProvider.get());
    }
}
