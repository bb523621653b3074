/*
 * Supplies the presenter and view interfaces by returning, unchanged, the concrete instances given
 * to it.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationtaxdiscount;

public class CalculationTaxDiscountModule {

    CalculationTaxDiscountPresenter providePresenter(CalculationTaxDiscountPresenterImpl presenter) {
        return presenter;
    }

    CalculationTaxDiscountView provideView(CalculationTaxDiscountViewPresenter presenter) {
        return presenter;
    }


}
