package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationdreamretirement;

import app.base.ErrorHandler;
import app.enums.OperationType;

import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultDetail;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount.contract.ContributionContract;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.CurrentCalculationsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;

/**
 * Screen contract the presenter reports to. Errors go through the inherited ErrorHandler together
 * with the result view.
 */
public interface DreamRetirementView extends ErrorHandler {

    void showCurrentCalculations(CurrentCalculationsModel model);

    void showContributionContract(ContributionContract model);

    PensionContractModel getPensionContract();

    PensionContractDetailModel getPensionContractDetail();

    int getSelectedAge();

    void showCalculationResult(CalculationResultDetail detail, int progress, Boolean isOptimistic);

    void scrollToItem(int position);

    void showCalculationResultAt(CalculationResultDetail detail, int position);

    void clearCalculation();

    void showChangeContributionResponse(ChangeContributionResponseModel model);

    /**
     * The result view may be null. The presenter checks it before showing non-network errors from
     * loadCurrentCalculations.
     */
    void setResultView(DreamRetirementCallbackView view);

    DreamRetirementCallbackView getResultView();

    boolean hasRetirementPlan();

    /**
     * Called after a successful submitContributionAmount whose process type is PROCESS.
     * onCheckSuccess covers the CHECK case.
     */
    void onContributionProcessed();

    void onCheckSuccess();

    void hideProgress();

    void showError(ErrorModel errorModel);

    void showContributionAction(OperationType operationType, Boolean isOptimistic);
}
