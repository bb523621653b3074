/*
 * Assigns the presenter to the activity's package-private field; the component calls this during
 * inject.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.freemiumcalculation;

public final class FreemiumCalculationPresenterInjector {
  public static void injectPresenter(FreemiumCalculationActivity target,
                                     FreemiumCalculationPresenter presenter) {
    target.presenter = presenter;
  }
}
