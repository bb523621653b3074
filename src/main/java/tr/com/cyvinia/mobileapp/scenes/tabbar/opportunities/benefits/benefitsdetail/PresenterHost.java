/*
 * Called by the presenter implementation's constructor with the new presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits.benefitsdetail;

public interface PresenterHost {
    void register(BenefitsDetailPresenter benefitsDetailPresenter);
}
