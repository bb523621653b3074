/*
 * Provides the TaxDiscountContactInteractor interface by taking a new
 * TaxDiscountContactInteractorImpl from the wrapped provider and passing it through
 * TaxDiscountContactModule.provideInteractor. TaxDiscountContactComponentImpl wraps this factory
 * in DoubleCheck, so within a component it runs once.
 */
package tr.com.cyvinia.mobileapp.scenes.common.taxdiscountcontactform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TaxDiscountContactInteractorFactory implements Factory<TaxDiscountContactInteractor> {
    private final TaxDiscountContactModule module;
    private final Provider<TaxDiscountContactInteractorImpl> interactorImplProvider;

    public TaxDiscountContactInteractorFactory(TaxDiscountContactModule taxDiscountContactModule, Provider<TaxDiscountContactInteractorImpl> provider) {
        this.module = taxDiscountContactModule;
        this.interactorImplProvider = provider;
    }

    public static TaxDiscountContactInteractorFactory create(TaxDiscountContactModule taxDiscountContactModule, Provider<TaxDiscountContactInteractorImpl> provider) {
        return new TaxDiscountContactInteractorFactory(taxDiscountContactModule, provider);
    }

    /**
     * A null from the module stops here with the Preconditions message, so get never returns null.
     */
    public static TaxDiscountContactInteractor provideInteractor(TaxDiscountContactModule taxDiscountContactModule, TaxDiscountContactInteractorImpl taxDiscountContactInteractorImpl) {
        TaxDiscountContactInteractor provideInteractor = taxDiscountContactModule.provideInteractor(taxDiscountContactInteractorImpl);
        Preconditions.checkNotNull(provideInteractor, "Cannot return null from a non-@Nullable @Provides method");
        return provideInteractor;
    }

    @Override // javax.inject.Provider
    public TaxDiscountContactInteractor get() {
        // The impl is obtained first and then handed to the module, which only recasts it to the
        // interface.
        return provideInteractor(this.module, this.interactorImplProvider.get());
    }
}
