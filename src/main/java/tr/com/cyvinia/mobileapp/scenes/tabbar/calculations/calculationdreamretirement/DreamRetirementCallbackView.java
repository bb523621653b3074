/*
 * Receives outcomes of the dream retirement flow on a result screen, from errors to contract
 * lists, contribution change results and text. When a request fails, the presenter passes the
 * view's current instance of this type to handleError.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationdreamretirement;

import java.util.ArrayList;

import app.base.ErrorView;

import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount.contract.ContributionContract;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public interface DreamRetirementCallbackView extends ErrorView {

    void showGenericError(ErrorModel errorModel);

    void showContributionContracts(ArrayList<ContributionContract> contracts);

    void showChangeContributionResult(ChangeContributionResponseModel model);

    void showMessage(String message);

    void showDescription(String description);
}
