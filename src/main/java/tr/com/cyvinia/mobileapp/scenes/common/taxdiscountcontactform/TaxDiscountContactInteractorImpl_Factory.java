/*
 * Creates a new TaxDiscountContactInteractorImpl on each get, using an ApiClient taken from the
 * wrapped provider at that moment. In the component it sits behind a memoized interactor provider,
 * so it is called once per component.
 */
package tr.com.cyvinia.mobileapp.scenes.common.taxdiscountcontactform;

import dagger.internal.Factory;
import app.network.ApiClient;
import javax.inject.Provider;

public final class TaxDiscountContactInteractorImpl_Factory implements Factory<TaxDiscountContactInteractorImpl> {
    private final Provider<ApiClient> networkClientProvider;

    public TaxDiscountContactInteractorImpl_Factory(Provider<ApiClient> provider) {
        this.networkClientProvider = provider;
    }

    public static TaxDiscountContactInteractorImpl_Factory create(Provider<ApiClient> provider) {
        return new TaxDiscountContactInteractorImpl_Factory(provider);
    }

    @Override // javax.inject.Provider
    public TaxDiscountContactInteractorImpl get() {
        return new TaxDiscountContactInteractorImpl(this.networkClientProvider.get());
    }
}
