/*
 * Assigns the given presenter straight to the fragment's presenter field, replacing any earlier
 * value.
 */
package tr.com.cyvinia.mobileapp.scenes.common.calculationbase;

public final class CalculationFragmentInjector {
  public static void injectPresenter(CalculationBaseFragment instance,
      CalculationBasePresenter presenter) {
    instance.presenter = presenter;
  }
}
