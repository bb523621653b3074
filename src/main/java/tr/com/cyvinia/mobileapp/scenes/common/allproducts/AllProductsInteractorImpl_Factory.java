/*
 * Builds AllProductsInteractorImpl instances for the dependency graph. get pulls an ApiClient from
 * the provider and constructs a new interactor on every call, and create wraps a provider in a
 * factory.
 */
package tr.com.cyvinia.mobileapp.scenes.common.allproducts;

import app.network.ApiClient;

public final class AllProductsInteractorImpl_Factory implements dagger.internal.Factory<AllProductsInteractorImpl> {
    private final javax.inject.Provider<ApiClient> networkClientProvider;

    public AllProductsInteractorImpl_Factory(javax.inject.Provider<ApiClient> networkClientProvider) {
        this.networkClientProvider = networkClientProvider;
    }

    @Override
    public AllProductsInteractorImpl get() {
        // Nothing is cached here, so two get calls produce two separate interactors.
        return new AllProductsInteractorImpl(networkClientProvider.get());
    }

    public static AllProductsInteractorImpl_Factory create(javax.inject.Provider<ApiClient> networkClientProvider) {
        return new AllProductsInteractorImpl_Factory(networkClientProvider);
    }
}
