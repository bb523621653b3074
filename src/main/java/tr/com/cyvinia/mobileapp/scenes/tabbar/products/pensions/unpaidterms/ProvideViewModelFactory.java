/*
 * Exposes the UnpaidTermsFragmentPresenter from routerProvider as the UnpaidTermsPresenter
 * binding, after passing it through module.providePresenter. The factory is unscoped, so the
 * component's DoubleCheck wrapper is what keeps one presenter per component.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidterms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideViewModelFactory implements Factory<UnpaidTermsPresenter> {
    private final UnpaidTermsModule module;
    private final Provider<UnpaidTermsFragmentPresenter> routerProvider;

    public ProvideViewModelFactory(UnpaidTermsModule module, Provider<UnpaidTermsFragmentPresenter> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static ProvideViewModelFactory create(UnpaidTermsModule module, Provider<UnpaidTermsFragmentPresenter> routerProvider) {
        return new ProvideViewModelFactory(module, routerProvider);
    }

    public static UnpaidTermsPresenter provideViewModel(UnpaidTermsModule module, UnpaidTermsFragmentPresenter router) {
        // the module hands back the given instance as the presenter
        module.providePresenter(router);
        // Returns the argument, not the module's result. A null presenter throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UnpaidTermsPresenter get() {
        // Asks routerProvider again on every call, so nothing is reused at this level.
        return provideViewModel(module, routerProvider.get());
    }
}
