/*
 * Presenter for the opportunities screen that inherits default error handling; the constructor
 * keeps the interactor and registers itself with it.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.opportunities;

import app.base.DefaultErrorHandler;

public class PrivatePensionCalculationPresenterImpl extends DefaultErrorHandler implements ChangePaymentPeriodPresenter {

    private ChangePaymentPeriodInteractor changePaymentPeriodInteractor;

    public PrivatePensionCalculationPresenterImpl(ChangePaymentPeriodInteractor interactor) {
        this.changePaymentPeriodInteractor = interactor;
        // Hands itself to the interactor during construction, so the pair is linked as soon as the
        // factory returns.
        interactor.setPresenter(this);
    }

    @Override
    public void attachView(ChangePaymentPeriodView view) {
    }

    @Override
    public void detachView() {
    }
}
