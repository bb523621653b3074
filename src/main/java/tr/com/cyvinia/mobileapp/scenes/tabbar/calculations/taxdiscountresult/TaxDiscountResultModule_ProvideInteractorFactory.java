/*
 * Adapts the module's provideInteractor binding to a Factory. Each get asks the implementation
 * provider for an instance and passes it through the module method. The static provideInteractor
 * adds a null check, so a module method that returns null fails at once instead of injecting null.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult;

public final class TaxDiscountResultModule_ProvideInteractorFactory implements dagger.internal.Factory<TaxDiscountResultInteractor> {
    private final TaxDiscountResultModule module;

    private final javax.inject.Provider<TaxDiscountResultInteractorImpl> interactorProvider;

    public TaxDiscountResultModule_ProvideInteractorFactory(TaxDiscountResultModule module, javax.inject.Provider<TaxDiscountResultInteractorImpl> interactorProvider) {

        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public TaxDiscountResultInteractor get() {
        // Does no caching itself; the component wraps this factory in DoubleCheck so that it
        // yields one interactor per component.
        return provideInteractor(module, interactorProvider.get());
    }

    public static TaxDiscountResultModule_ProvideInteractorFactory create(TaxDiscountResultModule module, javax.inject.Provider<TaxDiscountResultInteractorImpl> interactorProvider) {
        return new TaxDiscountResultModule_ProvideInteractorFactory(module, interactorProvider);
    }

    public static TaxDiscountResultInteractor provideInteractor(TaxDiscountResultModule module, TaxDiscountResultInteractorImpl interactor) {
        TaxDiscountResultInteractor taxDiscountResultInteractor = module.provideInteractor(interactor);
        return dagger.internal.Preconditions.checkNotNull(taxDiscountResultInteractor, "Cannot return null from a non-@Nullable @Provides method");
    }
}
