/*
 * Injects a LifeInsuranceFragment; DaggerLifeInsuranceComponent implements it.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance;

public interface LifeInsuranceComponent {
    void inject(LifeInsuranceFragment fragment);
}
