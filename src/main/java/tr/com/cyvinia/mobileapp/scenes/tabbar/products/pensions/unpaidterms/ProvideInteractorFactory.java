/*
 * Exposes the UnpaidTermsFragmentInteractor from presenterProvider as the UnpaidTermsInteractor
 * binding, passing it through the module first. It caches nothing: each get pulls a new object,
 * and the component relies on DoubleCheck around this factory to share one.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidterms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideInteractorFactory implements Factory<UnpaidTermsInteractor> {
    private final UnpaidTermsModule module;
    private final Provider<UnpaidTermsFragmentInteractor> presenterProvider;

    public ProvideInteractorFactory(UnpaidTermsModule module, Provider<UnpaidTermsFragmentInteractor> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ProvideInteractorFactory create(UnpaidTermsModule module, Provider<UnpaidTermsFragmentInteractor> presenterProvider) {
        return new ProvideInteractorFactory(module, presenterProvider);
    }

    public static UnpaidTermsInteractor provideInteractor(UnpaidTermsModule module, UnpaidTermsFragmentInteractor presenter) {
        // the module hands back the given instance as the interactor
        module.provideInteractor(presenter);
        // The module's return value is dropped and the argument itself is returned. A null
        // argument fails with NullPointerException carrying this message.
        return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UnpaidTermsInteractor get() {
        return provideInteractor(module, presenterProvider.get());
    }
}
