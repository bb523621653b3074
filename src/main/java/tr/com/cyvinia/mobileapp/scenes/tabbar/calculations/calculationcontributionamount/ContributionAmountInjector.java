/*
 * Fills the injected fields of a CalculationContributionAmountFragment.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount;

public interface ContributionAmountInjector {
    void inject(CalculationContributionAmountFragment fragment);
}
