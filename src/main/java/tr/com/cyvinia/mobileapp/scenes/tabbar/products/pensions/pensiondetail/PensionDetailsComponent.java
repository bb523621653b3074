/*
 * Entry point the fragment calls so its dependencies are filled from this component.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail;

public interface PensionDetailsComponent {

  void inject(PensionDetailsFragment fragment);
}
