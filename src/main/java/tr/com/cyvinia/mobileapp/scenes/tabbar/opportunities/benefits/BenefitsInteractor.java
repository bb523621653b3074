/*
 * Contract for fetching benefits and reporting results back to a presenter set beforehand.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits;

public interface BenefitsInteractor {

    void setPresenter(BenefitsPresenter presenter);

    void loadBenefits();
}
