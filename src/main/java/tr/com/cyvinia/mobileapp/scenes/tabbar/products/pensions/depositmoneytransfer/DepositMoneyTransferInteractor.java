/*
 * Defines the network side of the screen: the presenter attaches itself, then asks for a contract
 * check or a pension calculation, whose results come back through presenter callbacks.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.depositmoneytransfer;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckPensionContractsParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PensionCalculateParameters;

public interface DepositMoneyTransferInteractor {
  void attachPresenter(final DepositMoneyTransferPresenter presenter);

  void checkPensionContracts(CheckPensionContractsParameters checkPensionContractsParameters);

  void calculatePension(PensionCalculateParameters pensionCalculateParameters);
}
