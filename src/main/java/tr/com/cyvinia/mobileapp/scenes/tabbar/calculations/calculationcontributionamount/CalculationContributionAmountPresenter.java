/*
 * Coordinates the contribution-amount screen between a result view and the interactor. Request
 * methods build parameter objects, mostly from the stored pensionContract, and pass them to the
 * interactor. The interactor's callbacks (the show* methods) dismiss progress and forward results
 * to the view. State is shared across calls: the selected contract and its detail, the selected
 * age, the last calculations and an error flag. Methods that read pensionContract need
 * selectContract or setPensionContract to run first. The deposit flow runs
 * checkContractForDeposit, then onContractCheckPassed, then fetchPaymentType, then showPaymentType
 * (which asks the view to checkDeposit), then transferDeposit, and ends in
 * showDepositProcessSuccess.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount;

import app.base.DefaultErrorHandler;
import app.base.ErrorView;
import app.enums.OperationType;
import app.enums.ParticipantType;
import app.enums.ProcessType;

import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultDetail;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationSourceScreen;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount.contract.ContributionContract;
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.CurrentCalculationsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.AmountParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckPensionContractsParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.DepositMoneyTransferParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PensionCalculateParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PensionCalculateParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PensionCalculateWithoutParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitContributionAmountParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.PaymentTypeModel;

/**
 * Presenter for the contribution-amount calculation screen. It forwards interactor results to the
 * attached result view, and that view can be null after detachResultView, so most callbacks
 * check it first.
 */
public class CalculationContributionAmountPresenter extends DefaultErrorHandler implements ContributionAmountView {


    /**
     * handleError sets this and showCurrentCalculations clears it, so hasHandledError tells whether
     * the latest answer was an error.
     */
    private boolean errorHandled = false;

    /**
     * Receives every request this presenter sends; it is set once in the constructor and never
     * replaced.
     */
    private ContributionAmountPresenter interactor;

    /**
     * Null before setResultView and after detachResultView; callbacks that skip the null check
     * need a view attached.
     */
    private ContributionResultView view;

    /**
     * The last successful answer to fetchCurrentCalculations, stored exactly as received.
     */
    private CurrentCalculationsModel calculations;

    /**
     * Supplies the package and contract codes for submit, payment-type, deposit and contract-check
     * requests; it stays null until selectContract or setPensionContract runs.
     */
    private PensionContractModel pensionContract;

    @Override
    public boolean hasHandledError() {
        return errorHandled;
    }

    @Override
    public void showDepositCheckPassed() {
        // Without a view the passed check is dropped, and the deposit confirmation is never shown.
        if (view != null) {
            view.dismissProgress();
            view.confirmDeposit();
        }
    }

    /**
     * Calls attachView(this) on the interactor, so the interactor's results arrive at this
     * object's show* and handleError methods.
     */
    public CalculationContributionAmountPresenter(ContributionAmountPresenter contributionAmountPresenter) {
        this.interactor = contributionAmountPresenter;
        interactor.attachView(this);
    }

    @Override
    public void showCurrentCalculationsError(ErrorModel error) {

        if (view != null) {
            view.dismissProgress();
            view.showResultError(error);
        }
    }

    @Override
    public void showCurrentCalculations(CurrentCalculationsModel currentCalculationsModel) {

        // The model is stored even when no view is attached, so the result survives a detach.
        calculations = currentCalculationsModel;
        // A successful answer clears the flag that handleError set, so hasHandledError reflects
        // only the latest answer.
        errorHandled = false;

        if (view != null) {
            view.showResultItems(currentCalculationsModel.getContracts());
            view.dismissProgress();
        }
    }

    @Override
    public void handleError(ErrorModel error, ErrorView view) {
        // The base handler shows the error on the given ErrorView first; only then is the flag set
        // and this presenter's view told to show no items.
        super.handleError(error, view);
        errorHandled = true;
        if (this.view != null) {
            this.view.showResultItems(null);
        }
    }

    /**
     * Needs pensionContract to be set first, through selectContract or
     * setPensionContract.
     */
    @Override
    public void submitContributionAmount(OperationType operationType, AmountModel amount) {
        if (view != null) {
            view.showProgress();
        }

        // The amount is wrapped as given, with no null check of its own.
        AmountParameter amountParameter = new AmountParameter(amount);
        String contractCode = pensionContract.getContractCode();
        String packageCode = pensionContract.getPackageCode();
        // When the contract came from selectContract, this is the value of
        // ParticipantType.PARTICIPANT.
        int participantStatus = pensionContract.getParticipantStatus().getValue();
        // operationType.ordinal() is the constant's position in the OperationType declaration, so
        // reordering that enum changes the number sent.
        SubmitContributionAmountParameters apiModel = new SubmitContributionAmountParameters(
                packageCode, contractCode, amountParameter, operationType.ordinal(), participantStatus);

        interactor.submitContributionAmount(apiModel);

    }

    @Override
    public void submitContactForm(int from, int type, Integer productId) {

        // With no view attached, the request is not sent at all, not just the progress indicator.
        if (getResultView() != null) {
            getResultView().showProgress();
            interactor.submitContactForm(from, type, productId);
        }
    }

    // Detaches the result view.
    @Override
    public void detachResultView() {
        view = null;
    }

    @Override
    public void setResultView(ContributionResultView view) {
        this.view = view;
    }

    @Override
    public ContributionResultView getResultView() {
        return this.view;
    }

    @Override
    public void showContactFormSuccess() {
        if (getResultView() != null) {
            getResultView().dismissProgress();
            getResultView().showContactFormSent();
        }
    }

    @Override
    public void showContactFormError(ErrorModel error) {
        if (getResultView() != null) {
            getResultView().dismissProgress();
            // Only TOKEN_EXPIRED errors go to handleTokenExpired; any other type, including a null
            // one, goes to showResultFetchError.
            if (error.getGenericErrorType() != null && error.getGenericErrorType() == ErrorModel.GenericErrorType.TOKEN_EXPIRED) {
                getResultView().handleTokenExpired(error);
            } else {
                getResultView().showResultFetchError(error);
            }
        }
    }

    /**
     * Set by selectContract or setContractDetail; showApplySuccess reads its next payment date.
     */
    private PensionContractDetailModel contractDetail;

    /**
     * Written only by setSelectedAge and read only by getSelectedAge.
     */
    private int selectedAge;

    @Override
    public void selectContract(ContributionContract model) {
        PensionContractDetailModel detailModel = new PensionContractDetailModel();
        detailModel.setContractPlanName(model.getContractPlanName());
        detailModel.setContributionAmount(model.getMonthlyInputAmount());
        detailModel.setTotalSavingAmount(model.getCurrentSavingAmount());
        detailModel.setContributionTerm(model.getContributionTerm());
        detailModel.setRetirementDate(model.getRetirementDate());
        detailModel.setNextPaymentDate(model.getNextPaymentDate());

        setContractDetail(detailModel);

        PensionContractModel pensionContract = new PensionContractModel();
        pensionContract.setPackageCode(model.getPackageCode());
        pensionContract.setContractCode(model.getContractCode());
        pensionContract.setParticipantStatus(ParticipantType.PARTICIPANT);

        setPensionContract(pensionContract);

    }

    /**
     * The value is stored unchanged and returned by getSelectedAge.
     */
    @Override
    public void setSelectedAge(int age) {
        this.selectedAge = age;
    }


    @Override
    public void fetchPaymentType() {

        interactor.fetchPaymentType(pensionContract.getPackageCode(), pensionContract.getContractCode());
    }

    @Override
    public void showPaymentType(PaymentTypeModel paymentType) {

        // Receiving the payment type moves the deposit flow on by asking the view to run its
        // deposit check.
        if (view != null) {
            view.checkDeposit();
        }

    }

    @Override
    public void showApplySuccess() {
        if (view != null) {
            view.dismissProgress();
            // Needs contractDetail to be set; the message text is that contract's next payment
            // date.
            view.showMessage(contractDetail.getNextPaymentDate());
        }
    }

    @Override
    public void calculateWithContract(CalculationResultDetail detail, int retirementPlan) {
        if (view != null) {
            view.showProgress();
        }

        CalculationSourceScreen screenType = detail.getScreenType();

        PensionCalculateParameters calculationParameters = new PensionCalculateParameters();

        PensionContractModel contract = detail.getContract();
        PensionContractDetailModel contractDetail = detail.getContractDetail();

        calculationParameters.setContractCode(contract.getContractCode());
        calculationParameters.setPackageCode(contract.getPackageCode());

        AmountModel totalAmount = detail.getTotalAmount();
        AmountParameter totalAmountParameter = null;
        if (totalAmount != null) {
            totalAmountParameter = new AmountParameter(totalAmount);
        }
        calculationParameters.setContributionAmount(totalAmountParameter);

        AmountModel previousAmount = detail.getPreviousAmount();
        AmountParameter previousAmountParam = null;
        if (previousAmount != null) {
            previousAmountParam = new AmountParameter(previousAmount);
        }
        calculationParameters.setDepositAmount(previousAmountParam);

        AmountModel amount = detail.getAmount();
        AmountParameter amountParam = null;
        if (amount != null) {
            amountParam = new AmountParameter(amount);
        }

        calculationParameters.setAmount(amountParam);
        calculationParameters.setType(1);
        calculationParameters.setRetirementAge(detail.getDisplayOrder());
        calculationParameters.setRetirementDate(contractDetail.getRetirementDate());
        calculationParameters.setSource(screenType.getValue());
        calculationParameters.setContributionTerm(contractDetail.getContributionTerm());

        // Unlike the three amounts above, this one is wrapped without a null check.
        AmountParameter totalSavingsAmount = new AmountParameter(contractDetail.getTotalSavingsAmount());
        calculationParameters.setTotalSavingsAmount(totalSavingsAmount);

        // Arguments are positional, so their order must match the PensionCalculateParameter
        // constructor; this object is what the interactor receives.
        PensionCalculateParameter pensionCalculateParameter = new PensionCalculateParameter(
                contract.getContractCode(), contract.getPackageCode(), screenType.getValue(), detail.getDisplayOrder(),
                contractDetail.getRetirementDate(), contractDetail.getContributionTerm(), contractDetail.getContributionTerm(),
                retirementPlan, totalAmountParameter, amountParam, null, totalSavingsAmount, previousAmountParam
        );
        interactor.calculatePension(pensionCalculateParameter);
    }

    /**
     * Calculation with no contract. Only the amounts and the display order come from detail;
     * birthDate, contributionTerm and retirementPlan are passed through as given.
     */
    @Override
    public void calculateWithoutContract(CalculationResultDetail detail, String birthDate, int contributionTerm, int retirementPlan) {

        if (view != null) {
            view.showProgress();
        }

        // A missing amount or previous amount is sent as null rather than as a zero amount.
        AmountModel mtAmount = detail.getAmount();
        AmountParameter amountParameter = null;
        if (mtAmount != null) {
            amountParameter = new AmountParameter(mtAmount);
        }

        AmountModel amount = detail.getPreviousAmount();
        AmountParameter previousAmount = null;
        if (amount != null) {
            previousAmount = new AmountParameter(amount);
        }

        PensionCalculateWithoutParameter params = new PensionCalculateWithoutParameter(birthDate,
                amountParameter, contributionTerm, previousAmount,
                detail.getDisplayOrder(),
                retirementPlan
        );
        interactor.calculatePensionWithoutPolicy(params);
    }

    @Override
    public void checkContributionAmount(int age) {
        // Delegates straight to the view without a null check, so a view must be attached.
        view.submitContributionCheck();
    }


    @Override
    public void showContributionCheckSuccess() {
        if (view != null) {
            view.dismissProgress();
            view.confirmContributionChange();
        }
    }

    @Override
    public PensionContractModel getContract() {
        return pensionContract;
    }

    @Override
    public PensionContractDetailModel getContractDetail() {
        return contractDetail;
    }

    @Override
    public int getSelectedAge() {
        return selectedAge;
    }

    /**
     * Lets callers set the contract directly instead of going through selectContract.
     */
    public void setPensionContract(PensionContractModel pensionContract) {
        this.pensionContract = pensionContract;
    }

    public void setContractDetail(PensionContractDetailModel contractDetail) {
        this.contractDetail = contractDetail;
    }

    @Override
    public void transferDeposit(AmountModel amount, OperationType operationType) {
        // Calls the view without a null check, so a view and pensionContract must both be present.
        view.showProgress();

        DepositMoneyTransferParameters parameters = new DepositMoneyTransferParameters();
        parameters.setAmount(new AmountParameter(amount));
        parameters.setPackageCode(pensionContract.getPackageCode());
        // The process type is the ordinal of operationType, so it depends on the declaration order
        // of OperationType.
        parameters.setProcessType(operationType.ordinal());
        parameters.setContractCode(pensionContract.getContractCode());

        parameters.setCurrentPaymentMethod(true);

        interactor.depositMoneyTransfer(parameters);
    }

    @Override
    public void showDepositProcessSuccess() {

        if (view != null) {
            view.onDepositProcessed();
        }
    }

    @Override
    public void loadCurrentCalculations() {
        // Results come back through showCurrentCalculations on success, or through
        // showCurrentCalculationsError or handleError on failure.
        if (view != null) {
            view.showProgress();
        }

        interactor.fetchCurrentCalculations();
    }

    @Override
    public void showSubmitError(ErrorModel model) {
        if (view != null) {
            view.dismissProgress();
            view.showUpdateError(model);
        }
    }

    @Override
    public void showChangeContributionResponse(ChangeContributionResponseModel model) {
        if (view != null) {
            view.dismissProgress();
            view.showContributionResult(model);
        }
    }

    @Override
    public void checkContractForDeposit() {
        // Needs an attached view and a selected contract; the check is always made for the
        // deposit-money-transfer process type.
        view.showProgress();

        CheckPensionContractsParameters params = new CheckPensionContractsParameters(
                pensionContract.getPackageCode(),
                pensionContract.getContractCode(),
                ProcessType.DEPOSIT_MONEY_TRANSFER.getValue());

        interactor.checkPensionContracts(params);
    }


    /** The contract check passed: the payment type of the contract comes next. */
    @Override
    public void onContractCheckPassed(int source) {
        fetchPaymentType();
    }
}
