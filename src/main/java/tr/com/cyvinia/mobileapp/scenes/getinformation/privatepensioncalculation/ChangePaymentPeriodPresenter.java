/*
 * Presenter contract: error handling plus the attach and detach calls the fragment makes around
 * its view's lifetime.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensioncalculation;

import app.base.ErrorHandler;

public interface ChangePaymentPeriodPresenter extends ErrorHandler {

    void detachView();
    void attachView(ChangePaymentPeriodView view);
}
