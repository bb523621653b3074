/*
 * Assigns an already-built ContributionAmountView to a fragment's presenter field, so the fragment
 * does not create it itself.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount;

public final class CalculationContributionAmountFragmentInjector {
  public static void inject(CalculationContributionAmountFragment instance,
      ContributionAmountView presenter) {
    instance.presenter = presenter;
  }
}
