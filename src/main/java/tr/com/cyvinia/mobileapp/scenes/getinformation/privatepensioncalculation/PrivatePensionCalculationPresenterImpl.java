/*
 * Presenter that inherits default error handling and links itself to its interactor at
 * construction; attachView and detachView have empty bodies.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensioncalculation;

import app.base.DefaultErrorHandler;

public class PrivatePensionCalculationPresenterImpl extends DefaultErrorHandler implements ChangePaymentPeriodPresenter {
    private ChangePaymentPeriodInteractor interactor;

    public PrivatePensionCalculationPresenterImpl(ChangePaymentPeriodInteractor interactor) {
        super();
        this.interactor = interactor;
        interactor.setPresenter(this);
    }

    @Override
    public void detachView() {

    }

    @Override
    public void attachView(ChangePaymentPeriodView view) {

    }
}
