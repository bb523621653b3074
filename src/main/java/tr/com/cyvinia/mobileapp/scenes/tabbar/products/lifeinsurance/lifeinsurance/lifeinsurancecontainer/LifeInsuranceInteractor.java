/*
 * Starts a summary load, forced or not, and reports results to the attached presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance.lifeinsurancecontainer;

public interface LifeInsuranceInteractor {
    void fetchSummary(boolean force);
    void attachPresenter(LifeInsurancePresenter presenter);
}
