/*
 * Defines the result panel's side of the flow: showing calculation results and list items, the
 * check and confirm steps for a contribution change or a deposit, and errors for each step. The
 * fragment hands it out through getResultView, and the presenter passes it to handleError.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount;

import java.util.ArrayList;

import app.base.ErrorView;

import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount.contract.ContributionContract;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public interface ContributionResultView extends ErrorView {
    void submitContributionCheck();

    void confirmContributionChange();

    void showContributionResult(ChangeContributionResponseModel changeContributionResponseModel);

    void showResultError(ErrorModel errorModel);

    void showMessage(String nextPaymentDate);

    void showResultItems(ArrayList<ContributionContract> result);

    void showResultFetchError(ErrorModel errorModel);

    void showUpdateError(ErrorModel errorModel);

    void checkDeposit();

    void confirmDeposit();

    void onDepositProcessed();

    void showContactFormSent();
}
