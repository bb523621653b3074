/*
 * Declares the screen's presenter, which also acts as an ErrorHandler. The view calls setContract,
 * setContractDetail, checkPensionContracts and calculatePension; the interactor calls
 * continueTransfer and onContributionChanged with network results. getView lets the interactor
 * pass the current view to handleError, and detachView clears it so later replies to
 * continueTransfer and onContributionChanged are ignored.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.depositmoneytransfer;

import app.base.ErrorHandler;

import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultDetail;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;

public interface DepositMoneyTransferPresenter extends ErrorHandler {
  void attachView(DepositMoneyTransferView view);

  DepositMoneyTransferView getView();

  PensionContractDetailModel getContractDetail();

  PensionContractModel getContract();

  void detachView();

  void checkPensionContracts(final int type, final boolean isDepositFlow);

  void setContract(final PensionContractModel contractModel);

  void setContractDetail(final PensionContractDetailModel contractDetailModel);

  void calculatePension(CalculationResultDetail calculationResultDetail);

  void continueTransfer(int status);

  void onContributionChanged(ChangeContributionResponseModel model);
}
