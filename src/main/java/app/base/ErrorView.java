/*
 * Lists the screen operations that error handling calls, implemented by BaseActivity and
 * BaseFragment. They cover spinner control, alerts built from strings or resource ids, error and
 * validation dialogs, rating, closing the screen and analytics events.
 */
package app.base;

import android.os.Bundle;

import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public interface ErrorView {
    void dismissProgress();

    void rateApp();

    void handleConnectionError(ErrorModel errorModel);

    void handleTokenExpired(ErrorModel errorModel);

    void showProgress();

    void showErrorDialog(ErrorModel errorModel);

    void showValidationError(String validationError);

    void finishScreen();

    void showAlert(CyviniaAlertView.AlertType alertType, String title, String message, CyviniaAlertView.SingleButtonListener singleButtonListener);

    void showMessageResourceAlert(CyviniaAlertView.AlertType alertType, String title, int message, CyviniaAlertView.SingleButtonListener singleButtonListener);

    void showTitleResourceAlert(CyviniaAlertView.AlertType alertType, int title, String message, CyviniaAlertView.SingleButtonListener singleButtonListener);

    void showResourceAlertWithActions(CyviniaAlertView.AlertType alertType, int title, int message, CyviniaAlertView.DualButtonListener dualButtonListener);

    /**
     * Either Adjust token may be null to skip it, and params may be null.
     */
    void trackEvent(String eventName, String firstAdjEvent, String secondAdjEvent, Bundle params);
}
