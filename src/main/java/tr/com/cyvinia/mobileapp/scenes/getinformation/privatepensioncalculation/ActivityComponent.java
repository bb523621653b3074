/*
 * Assigns a presenter straight into a fragment's package-visible field; the component's injection
 * step calls it with the presenter it has built.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensioncalculation;

public final class ActivityComponent {
  public static void injectPresenter(PrivatePensionCalculationFragment instance, ChangePaymentPeriodPresenter presenter) {
    instance.presenter = presenter;
  }
}
