/*
 * Mediates between the contribution-change screen and the remote data source. It turns screen
 * actions into request parameters built from the stored contract and contribution info, and turns
 * data-source callbacks into screen updates. State must arrive in a fixed order: setContract
 * before any request, showContributionInfo before calculatePensionScenario, and setContractDetail
 * before onContributionUpdated. Callbacks check for a detached view so late network results are
 * dropped, while the RateManager is told about the screen view and about each successful update.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changecontributionamount;

import app.base.DefaultErrorHandler;
import n.a.a.a.ratingprompt.RateManager;
import app.enums.OperationType;

import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ContributionInfoModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.AmountParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDetailParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PensionCalculateParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitContributionAmountParameters;

public class ChangeContributionPresenter extends DefaultErrorHandler implements ChangeContributionView {

    /**
     * Screen currently attached; null before attachView and after detachView.
     */
    private ContributionResultView view;
    private ChangeContributionInteractor interactor;
    private PensionContractModel contract;
    private PensionContractDetailModel contractDetail;
    /**
     * Cached from the last fetch; calculatePensionScenario reads the retirement date, term and
     * amounts from it.
     */
    private ContributionInfoModel contributionInfo;
    private RateManager tracker;

    /**
     * Registers itself as the interactor's callback target, so the interactor reports every result
     * to the most recently constructed presenter.
     */
    public ChangeContributionPresenter(final ChangeContributionInteractor interactor, final RateManager tracker) {
        this.interactor = interactor;
        this.tracker = tracker;
        this.interactor.setView(this);
    }

    @Override
    public void loadContributionInfo() {
        // Unlike the callbacks, this calls the view without a null check, so attachView must have
        // run; the contract must also be set.
        getView().showProgress();
        ContractDetailParameters contractDetailParameters = new ContractDetailParameters();
        contractDetailParameters.setContractCode(contract.getContractCode());
        contractDetailParameters.setPackageCode(contract.getPackageCode());
        interactor.fetchContributionInfo(contractDetailParameters);
    }

    @Override
    public void trackScreenView() {
        tracker.setIsFromChangeContribution();
    }

    @Override
    public void attachView(ContributionResultView view) {
        this.view = view;
    }

    @Override
    public ContributionResultView getView() {
        return view;
    }

    @Override
    public void setContractDetail(PensionContractDetailModel contractDetail) {
        this.contractDetail = contractDetail;
    }

    @Override
    public PensionContractDetailModel getContractDetail() {
        return contractDetail;
    }

    @Override
    public void showError(final ErrorModel errorModel) {
        if (getView() != null) {
            getView().dismissProgress();
            getView().showError(errorModel);
        }
    }

    @Override
    public void onContributionUpdated() {
        if (getView() != null) {
            getView().dismissProgress();
        }
        // Runs even when the view has been detached, so the update is counted whether or not the
        // screen is still showing.
        this.tracker.updateProcessCountSharedPreferences();

        // The date comes from the contract detail stored earlier, not from the update response.
        String paymentDate = contractDetail.getNextPaymentDate();
        if (getView() != null) {
            getView().showNextPaymentDate(paymentDate);
        }


    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void setContract(PensionContractModel contract) {
        this.contract = contract;
    }

    @Override
    public void showAmountValidation(final AmountParameter parameter) {
        if (getView() != null) {
            getView().dismissProgress();
            getView().showAmountValidation(parameter);
        }
    }

    @Override
    public void submitContributionAmount(final AmountModel enteredAmount, final OperationType operationType) {
        if (getView() != null) {
            getView().showProgress();
        }

        // Parameters come from the stored contract plus the entered amount, wrapped as an
        // AmountParameter.
        String packageCode = contract.getPackageCode();
        String contractCode = contract.getContractCode();
        int participationStatus = contract.getParticipantStatus().getValue();
        // The enum ordinal is sent, so reordering the OperationType constants changes the request.
        // The data source's success handler treats process type 0 as showAmountValidation and 1 as
        // onContributionUpdated.
        int operType = operationType.ordinal();
        AmountParameter amountParameter = new AmountParameter(enteredAmount);

        SubmitContributionAmountParameters parameters = new SubmitContributionAmountParameters(packageCode, contractCode, amountParameter, operType, participationStatus);
        interactor.submitContributionAmount(parameters);
    }


    @Override
    public void showContributionInfo(final ContributionInfoModel contributionInfoModel) {
        // Stores the info before updating the view, so a later calculation works even if the
        // screen was detached in the meantime.
        this.contributionInfo = contributionInfoModel;

        if (getView() != null) {
            getView().dismissProgress();
            view.showContributionInfo(contributionInfoModel);
        }
    }

    @Override
    public void calculatePensionScenario(final int pensionaryPeriod,
                                         final AmountModel currentFundShareAmount,
                                         final AmountModel currentContributionAmount) {

        if (getView() != null) {
            getView().showProgress();
        }

        // Each amount becomes a parameter only when it is present; otherwise null is passed. The
        // screen's currentFundShareAmount fills the contribution amount slot, the cached
        // contribution amount fills the future fund share slot, and the cached total savings fills
        // the current fund share slot.
        AmountParameter contributionAmountParameter = null;
        AmountParameter futureFundShareAmountParameter = contributionInfo.getContributionAmount() != null ? new AmountParameter(contributionInfo.getContributionAmount()) : null;
        AmountParameter currentContributionAmountParameter = null;
        AmountParameter currentFundShareAmountParameter = null;

        if (currentFundShareAmount != null) {
            contributionAmountParameter = new AmountParameter(currentFundShareAmount);
        }

        if (currentContributionAmount != null) {
            currentContributionAmountParameter = new AmountParameter(currentContributionAmount);
        }

        if (contributionInfo.getTotalSavingsAmount() != null) {
            currentFundShareAmountParameter = new AmountParameter(contributionInfo.getTotalSavingsAmount());
        }

        String participationCode = contract.getContractCode();
        String retirementPlan = contract.getPackageCode();
        int contractType = 2;
        // pensionaryPeriod is passed through unchanged as the calculation type, and the
        // contribution term fills both the billing period end and the payment period arguments.
        int calculationType = pensionaryPeriod;
        String retirementDate = contributionInfo.getRetirementDate();
        int billingPeriodEndDate = contributionInfo.getContributionTerm();
        int paymentPeriod = contributionInfo.getContributionTerm();
        int paymentFrequency = 2;

        // The final constructor argument is always null here.
        PensionCalculateParameter pensionCalculateParameter = new PensionCalculateParameter(participationCode, retirementPlan, contractType
                , calculationType, retirementDate, billingPeriodEndDate, paymentPeriod, paymentFrequency
                , futureFundShareAmountParameter, contributionAmountParameter, currentContributionAmountParameter, currentFundShareAmountParameter, null);

        interactor.calculatePension(pensionCalculateParameter);
    }

    /**
     * Reads the field directly instead of through getView; the null guard works the same way.
     */
    @Override
    public void showCalculationResult(final ChangeContributionResponseModel responseModel) {
        if (view != null) {
            view.dismissProgress();

            view.showCalculationResult(responseModel);
        }
    }

}
