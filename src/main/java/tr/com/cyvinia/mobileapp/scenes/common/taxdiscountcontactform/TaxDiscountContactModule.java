/*
 * Exposes the concrete presenter and interactor as their interfaces by returning each argument
 * unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.common.taxdiscountcontactform;

public class TaxDiscountContactModule {

    TaxDiscountContactPresenter providePresenter(TaxDiscountContactPresenterImpl presenter) {
        return presenter;
    }

    TaxDiscountContactInteractor provideInteractor(TaxDiscountContactInteractorImpl interactor) {
        return interactor;
    }
}
