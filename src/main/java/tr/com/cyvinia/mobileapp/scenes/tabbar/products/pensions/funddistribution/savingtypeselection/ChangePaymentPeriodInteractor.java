/*
 * Injection entry point: DaggerComponent implements it, and SavingTypeSelectionActivity calls
 * inject during onCreate.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.savingtypeselection;

public interface ChangePaymentPeriodInteractor {
  void inject(SavingTypeSelectionActivity activity);
}
