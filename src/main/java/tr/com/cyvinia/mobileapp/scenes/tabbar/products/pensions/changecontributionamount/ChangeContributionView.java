/*
 * Contract the screen uses to drive the presenter and the data source uses to report results back,
 * with error routing inherited from ErrorHandler. The presenter implementation expects attachView
 * and setContract, plus setContractDetail for updates, before loadContributionInfo.
 * calculatePensionScenario needs showContributionInfo to have delivered data first. After
 * detachView, later results are dropped by the null-guarded callbacks.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changecontributionamount;

import app.base.ErrorHandler;
import app.enums.OperationType;

import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ContributionInfoModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.AmountParameter;

public interface ChangeContributionView extends ErrorHandler {
    void setContract(PensionContractModel contract);

    void setContractDetail(PensionContractDetailModel contractDetail);

    PensionContractDetailModel getContractDetail();

    void loadContributionInfo();

    void detachView();

    ContributionResultView getView();

    void attachView(ContributionResultView view);

    void showContributionInfo(ContributionInfoModel contributionInfoModel);

    /**
     * pensionaryPeriod is forwarded as the calculation type, and null amounts are sent as null
     * parameters.
     */
    void calculatePensionScenario(int pensionaryPeriod, AmountModel currentFundShareAmount, AmountModel currentContributionAmount);

    void showCalculationResult(ChangeContributionResponseModel responseModel);

    /**
     * The operation type is sent as its enum ordinal, which decides whether the result is a
     * validation or an update.
     */
    void submitContributionAmount(AmountModel enteredAmount, OperationType operationType);

    void showAmountValidation(AmountParameter parameter);

    void trackScreenView();

    void showError(ErrorModel errorModel);

    void onContributionUpdated();

}
