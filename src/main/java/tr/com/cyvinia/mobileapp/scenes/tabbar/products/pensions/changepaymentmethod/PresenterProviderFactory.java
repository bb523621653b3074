/*
 * Supplies a PaymentMethodPresenter by fetching an implementation from presenterProvider on each
 * get() and passing it through PaymentMethodModule.providePresenter. A null result from the module
 * throws NullPointerException with the given message. Nothing is cached, so each get() yields
 * whatever the underlying provider returns.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterProviderFactory implements Factory<PaymentMethodPresenter> {
    private final PaymentMethodModule module;
    private final Provider<PaymentMethodPresenterImpl> presenterProvider;

    public PresenterProviderFactory(PaymentMethodModule module, Provider<PaymentMethodPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static PresenterProviderFactory create(PaymentMethodModule module, Provider<PaymentMethodPresenterImpl> presenterProvider) {
        return new PresenterProviderFactory(module, presenterProvider);
    }

    /**
     * Static, so a caller already holding both objects can apply the module binding and its null
     * check without a provider.
     */
    public static PaymentMethodPresenter providePresenter(PaymentMethodModule instance, PaymentMethodPresenterImpl presenter) {
        return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PaymentMethodPresenter get() {
        return providePresenter(module, presenterProvider.get());
    }
}
