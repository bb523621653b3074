/*
 * Adapts the module's providePresenterHost method to a Provider of PresenterHost. get() takes a
 * concrete host from the upstream provider and returns it through the module.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits.benefitsdetail;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidePresenterHostFactory implements Factory<PresenterHost> {
    private final BenefitsDetailModule module;
    private final Provider<BenefitsDetailPresenterHost> presenterHostProvider;

    public ProvidePresenterHostFactory(
            BenefitsDetailModule module,
            Provider<BenefitsDetailPresenterHost> presenterHostProvider) {
        this.module = module;
        this.presenterHostProvider = presenterHostProvider;
    }

    public static ProvidePresenterHostFactory create(
            BenefitsDetailModule module,
            Provider<BenefitsDetailPresenterHost> presenterHostProvider) {
        return new ProvidePresenterHostFactory(module, presenterHostProvider);
    }

    @Override
    public PresenterHost get() {
        // Without the component's DoubleCheck wrapper, each call would yield a new host, and
        // presenters would no longer share one.
        return providePresenterHost(module, presenterHostProvider.get());
    }

    public static PresenterHost providePresenterHost(
            BenefitsDetailModule module, BenefitsDetailPresenterHost presenterHost) {
        // A null from the module triggers a NullPointerException carrying this message instead of
        // being passed on.
        return checkNotNull(module.providePresenterHost(presenterHost),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
