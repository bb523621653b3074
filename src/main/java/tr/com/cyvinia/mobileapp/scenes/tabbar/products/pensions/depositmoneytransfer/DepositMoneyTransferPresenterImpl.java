/*
 * Holds screen state between the fragment and the interactor: the selected contract and its
 * detail, plus the transfer type and deposit flag saved when a check starts. A check builds its
 * request from the stored contract, and when it succeeds those saved values pick the next view
 * step. A calculation builds its parameters from a CalculationResultDetail instead, and the result
 * reaches the view only while one is attached.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.depositmoneytransfer;

import app.enums.ProcessType;
import app.base.DefaultErrorHandler;

import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultDetail;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationSourceScreen;
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.AmountParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckPensionContractsParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PensionCalculateParameters;

public class DepositMoneyTransferPresenterImpl extends DefaultErrorHandler implements DepositMoneyTransferPresenter {
  private DepositMoneyTransferInteractor interactor;
  private DepositMoneyTransferView view;
  private PensionContractModel contract;
  private PensionContractDetailModel contractDetail;
  /**
   * Saved by checkPensionContracts and read by continueTransfer, so a reply is judged by the most
   * recent check's values.
   */
  private int transferType;
  private boolean depositFlow;

  /**
   * Attaches itself to the interactor at construction; the interactor holds one presenter, so
   * replies go to the one built last.
   */
  public DepositMoneyTransferPresenterImpl(final DepositMoneyTransferInteractor interactor) {
    this.interactor = interactor;
    interactor.attachPresenter(this);
  }

  @Override
  public void attachView(final DepositMoneyTransferView view) {
    this.view = view;
  }

  @Override
  public DepositMoneyTransferView getView() {
    return view;
  }

  @Override
  public PensionContractDetailModel getContractDetail() {
    return contractDetail;
  }

  @Override
  public PensionContractModel getContract() {
    return contract;
  }

  @Override
  public void detachView() {
    this.view = null;
  }

  @Override
  public void checkPensionContracts(int source, boolean isDepositFlow) {
    this.transferType = source;
    this.depositFlow = isDepositFlow;
    // Requires an attached view and a contract set through setContract; the contract supplies the
    // package and contract codes sent with the source type.
    view.showProgress();
    final CheckPensionContractsParameters checkPensionContractsParameters = new CheckPensionContractsParameters(contract.getPackageCode(), contract.getContractCode(), source);
    interactor.checkPensionContracts(checkPensionContractsParameters);
  }

  @Override
  public void setContract(PensionContractModel pensionContractModel) {
    this.contract = pensionContractModel;
  }

  @Override
  public void setContractDetail(PensionContractDetailModel contractDetail) {
    this.contractDetail = contractDetail;
  }

  @Override
  public void calculatePension(CalculationResultDetail calculationResultDetail) {

    // Unlike checkPensionContracts, progress is shown only if a view is attached.
    if (view != null) {
      view.showProgress();
    }

    // Contract and detail come from the passed object, not from the fields set by setContract, so
    // both must be non-null there.
    CalculationSourceScreen sourceScreen = calculationResultDetail.getScreenType();

    final PensionCalculateParameters params = new PensionCalculateParameters();

    PensionContractModel pensionContractModel = calculationResultDetail.getContract();

    PensionContractDetailModel detailModel = calculationResultDetail.getContractDetail();

    params.setContractCode(pensionContractModel.getContractCode());

    params.setPackageCode(pensionContractModel.getPackageCode());

    // CONTRIBUTION
    AmountModel amountModel = calculationResultDetail.getTotalAmount();

    // Each of the three amounts is optional: a null AmountModel becomes a null parameter rather
    // than an empty AmountParameter.
    params.setContributionAmount(amountModel != null ? new AmountParameter(amountModel) : null);

    // DEPOSIT
    amountModel = calculationResultDetail.getPreviousAmount();

    params.setDepositAmount(amountModel != null ? new AmountParameter(amountModel) : null);

    // AMOUNT
    amountModel = calculationResultDetail.getAmount();

    params.setAmount(amountModel != null ? new AmountParameter(amountModel) : null);

    // The request type is fixed at 1 for every calculation sent from this presenter.
    params.setType(1);

    // The retirement age parameter is filled from the detail's display order value.
    params.setRetirementAge(calculationResultDetail.getDisplayOrder());

    params.setRetirementDate(detailModel.getRetirementDate());

    params.setSource(sourceScreen.getValue());

    params.setContributionTerm(detailModel.getContributionTerm());

    // Sum Savings Amount
    params.setTotalSavingsAmount(new AmountParameter(detailModel.getTotalSavingsAmount()));

    // On success, onContributionChanged dismisses the progress shown above.
    interactor.calculatePension(params);
  }

  /**
   * Does nothing once the view is detached. For the deposit type, depositFlow true requests the
   * deposit calculation and false opens the payment-method screen. Any other type opens the unpaid
   * terms.
   */
  @Override
  public void continueTransfer(int status) {
    // The status argument is not read; the choice uses only the fields saved by the last
    // checkPensionContracts.
    if (view != null) {
      if (transferType == ProcessType.DEPOSIT_MONEY_TRANSFER.getValue()) {
        if (depositFlow) {
          view.requestDepositCalculation();
        } else {
          view.openChoosePaymentMethod();
        }
      } else {
        view.showUnpaidTerms();
      }
    }
  }

  /**
   * Does nothing once the view is detached, like continueTransfer.
   */
  @Override
  public void onContributionChanged(ChangeContributionResponseModel model) {
    if (view != null) {
      view.dismissProgress();
      // The parsed model goes to the view unchanged.
      view.showContributionResult(model);
    }
  }
}
