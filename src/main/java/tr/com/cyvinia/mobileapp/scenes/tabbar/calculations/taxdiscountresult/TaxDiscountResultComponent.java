/*
 * Declares the single injection entry point that fills a result fragment's dependencies.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult;

public interface TaxDiscountResultComponent {

    void inject(TaxDiscountResultFragment taxDiscountResultFragment);
}
