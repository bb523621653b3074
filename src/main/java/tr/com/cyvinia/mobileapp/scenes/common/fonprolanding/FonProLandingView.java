/*
 * Callback and state interface that the interactor reports to and the screen reads from,
 * implemented by FonProLandingPresenterImpl. The getters return values stored during the
 * single-contract flow.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprolanding;

import app.base.ErrorHandler;
import app.enums.ParticipantType;

import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.PensionSummaryModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundDistributionModel;

public interface FonProLandingView extends ErrorHandler {
    void onFundDistributionLoaded(FundDistributionModel model);

    void onContractsLoaded(PensionSummaryModel summary);

    int getRemainingFundChangeRight();

    int getFundChangeRight();

    String getPackageCode();

    String getContractCode();

    ContractListView getListView();

    void setListView(ContractListView view);

    ParticipantType getParticipantStatus();

    /**
     * Its flag selects between opening the survey directly and loading contracts again.
     */
    void handleCheckResult(boolean fromFundDistribution);

    void onContractsChecked();

    void onError(ErrorModel model);
}
