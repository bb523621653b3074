/*
 * Builds dream-retirement and contribution-change requests from a calculation result, sends them
 * to the interactor, and relays the answers to an optional result view. The constructor registers
 * this object with the interactor as its view. Every update to the result view is checked for
 * null, so updates are dropped while no view is attached. Shared state must arrive in order:
 * calculateDreamRetirement stores the calculation result, and showChangeContributionResponse
 * stores the proposed amounts. Check or submit then records the optimistic or pessimistic choice
 * that onCheckSuccess reads. selectContract fills the contract and detail that the getters return.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationdreamretirement;

import app.base.DefaultErrorHandler;
import app.base.ErrorView;
import app.enums.OperationType;
import app.enums.ParticipantType;
import app.state.AppUtils;

import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultDetail;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount.contract.ContributionContract;
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.CurrentCalculationsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.AmountParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.DreamRetirementParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitContributionAmountParameters;

public class CalculationDreamRetirementPresenterImpl extends DefaultErrorHandler
        implements DreamRetirementView {
    /**
     * Result view that receives progress, results and errors. It is null before setResultView and
     * after detachResultView.
     */
    private DreamRetirementCallbackView view;
    /**
     * Receives every network request built here. It is fixed at construction.
     */
    private DreamRetirementPresenter interactor;

    /**
     * Last successful answer stored by showCurrentCalculations. A later handleError or showError
     * does not clear it.
     */
    private CurrentCalculationsModel currentCalculations;
    private CalculationResultDetail calculationResult;
    /**
     * Both contract fields are replaced by selectContract and read only through their getters. The
     * calculation methods use the contract inside the calculation result instead.
     */
    private PensionContractModel pensionContract;
    private PensionContractDetailModel pensionContractDetail;

    /**
     * Boxed flag recorded by checkContributionChange or submitContributionChange. onCheckSuccess
     * unboxes it, so it must be set by one of those calls first.
     */
    private Boolean optimistic;
    /**
     * Set by handleError and cleared by showCurrentCalculations, so hasHandledError tells whether
     * the latest answer was an error.
     */
    private boolean failed = false;
    /**
     * Proposed contribution amounts that the check, submit and success steps pick the first
     * optimistic or pessimistic entry from.
     */
    private ChangeContributionResponseModel contributionChangeResponse;
    private int selectedAge;

    public CalculationDreamRetirementPresenterImpl(DreamRetirementPresenter interactor) {
        this.interactor = interactor;
        // Registers this presenter as the interactor's view before any request can be sent through
        // the interactor.
        interactor.attachView(this);
    }


    //region setup
    @Override
    public void setSelectedAge(int selectedAge) {
        this.selectedAge = selectedAge;
    }

    @Override
    public int getSelectedAge() {
        return selectedAge;
    }

    public void setPensionContract(final PensionContractModel pensionContract) {
        this.pensionContract = pensionContract;
    }

    @Override
    public PensionContractModel getPensionContract() {
        return pensionContract;
    }

    public void setPensionContractDetail(PensionContractDetailModel pensionContractDetail) {
        this.pensionContractDetail = pensionContractDetail;
    }

    @Override
    public PensionContractDetailModel getPensionContractDetail() {
        return pensionContractDetail;
    }

    @Override
    public void setResultView(DreamRetirementCallbackView view) {
        this.view = view;
    }

    @Override
    public DreamRetirementCallbackView getResultView() {
        return view;
    }

    @Override
    public void detachResultView() {
        this.view = null;
    }

    @Override
    public boolean hasHandledError() {
        return failed;
    }
    //endregion setup


    //region calculateDream

    @Override
    public void calculateDreamRetirement(CalculationResultDetail calculationResult, int retirementPlan) {

        // view is null after detachResultView or before setResultView, so view calls here are
        // guarded.
        if (view != null) {
            view.showProgress();
        }

        // Stored because submitContributionChange and onContributionProcessed read the contract
        // from this result later. This method must run before either of them.
        this.calculationResult = calculationResult;

        calculationResult.getScreenType();

        DreamRetirementParameter dreamRetirementAmountParameter = new DreamRetirementParameter();

        // Both the contract and its detail must be non-null, because their fields are read without
        // checks below.
        PensionContractModel pensionContractData = calculationResult.getContract();
        PensionContractDetailModel pensionContractDetailData = calculationResult.getContractDetail();

        dreamRetirementAmountParameter.setToken("");
        dreamRetirementAmountParameter.setContractCode(pensionContractData.getContractCode());
        dreamRetirementAmountParameter.setPackageCode(pensionContractData.getPackageCode());


        // Each goal amount is set only when the result carries it. A null amount leaves that
        // request field unset instead of failing.
        AmountModel min = calculationResult.getMinAmount();
        AmountModel max = calculationResult.getMaxAmount();
        if (min != null){
            dreamRetirementAmountParameter.setGoalSalaryAmount(new AmountParameter(min));
        }
        if (max != null){
            dreamRetirementAmountParameter.setGoalSavingsAmount(new AmountParameter(max));
        }

        dreamRetirementAmountParameter.setSource(calculationResult.getDisplayIndex());
        dreamRetirementAmountParameter.setRetirementAge(calculationResult.getDisplayOrder());
        // The detail's total savings, contribution term, retirement date and contribution amount
        // are copied into the request unchanged.
        dreamRetirementAmountParameter.setTotalSavingsAmount(new AmountParameter(pensionContractDetailData.getTotalSavingsAmount()));
        dreamRetirementAmountParameter.setContributionTerm(pensionContractDetailData.getContributionTerm());
        dreamRetirementAmountParameter.setRetirementDate(pensionContractDetailData.getRetirementDate());
        dreamRetirementAmountParameter.setContributionAmount(new AmountParameter(pensionContractDetailData.getContributionAmount()));
        // The plan value is passed through as given by the caller.
        dreamRetirementAmountParameter.setRetirementPlan(retirementPlan);


        // The answer is reported through showCurrentCalculations, or through handleError or
        // showError. This method returns before it arrives, leaving the progress indicator up.
        interactor.calculateDreamRetirement(dreamRetirementAmountParameter);

    }


    @Override
    public void showCurrentCalculations(CurrentCalculationsModel currentCalculations) {
        this.currentCalculations = currentCalculations;
        // Resets the error flag so that hasHandledError reports false after a successful answer.
        this.failed = false;
        if (view != null) {
            // currentCalculations must be non-null here while a view is attached, since its
            // contracts are read directly.
            view.showContributionContracts(currentCalculations.getContracts());
            view.dismissProgress();
        }
    }


    @Override
    public void handleError(ErrorModel error, ErrorView errorView) {
        // The base handler runs first, and only then is the failure recorded.
        super.handleError(error, errorView);
        this.failed = true;
        if (view != null) {
            // A null contract list signals the failure to the view, unlike the list passed by
            // showCurrentCalculations.
            view.showContributionContracts(null);
        }
    }


    //endregion calculateDream


    @Override
    public void showError(ErrorModel error) {
        // Unlike handleError, this neither sets the failed flag nor clears the shown contracts.
        if (view != null) {
            view.dismissProgress();
            view.showGenericError(error);
        }
    }

    @Override
    public void selectContract(ContributionContract contract) {

        // Builds a fresh detail from the selected contract's monthly input, current savings, term
        // and dates. This replaces any earlier detail instead of merging with it.
        PensionContractDetailModel details = new PensionContractDetailModel();
        details.setContractPlanName(contract.getContractPlanName());
        details.setContributionAmount(contract.getMonthlyInputAmount());
        details.setTotalSavingAmount(contract.getCurrentSavingAmount());
        details.setContributionTerm(contract.getContributionTerm());
        details.setRetirementDate(contract.getRetirementDate());
        details.setNextPaymentDate(contract.getNextPaymentDate());
        setPensionContractDetail(details);

        PensionContractModel pensionContract = new PensionContractModel();
        pensionContract.setPackageCode(contract.getPackageCode());
        pensionContract.setContractCode(contract.getContractCode());
        // The participant status is always set to PARTICIPANT here, whatever the contract held
        // before.
        pensionContract.setParticipantStatus(ParticipantType.PARTICIPANT);
        setPensionContract(pensionContract);
    }

    @Override
    public void loadCurrentCalculations() {
        if (view != null) {
            view.showProgress();
        }
        // showCurrentCalculations dismisses the progress shown above once the answer is stored.
        interactor.loadCurrentCalculations();
    }

    //region ChangeContribution
    @Override
    public void showChangeContributionResponse(ChangeContributionResponseModel changeContributionResponse) {
        // The response is stored even when no view is attached. The later steps call get(0) on its
        // optimistic or pessimistic list, so that list must be non-empty.
        contributionChangeResponse = changeContributionResponse;
        if (view != null) {
            view.dismissProgress();
            view.showChangeContributionResult(contributionChangeResponse);
        }
    }

    @Override
    public void checkContributionChange(CalculationResultDetail calculationResult, int retirementPlan, Boolean optimistic) {
        if (view != null) {
            view.showProgress();
        }

        // Stored for onCheckSuccess, which formats the same proposal this request sends.
        this.optimistic = optimistic;

        AmountParameter contributionAmount;
        // Unboxing requires a non-null flag. contributionChangeResponse must already be stored,
        // with a non-empty list on the chosen side.
        if (optimistic) {
            contributionAmount = new AmountParameter(contributionChangeResponse.getOptimistic().get(0).getContributionAmount());
        } else {
            contributionAmount = new AmountParameter(contributionChangeResponse.getPessimistic().get(0).getContributionAmount());
        }

        PensionContractModel pensionContractData = calculationResult.getContract();
        calculationResult.getContractDetail();


        String contractCode = pensionContractData.getContractCode();
        String packageCode = pensionContractData.getPackageCode();
        // The contract's participant status must be non-null. Its numeric value goes into the
        // request as the participant type.
        int participantType = pensionContractData.getParticipantStatus().getValue();
        // The operation is sent as the enum's ordinal position, so reordering the OperationType
        // constants changes the number sent.
        SubmitContributionAmountParameters parameters = new SubmitContributionAmountParameters(packageCode, contractCode, contributionAmount, OperationType.CHECK.ordinal(), participantType);

        interactor.submitContributionAmount(parameters);
    }

    @Override
    public void submitContributionChange(OperationType action, Boolean optimistic) {
        if (view != null) {
            view.showProgress();
        }

        // Overwrites the choice from an earlier check, so onCheckSuccess follows whichever of the
        // two calls ran last.
        this.optimistic = optimistic;

        AmountParameter contributionAmount;
        if (optimistic) {
            contributionAmount = new AmountParameter(contributionChangeResponse.getOptimistic().get(0).getContributionAmount());
        } else {
            contributionAmount = new AmountParameter(contributionChangeResponse.getPessimistic().get(0).getContributionAmount());
        }

        // Reads the result stored by calculateDreamRetirement. It is null until that method has
        // run.
        PensionContractModel pensionContractData = calculationResult.getContract();
        calculationResult.getContractDetail();


        String contractCode = pensionContractData.getContractCode();
        String packageCode = pensionContractData.getPackageCode();
        int participantType = pensionContractData.getParticipantStatus().getValue();
        // Same request as checkContributionChange, but with PROCESS instead of CHECK.
        SubmitContributionAmountParameters parameters = new SubmitContributionAmountParameters(packageCode, contractCode, contributionAmount, OperationType.PROCESS.ordinal(), participantType);
        // The interactor receives the same parameter type for both check and process. Only the
        // operation number tells them apart.
        interactor.submitContributionAmount(parameters);

    }

    @Override
    public void onCheckSuccess() {
        if (view != null) {
            view.dismissProgress();
        }
        String dreamContributionText;
        // Uses the flag from the most recent checkContributionChange or submitContributionChange
        // call.
        if (optimistic) {
            // Formats the same first-entry amount that the check request sent, for the description
            // text.
            dreamContributionText = AppUtils.formatAmount(contributionChangeResponse.getOptimistic().get(0).getContributionAmount());
        } else {
            dreamContributionText = AppUtils.formatAmount(contributionChangeResponse.getPessimistic().get(0).getContributionAmount());
        }
        if (view != null) {
            view.showDescription(dreamContributionText);
        }
    }

    @Override
    public void onContributionProcessed() {
        if (view != null) {
            view.dismissProgress();
        }
        // Reads the detail from the result given to calculateDreamRetirement, not the detail set
        // by selectContract.
        PensionContractDetailModel updatedDetail = calculationResult.getContractDetail();
        if (view != null) {
            // Shows the stored detail's next payment date as the completion message.
            view.showMessage(updatedDetail.getNextPaymentDate());
        }
    }
    //endregion ChangeContribution


}
