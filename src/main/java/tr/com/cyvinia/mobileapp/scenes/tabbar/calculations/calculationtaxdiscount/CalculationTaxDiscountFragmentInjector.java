/*
 * Contract that a component implements to fill a fragment's injected fields.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationtaxdiscount;

public interface CalculationTaxDiscountFragmentInjector {

    void injectMembers(CalculationTaxDiscountFragment calculationTaxDiscountFragment);

}
