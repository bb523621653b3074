/*
 * Creates a new TaxDiscountContactPresenterImpl on each get, with an interactor from the wrapped
 * provider. The presenter's constructor attaches it to that interactor, and because the component
 * memoizes the interactor, a second presenter would replace the first as the interactor's callback
 * target.
 */
package tr.com.cyvinia.mobileapp.scenes.common.taxdiscountcontactform;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaxDiscountContactPresenterImpl_Factory implements Factory<TaxDiscountContactPresenterImpl> {
    private final Provider<TaxDiscountContactInteractor> interactorProvider;

    public TaxDiscountContactPresenterImpl_Factory(Provider<TaxDiscountContactInteractor> provider) {
        this.interactorProvider = provider;
    }

    public static TaxDiscountContactPresenterImpl_Factory create(Provider<TaxDiscountContactInteractor> provider) {
        return new TaxDiscountContactPresenterImpl_Factory(provider);
    }

    @Override // javax.inject.Provider
    public TaxDiscountContactPresenterImpl get() {
        return new TaxDiscountContactPresenterImpl(this.interactorProvider.get());
    }
}
