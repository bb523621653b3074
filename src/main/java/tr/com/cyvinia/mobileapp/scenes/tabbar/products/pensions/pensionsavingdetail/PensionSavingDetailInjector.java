/*
 * The single-method contract through which the component injects the detail activity.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail;

public interface PensionSavingDetailInjector {
  void inject(PensionSavingDetailActivity activity);
}
