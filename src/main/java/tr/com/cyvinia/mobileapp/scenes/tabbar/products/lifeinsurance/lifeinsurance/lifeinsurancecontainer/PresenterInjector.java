/*
 * Assigns the presenter straight into the fragment's field, which therefore must not be private.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance.lifeinsurancecontainer;

public final class PresenterInjector {
  public static void injectPresenter(LifeInsuranceContainerFragment instance,
      LifeInsurancePresenter presenter) {
    instance.presenter = presenter;
  }
}
