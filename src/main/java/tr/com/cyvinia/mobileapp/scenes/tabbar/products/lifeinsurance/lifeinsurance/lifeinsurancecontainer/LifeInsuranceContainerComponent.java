/*
 * Declares the single injection entry point that fills a LifeInsuranceContainerFragment's
 * presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance.lifeinsurancecontainer;

public interface LifeInsuranceContainerComponent {
    void inject(LifeInsuranceContainerFragment fragment);
}
