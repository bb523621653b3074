/*
 * Builds a new presenter on every get around the interactor from the given provider;
 * single-instance scoping comes from the DoubleCheck wrapper in the component.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult;

public final class TaxDiscountResultPresenterImpl_Factory implements dagger.internal.Factory<TaxDiscountResultPresenterImpl> {
    private final javax.inject.Provider<TaxDiscountResultInteractor> interactorProvider;

    public TaxDiscountResultPresenterImpl_Factory(javax.inject.Provider<TaxDiscountResultInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public TaxDiscountResultPresenterImpl get() {
        return new TaxDiscountResultPresenterImpl(interactorProvider.get());
    }

    public static TaxDiscountResultPresenterImpl_Factory create(javax.inject.Provider<TaxDiscountResultInteractor> interactorProvider) {
        return new TaxDiscountResultPresenterImpl_Factory(interactorProvider);
    }
}
