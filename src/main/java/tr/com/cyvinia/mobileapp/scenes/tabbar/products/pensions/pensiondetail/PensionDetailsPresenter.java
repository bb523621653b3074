/*
 * Declares the requests the pension detail screen can make, covering contract checks, contract
 * detail, leave-today amounts, government contribution, withheld terms and rating submission.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckPensionContractsParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDetailParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitRatingInfoParameter;

/**
 * Requests PensionDetailPresenterImpl2 sends through PensionDetailPresenterImpl. attachView hands
 * over the PensionDetailsView (the presenter) that receives their results.
 */
public interface PensionDetailsPresenter {

  void checkPensionContracts(CheckPensionContractsParameters parameters);

  void loadContractDetail(ContractDetailParameters parameters);

  void attachView(PensionDetailsView view);

  void submitRating(SubmitRatingInfoParameter info);

  void openWithheldTerms(ContractDetailParameters params);

  void loadLeaveToday(ContractDetailParameters params);

  /**
   * Unlike the other loaders, this one takes no parameters.
   */
  void loadGovernmentContribution();
}
