/*
 * Adapts the module's providePresenter binding to a Factory. Each get builds an implementation
 * through the given provider and passes it through the module method. The static providePresenter
 * checks the result for null, so a module method that returns null fails immediately.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult;

public final class TaxDiscountResultModule_ProvidePresenterFactory implements dagger.internal.Factory<TaxDiscountResultPresenter> {
    private final TaxDiscountResultModule module;

    private final javax.inject.Provider<TaxDiscountResultPresenterImpl> presenterProvider;

    public TaxDiscountResultModule_ProvidePresenterFactory(TaxDiscountResultModule module, javax.inject.Provider<TaxDiscountResultPresenterImpl> presenterProvider) {

        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public TaxDiscountResultPresenter get() {
        // Does no caching itself; DoubleCheck in the component makes this yield one presenter per
        // component.
        return providePresenter(module, presenterProvider.get());
    }

    public static TaxDiscountResultModule_ProvidePresenterFactory create(TaxDiscountResultModule module, javax.inject.Provider<TaxDiscountResultPresenterImpl> presenterProvider) {
        return new TaxDiscountResultModule_ProvidePresenterFactory(module, presenterProvider);
    }

    public static TaxDiscountResultPresenter providePresenter(TaxDiscountResultModule module, TaxDiscountResultPresenterImpl presenter) {
        TaxDiscountResultPresenter taxDiscountResultPresenter = module.providePresenter(presenter);
        return dagger.internal.Preconditions.checkNotNull(taxDiscountResultPresenter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
