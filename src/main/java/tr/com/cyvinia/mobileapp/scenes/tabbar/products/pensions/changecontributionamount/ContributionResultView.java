/*
 * Screen-side callbacks the presenter invokes after dismissing progress; the progress calls come
 * from ErrorView. The presenter checks for a detached view before each of these calls.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changecontributionamount;

import app.base.ErrorView;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ContributionInfoModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.AmountParameter;

public interface ContributionResultView extends ErrorView {
    void showContributionInfo(final ContributionInfoModel model);

    void showCalculationResult(final ChangeContributionResponseModel model);

    void showAmountValidation(final AmountParameter parameter);

    /**
     * Receives the next payment date from the stored contract detail, not from the update
     * response.
     */
    void showNextPaymentDate(String nextPaymentDate);

    void showError(final ErrorModel errorModel);
}
