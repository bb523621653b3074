package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult;

import app.network.ApiClient;

/**
 * Creates a new interactor on every get(), taking the ApiClient from the provider each time.
 */
public final class TaxDiscountResultInteractorImpl_Factory implements g.a.Factory<TaxDiscountResultInteractorImpl> {
    private final k.a.Provider<ApiClient> apiServiceProvider;

    public TaxDiscountResultInteractorImpl_Factory(k.a.Provider<ApiClient> apiServiceProvider) {

        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public TaxDiscountResultInteractorImpl get() {
        return new TaxDiscountResultInteractorImpl(apiServiceProvider.get());
    }

    public static TaxDiscountResultInteractorImpl_Factory create(k.a.Provider<ApiClient> apiServiceProvider) {
        return new TaxDiscountResultInteractorImpl_Factory(apiServiceProvider);
    }
}
