/*
 * Presenter contract for this screen, adding view attach and detach calls to the error handling it
 * inherits.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.opportunities;

import app.base.ErrorHandler;

public interface ChangePaymentPeriodPresenter extends ErrorHandler {
    void attachView(ChangePaymentPeriodView view);
    void detachView();
}
