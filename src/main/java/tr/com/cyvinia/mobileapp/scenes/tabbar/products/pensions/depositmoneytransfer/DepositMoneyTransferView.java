package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.depositmoneytransfer;

import app.base.ErrorView;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;

/**
 * Callbacks for the screen. The presenter picks which of requestDepositCalculation,
 * openChoosePaymentMethod and showUnpaidTerms runs in continueTransfer.
 */
public interface DepositMoneyTransferView extends ErrorView {
  void requestDepositCalculation();

  void showContributionResult(ChangeContributionResponseModel model);

  void openChoosePaymentMethod();

  void showUnpaidTerms();
}
