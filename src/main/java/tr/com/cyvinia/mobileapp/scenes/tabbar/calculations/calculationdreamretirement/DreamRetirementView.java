/*
 * Contract between the presenter and the dream retirement screen: the presenter delivers parsed
 * replies through the show methods and the check and processed callbacks, and sends failures to
 * handleError with whatever getResultView returns. setResultView and detachResultView decide which
 * DreamRetirementCallbackView that is. The screen also exposes the selected contract, pension
 * contract data and age through its getters.
 */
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

public interface DreamRetirementView extends ErrorHandler {

    void showCurrentCalculations(CurrentCalculationsModel model);

    void selectContract(ContributionContract model);

    PensionContractModel getPensionContract();

    PensionContractDetailModel getPensionContractDetail();

    int getSelectedAge();

    void checkContributionChange(CalculationResultDetail detail, int retirementPlan, Boolean isOptimistic);

    void setSelectedAge(int age);

    void calculateDreamRetirement(CalculationResultDetail detail, int retirementPlan);

    void detachResultView();

    void showChangeContributionResponse(ChangeContributionResponseModel model);

    void setResultView(DreamRetirementCallbackView view);

    /**
     * May return null; when loading current calculations, the presenter checks it before showError
     * but passes it to handleError unchecked.
     */
    DreamRetirementCallbackView getResultView();

    boolean hasHandledError();

    void onContributionProcessed();

    void onCheckSuccess();

    void loadCurrentCalculations();

    void showError(ErrorModel errorModel);

    void submitContributionChange(OperationType operationType, Boolean isOptimistic);
}
