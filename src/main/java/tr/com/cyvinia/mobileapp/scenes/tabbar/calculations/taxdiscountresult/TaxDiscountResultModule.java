/*
 * Binds the concrete presenter and interactor to their interfaces by returning each argument
 * unchanged; the generated provide factories call these methods.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult;

public class TaxDiscountResultModule {

    TaxDiscountResultPresenter providePresenter(TaxDiscountResultPresenterImpl presenter) {
        return presenter;
    }

    TaxDiscountResultInteractor provideInteractor(TaxDiscountResultInteractorImpl interactor) {
        return interactor;
    }

}
