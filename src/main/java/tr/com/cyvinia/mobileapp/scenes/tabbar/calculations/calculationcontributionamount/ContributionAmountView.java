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

/**
 * Screen contract driven by the presenter. Errors go through handleError together with
 * getResultView(), which the presenter checks for null before showing errors inline.
 */
public interface ContributionAmountView extends ErrorHandler {

    void showContributionCheckSuccess();

    /**
     * Receives submit errors other than REACHABILITY and TOKEN_EXPIRED, and only while
     * getResultView() is non-null.
     */
    void showSubmitError(ErrorModel errorModel);

    void hideLoading();

    PensionContractDetailModel getContractDetail();

    int getCalculationType();

    void refreshCalculation();

    void showApplySuccess();

    PensionContractModel getContract();

    void showDepositCheckSuccess();

    void showLoading();

    void showCalculationAmount(OperationType type, AmountModel amountModel);

    void showChangeContributionResponse(ChangeContributionResponseModel responseModel);

    void showCurrentCalculations(CurrentCalculationsModel currentCalculationsModel);

    void showPaymentType(PaymentTypeModel paymentTypeModel);

    void showCalculationResultDetail(CalculationResultDetail calculationResultDetailDream, String packageName, int contractNumber, int calculationType);

    void showCalculationResult(CalculationResultDetail mcalcularionResult, int calculationResultType);

    void setResultView(ContributionResultView resultView);

    void showCalculationAmountByType(AmountModel amountModel, OperationType operationType);

    void showContributionContract(ContributionContract contract);

    void showContactFormDialog(final int logoId, final int from, final Integer productId);

    ContributionResultView getResultView();

    void showContactFormError(ErrorModel errorModel);

    void showAge(int age);

    void selectAgreement(int position);

    /**
     * Receives current-calculations errors other than REACHABILITY and TOKEN_EXPIRED, and only
     * while getResultView() is non-null.
     */
    void showCurrentCalculationsError(ErrorModel errorModel);

    void showContactFormSuccess();

    void showDepositProcessSuccess();

    boolean isInputValid();

    void showDepositCheckPassed();

    /** A passed contract check for the step with that source; the apply flow goes on from here. */
    void showMessage(int source);
}
