/*
 * Contract for the object that sends tax discount calculation requests and reports the results to
 * a CalculationTaxDiscountView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationtaxdiscount;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.TaxDiscountCalculateParameters;

public interface CalculationTaxDiscountPresenter {

    void setView(CalculationTaxDiscountView view);

    void calculateTax(TaxDiscountCalculateParameters parameters);

}
