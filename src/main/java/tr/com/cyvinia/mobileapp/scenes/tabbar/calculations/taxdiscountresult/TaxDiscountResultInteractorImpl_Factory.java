/*
 * Creates a new interactor on every get, taking the ApiClient from the given provider each time.
 * This factory does no caching; the component gets a single instance by wrapping the module
 * binding built on top of it in DoubleCheck. The static create method lets the component build it
 * without calling the constructor directly.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult;

import app.network.ApiClient;

public final class TaxDiscountResultInteractorImpl_Factory implements dagger.internal.Factory<TaxDiscountResultInteractorImpl> {
    private final javax.inject.Provider<ApiClient> apiServiceProvider;

    public TaxDiscountResultInteractorImpl_Factory(javax.inject.Provider<ApiClient> apiServiceProvider) {

        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public TaxDiscountResultInteractorImpl get() {
        return new TaxDiscountResultInteractorImpl(apiServiceProvider.get());
    }

    public static TaxDiscountResultInteractorImpl_Factory create(javax.inject.Provider<ApiClient> apiServiceProvider) {
        return new TaxDiscountResultInteractorImpl_Factory(apiServiceProvider);
    }
}
