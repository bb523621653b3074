/*
 * Assigns the injected view to the activity's package-private presenter field, which is why both
 * must share this package.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.savingtypeselection;

public final class PrivatePensionCalculationComponent {
  public static void injectView(SavingTypeSelectionActivity activity, ChangePaymentPeriodView view) {
    activity.presenter = view;
  }
}
