/*
 * Creates a new PaymentMethodPresenterImpl on each get(), reading the ApiClient from the supplied
 * provider at that moment rather than at construction. Nothing is cached here, so any sharing must
 * come from a wrapping provider.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod;

import app.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodPresenterFactory implements Factory<PaymentMethodPresenterImpl> {
    private final Provider<ApiClient> networkClientProvider;

    public PaymentMethodPresenterFactory(Provider<ApiClient> networkClientProvider) {
        this.networkClientProvider = networkClientProvider;
    }

    public static PaymentMethodPresenterFactory create(Provider<ApiClient> networkClientProvider) {
        return new PaymentMethodPresenterFactory(networkClientProvider);
    }

    @Override
    public PaymentMethodPresenterImpl get() {
        return new PaymentMethodPresenterImpl(networkClientProvider.get());
    }
}
