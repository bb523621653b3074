/*
 * Screen operations that the presenter drives, with progress display inherited from ErrorView.
 * showError follows handleError, which also hides the cancel button, while showErrorMessage
 * follows onError.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.retentioninfo;

import java.util.ArrayList;

import app.base.ErrorView;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.lifeInsurance.ReasonModel;

public interface RetentionInfoView extends ErrorView {
    void showReasons(ArrayList<ReasonModel> reasons);

    void showError(ErrorModel error);

    void showCancelButton();

    void showErrorMessage(ErrorModel error);

    void hideCancelButton();

    void showCancellationSuccess();

    void showCancelConfirmation();

    void showRetentionInfoText();

}
