/*
 * Contract between the FonPro detail screen, its repository and the presenter implementation. The
 * activity drives selection and confirmation. The repository reports results through
 * onPensionCheckSucceeded, onFundDistributionLoaded and onError. The view is set with attachView
 * and released with detach, and ErrorHandler supplies the handleError that the repository calls
 * when the contract check fails.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprodetail;

import java.util.ArrayList;

import app.base.ErrorHandler;
import tr.com.cyvinia.mobileapp.scenes.common.fonprodetail.contract.ContractItem;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundDistributionModel;

public interface FonProDetailPresenter extends ErrorHandler {

    void confirmPolicy();

    void selectPolicy(ContractItem contractItem);

    void selectPolicyAt(int index);

    void attachView(FonProDetailNavigator view);

    void setPensionContracts(ArrayList<PensionContractModel> pensionContracts);

    ArrayList<ContractItem> getPolicies();

    ContractItem getSelectedPolicy();

    int getRemainingFundChangeRight();

    int getFundChangeRight();

    void onPensionCheckSucceeded();

    void onFundDistributionLoaded(FundDistributionModel fundDistribution);

    void detach();

    FonProDetailNavigator getView();

    void onError(ErrorModel error);
}
