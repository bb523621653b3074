/*
 * Supplies a PaymentMethodView by fetching a ChangePaymentMethodPresenter from presenterProvider
 * on each get() and passing it through PaymentMethodModule.provideView. A null result from the
 * module throws NullPointerException with the given message. Nothing is cached here, so each get()
 * returns whatever the underlying provider yields.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewProviderFactory implements Factory<PaymentMethodView> {

    private final PaymentMethodModule module;
    private final Provider<ChangePaymentMethodPresenter> presenterProvider;

    public ViewProviderFactory(PaymentMethodModule module, Provider<ChangePaymentMethodPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ViewProviderFactory create(PaymentMethodModule module, Provider<ChangePaymentMethodPresenter> presenterProvider) {
        return new ViewProviderFactory(module, presenterProvider);
    }

    /**
     * Static, so a caller already holding the module and presenter can apply the binding and its
     * null check directly.
     */
    public static PaymentMethodView provideView(PaymentMethodModule instance, ChangePaymentMethodPresenter presenter) {
        return Preconditions.checkNotNull(instance.provideView(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PaymentMethodView get() {
        return provideView(module, presenterProvider.get());
    }
}
