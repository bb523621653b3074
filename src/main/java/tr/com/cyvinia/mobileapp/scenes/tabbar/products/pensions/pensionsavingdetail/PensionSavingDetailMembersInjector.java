/*
 * Sets the activity's presenter field to the given PensionSavingDetailView, with no null check.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail;

public final class PensionSavingDetailMembersInjector {
  public static void injectView(PensionSavingDetailActivity instance,
                                PensionSavingDetailView view) {
    instance.presenter = view;
  }
}
