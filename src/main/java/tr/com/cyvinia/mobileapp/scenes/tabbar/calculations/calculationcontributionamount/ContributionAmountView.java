/*
 * Holds the callbacks through which the presenter reports results, plus the operations the
 * fragment exposes for the contribution-amount flow, with error handling inherited from
 * ErrorHandler. The presenter calls the show methods and handleError, passing getResultView(),
 * which it null-checks before reporting current-calculation and submit errors. The result panel is
 * attached with setResultView and removed with detachResultView. Deposit and contribution steps
 * each run as a check and then a process, and each outcome is reported by its own show method.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount;

import app.base.ErrorHandler;
import app.enums.OperationType;

import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultDetail;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount.contract.ContributionContract;
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.CurrentCalculationsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.PaymentTypeModel;

public interface ContributionAmountView extends ErrorHandler {

    void showContributionCheckSuccess();

    void showSubmitError(ErrorModel errorModel);

    void checkContractForDeposit();

    PensionContractDetailModel getContractDetail();

    int getSelectedAge();

    void fetchPaymentType();

    void showApplySuccess();

    PensionContractModel getContract();

    void loadCurrentCalculations();

    void detachResultView();

    void submitContributionAmount(OperationType type, AmountModel amountModel);

    void showChangeContributionResponse(ChangeContributionResponseModel responseModel);

    void showCurrentCalculations(CurrentCalculationsModel currentCalculationsModel);

    void showPaymentType(PaymentTypeModel paymentTypeModel);

    void calculateWithoutContract(CalculationResultDetail detail, String birthDate, int contributionTerm, int retirementPlan);

    void calculateWithContract(CalculationResultDetail detail, int retirementPlan);

    void setResultView(ContributionResultView resultView);

    void transferDeposit(AmountModel amountModel, OperationType operationType);

    void selectContract(ContributionContract contract);

    void submitContactForm(final int from, final int type, final Integer productId);

    /**
     * Returns the panel set by setResultView; while it is null, the presenter drops
     * current-calculation and submit errors other than connectivity or expired-token ones.
     */
    ContributionResultView getResultView();

    void showContactFormError(ErrorModel errorModel);

    void checkContributionAmount(int age);

    void setSelectedAge(int age);

    void showCurrentCalculationsError(ErrorModel errorModel);

    void showContactFormSuccess();

    void showDepositProcessSuccess();

    boolean hasHandledError();

    /**
     * Called when a deposit transfer with the CHECK ordinal succeeds; showDepositProcessSuccess
     * covers PROCESS.
     */
    void showDepositCheckPassed();

    /** A passed contract check for the step with that source; the apply flow goes on from here. */
    void onContractCheckPassed(int source);
}
