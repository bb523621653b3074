/*
 * Adapts the module's providePresenter method to a Provider. get() pulls an implementation from
 * the upstream provider and passes it through the module, rejecting a null result.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits.benefitsdetail;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<BenefitsDetailPresenter> {
    private final BenefitsDetailModule module;
    private final Provider<BenefitsDetailPresenterImpl> presenterImplProvider;

    public ProvidePresenterFactory(
            BenefitsDetailModule module,
            Provider<BenefitsDetailPresenterImpl> presenterImplProvider) {
        this.module = module;
        this.presenterImplProvider = presenterImplProvider;
    }

    public static ProvidePresenterFactory create(
            BenefitsDetailModule module,
            Provider<BenefitsDetailPresenterImpl> presenterImplProvider) {
        return new ProvidePresenterFactory(module, presenterImplProvider);
    }

    @Override
    public BenefitsDetailPresenter get() {
        // Each call asks presenterImplProvider for an instance, which here means a new
        // implementation. The component's DoubleCheck around this factory limits that to one call.
        return providePresenter(module, presenterImplProvider.get());
    }

    public static BenefitsDetailPresenter providePresenter(
            BenefitsDetailModule module, BenefitsDetailPresenterImpl presenterImpl) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return checkNotNull(
                module.providePresenter(presenterImpl),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
