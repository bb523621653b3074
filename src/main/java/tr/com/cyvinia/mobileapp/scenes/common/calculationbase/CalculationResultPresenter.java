/*
 * Acts as the calculation screen's presenter, between an attachable view and the interactor.
 * Request methods read the bundle's contract, detail and amounts to build parameters for the
 * interactor. The on* callbacks turn outcomes into view updates, most of them skipped while no
 * view is attached. For DREAM_RETIREMENT, onPensionCalculated stores the optimistic and
 * pessimistic totals that later submits choose between by the selected tab, and for every type it
 * fills two parallel cell lists. Which amount a submit sends depends on the screen type, so one
 * action can send a different field per screen.
 */
package tr.com.cyvinia.mobileapp.scenes.common.calculationbase;

import java.util.ArrayList;

import app.base.DefaultErrorHandler;
import app.enums.OperationType;
import app.enums.ProcessType;
import n.a.a.a.ratingprompt.RateManager;
import app.state.AppUtils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationModel;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultCell;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultCellType;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultDetail;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationSourceScreen;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionCalculateModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.AmountParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckPensionContractsParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.DreamRetirementParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PensionCalculateParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitContributionAmountParameters;

/**
 * Turns a CalculationResultDetail into optimistic and pessimistic result rows and drives the
 * contribution submit, check and calculation calls. setCalculationResultBundle must run before any
 * method that reads resultDetail.
 */
public class CalculationResultPresenter extends DefaultErrorHandler implements CalculationBasePresenter {

    /**
     * Receives every request this presenter builds; set once in the constructor.
     */
    private CalculationBaseApi interactor;

    /**
     * Null while no view is attached; guarded callbacks then skip their UI updates.
     */
    private CalculationBaseView view;

    /**
     * Rows for the optimistic tab, with alternativeResultCells holding the pessimistic ones; both
     * share the same HEADER and OR_SEPERATOR cell objects.
     */
    private ArrayList<CalculationResultCell> resultCells;
    private ArrayList<CalculationResultCell> alternativeResultCells;

    /**
     * Set only by onPensionCalculated for DREAM_RETIREMENT; they stay null for other screen types
     * and before the first response.
     */
    private AmountModel optimisticAmount;
    private AmountModel pessimisticAmount;

    private CalculationResultDetail resultDetail;

    /**
     * Told of each successful process in onProcessSuccess.
     */
    private RateManager rateManager;

    public CalculationResultPresenter(CalculationBaseApi interactor, RateManager rateManager) {
        this.interactor = interactor;
        this.rateManager = rateManager;
        // Hands this presenter to the interactor before the cell lists below are created.
        this.interactor.setPresenter(this);

        alternativeResultCells = new ArrayList<>();
        resultCells = new ArrayList<>();
    }

    @Override
    public void onCheckSuccess() {

        // A check success that arrives with no attached view is dropped, including the progress
        // dismissal.
        if(view == null) return;
        view.dismissProgress();

        CalculationSourceScreen type = resultDetail.getScreenType();

        // CALCULATION_CONTRIBUTION_AMOUNT and every other type except DREAM_RETIREMENT use
        // resultDetail's amount. DREAM_RETIREMENT uses the amount for the selected tab, where tab 0
        // is optimistic. This branch therefore needs an attached view.
        String amount = (type == CalculationSourceScreen.CALCULATION_CONTRIBUTION_AMOUNT ?
                AppUtils.formatAmountRounded(resultDetail.getAmount()) :
                type == CalculationSourceScreen.DREAM_RETIREMENT ?
                        (view.getSelectedTabPosition() == 0 ? AppUtils.formatAmountRounded(optimisticAmount) : AppUtils.formatAmountRounded(pessimisticAmount)) :
                        AppUtils.formatAmountRounded(resultDetail.getAmount()));

        view.showContributionAmountChanged(amount, type);
    }

    @Override
    public void onContractsChecked() {

        // Returns before any submit while detached, for every screen type.
        if(view == null) return;

        String packageCode = resultDetail.getContract().getPackageCode();
        String contractCode = resultDetail.getContract().getContractCode();
        // Uses the enum ordinal as the action id, so reordering OperationType changes the id
        // sent to the server.
        int actionId = OperationType.CHECK.ordinal();

        // For DREAM_RETIREMENT, tab 0 submits the optimistic value and any other tab the
        // pessimistic one, so onPensionCalculated must have stored both amounts first.
        double amountValue = resultDetail.getScreenType() == CalculationSourceScreen.DREAM_RETIREMENT ?
                (view.getSelectedTabPosition() == 0 ? optimisticAmount.getValue() : pessimisticAmount.getValue()) :
                resultDetail.getAmount().getValue();

        AmountParameter amount = new AmountParameter(amountValue);
        // The last argument is fixed at 1 here, where processAction and executeAction pass the
        // contract's participant status value.
        SubmitContributionAmountParameters parameters = new SubmitContributionAmountParameters(packageCode, contractCode, amount, actionId, 1);
        interactor.submitContributionAmount(parameters);
    }


    @Override
    public void onProcessSuccess() {

        // Progress and the success message depend on the view, but the rate count update below
        // runs even when detached.
        if(view != null) view.dismissProgress();

        // The next payment date shown comes from the bundle's contract detail, not from any
        // response.
        PensionContractDetailModel contractDetail = resultDetail.getContractDetail();
        rateManager.updateProcessCountSharedPreferences();
        if(view != null) view.showContributionUpdated(contractDetail.getNextPaymentDate());
    }

    @Override
    public void onCalculationError(ErrorModel error) {
        // Errors that arrive while detached are discarded.
        if(view != null) {
            view.dismissProgress();
            view.showError(error);
        }
    }


    @Override
    public void onPensionCalculated(PensionCalculateModel response) {

        if(view != null) {
            view.dismissProgress();
        }

        ArrayList<CalculationModel> pessimisticContributions = new ArrayList<>();
        ArrayList<CalculationModel> optimisticContributions = new ArrayList<>();

        // Same as resultDetail.getScreenType(), so the bundle must already be set.
        CalculationSourceScreen type = getCalculationResultType();

        // Only DREAM_RETIREMENT keeps the two totals; other types leave any earlier values
        // untouched.
        if(type == CalculationSourceScreen.DREAM_RETIREMENT) {
            optimisticAmount = response.getOptimisticAmount();
            pessimisticAmount = response.getPessimisticAmount();
        }

        // Copied into fresh lists so buildCells can take ArrayList arguments; addAll leaves the
        // response's lists as they are.
        pessimisticContributions.addAll(response.getPessimistic());
        optimisticContributions.addAll(response.getOptimistic());

        // Rows are appended to whatever the two lists already hold.
        buildCells(optimisticContributions, pessimisticContributions);

        if(view != null)
            view.showCalculationResults();
    }

    /**
     * Walks the optimistic list by index and reads the pessimistic entry at the same index, so the
     * pessimistic list must be at least as long. Each list gets a HEADER before row 0, an optional
     * OR_SEPERATOR just before the last row, one NORMAL row per index, and its own FOOTER after
     * the last row. Example with size 4 and CALCULATION_CONTRIBUTION_AMOUNT: HEADER, row 0 light
     * green, row 1 green, row 2 light teal, OR_SEPERATOR, row 3 light teal, FOOTER, which makes
     * seven entries per list.
     */
    private void buildCells(ArrayList<CalculationModel> optimisticContributions, ArrayList<CalculationModel> pessimisticContributions) {

        CalculationSourceScreen type = resultDetail.getScreenType();

        int size = optimisticContributions.size();

        for (int i = 0; i < size; i++) {

            CalculationResultCell calculationCell;

            // These are color resource ids, not color values; lightColor also serves as the
            // odd-row color for other screen types.
            int lightColor = R.color.background_light_blue;
            int lightGreen = R.color.calculation_cell_light_green;
            int green = R.color.calculation_cell_green;



            // One header object goes into both lists. With size 1 the only row takes this branch,
            // so no separator is added, though the footer still is.
            if (i == 0) {
                calculationCell = new CalculationResultCell(CalculationResultCellType.HEADER, null, lightColor);
                getAlternativeResultCells().add(calculationCell);
                getResultCells().add(calculationCell);
            } else if (i == size - 1) {

                // Stays null for DREAM_RETIREMENT, so that type gets no separator.
                CalculationResultCell seperatorCell = null;
                int backgroundColor;
                int textColor;

                // CALCULATION_CONTRIBUTION_AMOUNT gets a green separator with white text, while
                // DREAM_RETIREMENT passes through the outer branch without one.
                if(type == CalculationSourceScreen.CALCULATION_CONTRIBUTION_AMOUNT || type == CalculationSourceScreen.DREAM_RETIREMENT) {

                    if(type == CalculationSourceScreen.CALCULATION_CONTRIBUTION_AMOUNT) {
                        backgroundColor = R.color.cyvinia_green;
                        textColor = R.color.white;
                        seperatorCell = new CalculationResultCell(CalculationResultCellType.OR_SEPERATOR, null, backgroundColor, textColor);
                    }

                }else {
                    // Every other screen type gets a peacock blue separator with white text.
                    backgroundColor = R.color.peacock_blue;
                    textColor = R.color.white;
                    seperatorCell = new CalculationResultCell(CalculationResultCellType.OR_SEPERATOR, null, backgroundColor, textColor);
                }

                if(seperatorCell != null) {
                    getAlternativeResultCells().add(seperatorCell);
                    getResultCells().add(seperatorCell);
                }
            }

            CalculationModel optimisticCalculation = optimisticContributions.get(i);
            CalculationModel pessimisticCalculation = pessimisticContributions.get(i);

            int color;

            if(type == CalculationSourceScreen.CALCULATION_CONTRIBUTION_AMOUNT || type == CalculationSourceScreen.DREAM_RETIREMENT) {

                int lastColor = R.color.cyvinia_light_teal;

                // The last two rows share one color, and earlier rows alternate between green on
                // odd indexes and light green on even ones; with size 2 both rows are teal.
                if(i == size - 1 || i == size - 2)
                    color = lastColor;
                else color = i % 2 == 1 ? green : lightGreen;

            }else {

                int lastColor = R.color.background_blue;
                int normalColor = R.color.cyvinia_gray;

                // Same pattern with different colors: odd indexes are light blue and even ones
                // gray, and with size 2 both rows take the blue last color.
                if(i == size - 1 || i == size - 2)
                    color = lastColor;
                else color = (i % 2 == 1) ? lightColor : normalColor;
            }


            // Both lists get the same color at each index, so the optimistic and pessimistic tabs
            // stay aligned row by row.
            calculationCell = new CalculationResultCell(CalculationResultCellType.NORMAL, optimisticCalculation, color);
            getResultCells().add(calculationCell);

            calculationCell = new CalculationResultCell(CalculationResultCellType.NORMAL, pessimisticCalculation, color);
            getAlternativeResultCells().add(calculationCell);

            // Footers differ per list; each carries the text for its own scenario, taken from
            // CommonValidators.transformSecondary.
            if(i == size - 1) {
                calculationCell = new CalculationResultCell(CalculationResultCellType.FOOTER, CommonValidators.transformSecondary("info-calculation_result-optimistic"));
                getResultCells().add(calculationCell);

                calculationCell = new CalculationResultCell(CalculationResultCellType.FOOTER, CommonValidators.transformSecondary("info-calculation_result-pessimistic"));
                getAlternativeResultCells().add(calculationCell);
            }
        }
    }

    /**
     * Branches on screen type: a change of contribution submits at once, a change of deposit only
     * navigates, and every other type first checks the contracts.
     */
    @Override
    public void processAction(OperationType action) {

        PensionContractDetailModel contractDetail = resultDetail.getContractDetail();
        PensionContractModel contract = resultDetail.getContract();

        String contractCode = contract.getContractCode();
        String packageCode = contract.getPackageCode();
        // Uses the ordinal as the action id, so it depends on OperationType's declaration
        // order.
        int actionId = action.ordinal();
        // Read before branching, so every branch needs a contract with a participant status, even
        // the deposit branch that never sends it.
        int participantId = contract.getParticipantStatus().getValue();

        CalculationSourceScreen type = resultDetail.getScreenType();

        if(type == CalculationSourceScreen.CHANGE_CONTRIBUTION_SCREEN) {

            if(view != null)
               view.showProgress();

            // A missing amount is sent as null rather than stopping the submit.
            AmountParameter amount = resultDetail.getAmount() != null ? new AmountParameter(resultDetail.getAmount()) : null;
            SubmitContributionAmountParameters parameters = new SubmitContributionAmountParameters(packageCode, contractCode, amount, actionId, participantId);
            interactor.submitContributionAmount(parameters);

        }else if(type == CalculationSourceScreen.CHANGE_DEPOSIT_SCREEN) {

            // No network call and no progress here: the deposit branch only navigates with the
            // previous amount, and does nothing while detached.
            if(view != null) {
                AmountModel amount = resultDetail.getPreviousAmount();
                view.navigateToPayment(amount, packageCode, contractCode);
            }

        }else {

            if(view != null)
                view.showProgress();

            // This branch always checks under CHANGE_CONTRIBUTION, whatever the screen type.
            CheckPensionContractsParameters parameters = new CheckPensionContractsParameters(packageCode, contractCode, ProcessType.CHANGE_CONTRIBUTION.getValue());
            interactor.checkPensionContracts(parameters);
        } 
    }

    @Override
    public CalculationResultDetail getCalculationResultBundle() {
        return resultDetail;
    }

    @Override
    public CalculationSourceScreen getCalculationResultType() {
        return resultDetail.getScreenType();
    }

    /**
     * Both cell getters return the live lists, so callers see rows appended later.
     */
    @Override
    public ArrayList<CalculationResultCell> getResultCells() {
        return resultCells;
    }

    @Override
    public ArrayList<CalculationResultCell> getAlternativeResultCells() {
        return alternativeResultCells;
    }

    @Override
    public void showDreamRetirement() {

        if(view != null)
            view.showProgress();

        CalculationSourceScreen type = resultDetail.getScreenType();

        DreamRetirementParameter parameter = new DreamRetirementParameter();
        PensionContractModel contract = resultDetail.getContract();
        PensionContractDetailModel contractDetail = resultDetail.getContractDetail();

        parameter.setToken("");
        parameter.setContractCode(contract.getContractCode());
        parameter.setPackageCode(contract.getPackageCode());

        // The bundle's min amount goes out as the savings goal and its max as the salary goal;
        // each is left unset when absent.
        AmountModel min = resultDetail.getMinAmount();
        AmountModel max = resultDetail.getMaxAmount();

        if(min != null)
            parameter.setGoalSavingsAmount(new AmountParameter(min));

        if(max != null)
            parameter.setGoalSalaryAmount(new AmountParameter(max));

        // The display index and display order travel as source and retirement age.
        parameter.setSource(resultDetail.getDisplayIndex());
        parameter.setRetirementAge(resultDetail.getDisplayOrder());
        // Unlike the goals, the contract detail amounts are wrapped without a null check.
        parameter.setTotalSavingsAmount(new AmountParameter(contractDetail.getTotalSavingsAmount()));
        parameter.setContributionTerm(contractDetail.getContributionTerm());
        parameter.setRetirementDate(contractDetail.getRetirementDate());

        parameter.setContributionAmount(new AmountParameter(contractDetail.getContributionAmount()));

        interactor.calculateDreamRetirement(parameter);
    }

    @Override
    public void calculateContributionAmount() {

        if(view != null)
            view.showProgress();

        CalculationSourceScreen type = resultDetail.getScreenType();

        PensionCalculateParameters parameter = new PensionCalculateParameters();
        PensionContractModel contract = resultDetail.getContract();
        PensionContractDetailModel detail = resultDetail.getContractDetail();

        parameter.setContractCode(contract.getContractCode());
        parameter.setPackageCode(contract.getPackageCode());

        // The total, previous and plain amounts map to contribution, deposit and amount; each is
        // sent as null when the bundle lacks it.
        AmountModel amount = resultDetail.getTotalAmount();
        parameter.setContributionAmount(amount != null ? new AmountParameter(amount) : null);

        amount = resultDetail.getPreviousAmount();
        parameter.setDepositAmount(amount != null ? new AmountParameter(amount) : null);

        amount = resultDetail.getAmount();
        parameter.setAmount(amount != null ? new AmountParameter(amount) : null);

        // Type is fixed at 1 and source is the screen type's own value, where showDreamRetirement
        // sends the display index.
        parameter.setType(1);
        parameter.setRetirementAge(resultDetail.getDisplayOrder());
        parameter.setRetirementDate(detail.getRetirementDate());
        parameter.setSource(type.getValue());
        parameter.setContributionTerm(detail.getContributionTerm());
        parameter.setTotalSavingsAmount(new AmountParameter(detail.getTotalSavingsAmount()));

        interactor.calculatePension(parameter);
    }

    @Override
    public void executeAction(OperationType action) {

        if(view != null)
            view.showProgress();

        AmountParameter amount;
        CalculationSourceScreen type = resultDetail.getScreenType();

        // DREAM_RETIREMENT needs an attached view and the per-tab amounts from
        // onPensionCalculated. Other types send either resultDetail's amount or its contribution
        // amount.
        if(type == CalculationSourceScreen.DREAM_RETIREMENT) {
            amount = view.getSelectedTabPosition() == 0 ? new AmountParameter(optimisticAmount.getValue()) :
                    new AmountParameter(pessimisticAmount.getValue());
        }else {
            // CALCULATION_CONTRIBUTION_AMOUNT sends the bundle amount, and every other non-dream
            // type sends the total amount.
            amount = type == CalculationSourceScreen.CALCULATION_CONTRIBUTION_AMOUNT ? new AmountParameter(resultDetail.getAmount()) :
                    new AmountParameter(resultDetail.getTotalAmount());
        }

        PensionContractModel contract = resultDetail.getContract();
        PensionContractDetailModel contractDetail = resultDetail.getContractDetail();

        String contractCode = contract.getContractCode();
        String packageCode = contract.getPackageCode();
        int participant = contract.getParticipantStatus().getValue();

        // The action id is the ordinal, as in processAction, and the participant is the contract's
        // status value.
        SubmitContributionAmountParameters parameters = new SubmitContributionAmountParameters(packageCode, contractCode, amount, Integer.valueOf(action.ordinal()), participant);
        interactor.submitContributionAmount(parameters);
    }

    @Override
    public CalculationBaseView getView() {
        return view;
    }

    @Override
    public void attachView(CalculationBaseView view) {
        this.view = view;
    }

    /**
     * Expects an attached view, since it dismisses progress before dropping the reference.
     */
    @Override
    public void detachView() {
        this.view.dismissProgress();
        this.view = null;
    }

    /**
     * Must run before any method that reads the bundle; replacing the bundle later does not
     * rebuild cells already built.
     */
    @Override
    public void setCalculationResultBundle(CalculationResultDetail calculationResultBundle) {
        this.resultDetail = calculationResultBundle;
    }
}
