/*
 * Provides the TaxDiscountContactPresenter interface by taking a TaxDiscountContactPresenterImpl
 * from the wrapped provider and passing it through TaxDiscountContactModule.providePresenter. The
 * component memoizes this factory, so one presenter serves every inject made through the same
 * component.
 */
package tr.com.cyvinia.mobileapp.scenes.common.taxdiscountcontactform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TaxDiscountContactPresenterFactory implements Factory<TaxDiscountContactPresenter> {
    private final TaxDiscountContactModule module;
    private final Provider<TaxDiscountContactPresenterImpl> presenterImplProvider;

    public TaxDiscountContactPresenterFactory(TaxDiscountContactModule taxDiscountContactModule, Provider<TaxDiscountContactPresenterImpl> provider) {
        this.module = taxDiscountContactModule;
        this.presenterImplProvider = provider;
    }

    public static TaxDiscountContactPresenterFactory create(TaxDiscountContactModule taxDiscountContactModule, Provider<TaxDiscountContactPresenterImpl> provider) {
        return new TaxDiscountContactPresenterFactory(taxDiscountContactModule, provider);
    }

    /**
     * Rejects a null from the module with the Preconditions message instead of returning it.
     */
    public static TaxDiscountContactPresenter providePresenter(TaxDiscountContactModule taxDiscountContactModule, TaxDiscountContactPresenterImpl taxDiscountContactPresenterImpl) {
        TaxDiscountContactPresenter providePresenter = taxDiscountContactModule.providePresenter(taxDiscountContactPresenterImpl);
        Preconditions.checkNotNull(providePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return providePresenter;
    }

    @Override // javax.inject.Provider
    public TaxDiscountContactPresenter get() {
        // Each call builds a new presenter through the impl provider, and that presenter attaches
        // itself to the component's single memoized interactor.
        return providePresenter(this.module, this.presenterImplProvider.get());
    }
}
