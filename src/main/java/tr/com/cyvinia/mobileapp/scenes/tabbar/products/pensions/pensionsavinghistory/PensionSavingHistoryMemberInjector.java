/*
 * Writes the presenter straight into the activity's presenter field, so that field must stay
 * visible within this package.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavinghistory;

public final class PensionSavingHistoryMemberInjector {
  public static void injectPresenter(PensionSavingHistoryActivity instance, PensionSavingHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
