/*
 * Entry point through which the activity receives its presenter; the component implementation
 * fulfils it.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavinghistory;

public interface PensionSavingHistoryInjector {
  void inject(PensionSavingHistoryActivity pensionSavingHistoryActivity);
}
