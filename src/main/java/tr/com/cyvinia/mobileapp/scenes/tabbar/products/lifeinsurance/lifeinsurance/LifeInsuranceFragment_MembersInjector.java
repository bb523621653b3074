/*
 * Sets the fragment's presenter field directly; the component's injectFragment calls this during
 * inject.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance;

public final class LifeInsuranceFragment_MembersInjector {
  public static void injectPresenter(LifeInsuranceFragment instance,
      LifeInsurancePresenter presenter) {
    instance.presenter = presenter;
  }
}
