/*
 * Contract for the interactor; the presenter's constructor hands itself over through setPresenter.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensioncalculation;

public interface ChangePaymentPeriodInteractor {
    void setPresenter(ChangePaymentPeriodPresenter presenter);
}
