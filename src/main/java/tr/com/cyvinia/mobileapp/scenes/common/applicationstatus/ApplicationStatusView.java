/*
 * Callbacks the presenter uses to show each cancellation's success, in addition to the progress
 * and error methods inherited from ErrorView.
 */
package tr.com.cyvinia.mobileapp.scenes.common.applicationstatus;

import app.base.ErrorView;

public interface ApplicationStatusView extends ErrorView {
    void showCancelLeadSuccess();
    void showCancelFundChangeSuccess();

}
