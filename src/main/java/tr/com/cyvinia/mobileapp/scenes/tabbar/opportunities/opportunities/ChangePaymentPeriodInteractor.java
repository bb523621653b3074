/*
 * Declares the interactor role for this screen, which receives its presenter through setPresenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.opportunities;

public interface ChangePaymentPeriodInteractor {
    void setPresenter(ChangePaymentPeriodPresenter presenter);
}
