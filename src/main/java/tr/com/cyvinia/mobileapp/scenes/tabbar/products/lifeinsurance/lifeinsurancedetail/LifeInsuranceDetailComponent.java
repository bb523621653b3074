/*
 * Component contract: inject fills a LifeInsuranceDetailFragment's presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail;

public interface LifeInsuranceDetailComponent {

    void inject(LifeInsuranceDetailFragment fragment);
}
