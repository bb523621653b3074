package tr.com.cyvinia.mobileapp.scenes.common.allproducts;

import app.network.ApiClient;

/**
 * get() builds a new interactor on every call, using the client from networkClientProvider.
 */
public final class AllProductsInteractorImpl_Factory implements g.a.b<AllProductsInteractorImpl> {
    private final k.a.a<ApiClient> networkClientProvider;

    public AllProductsInteractorImpl_Factory(k.a.a<ApiClient> networkClientProvider) {
        this.networkClientProvider = networkClientProvider;
    }

    @Override
    public AllProductsInteractorImpl get() {
        return new AllProductsInteractorImpl(networkClientProvider.get());
    }

    /**
     * Static creation helper that only wraps the provider.
     */
    public static AllProductsInteractorImpl_Factory create(k.a.a<ApiClient> networkClientProvider) {
        return new AllProductsInteractorImpl_Factory(networkClientProvider);
    }
}
