/*
 * Sends the screen's two POST requests through the shared API client and routes each reply to the
 * attached presenter. Both calls return through ApiClient callbacks; successes go to
 * continueTransfer or onContributionChanged, and failures go to handleError with the presenter's
 * current view. attachPresenter must run before any reply arrives, since the callbacks read the
 * presenter field when they fire.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.depositmoneytransfer;

import com.google.gson.Gson;

import org.json.JSONObject;

import app.base.Marker;
import app.network.ApiClient;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckPensionContractsParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PensionCalculateParameters;

public class DepositMoneyTransferInteractorImpl extends Marker implements DepositMoneyTransferInteractor {
  private ApiClient networkClient;

  /**
   * Set by the presenter's constructor and read only inside the callbacks, so it reflects
   * whichever presenter is attached when a reply arrives.
   */
  private DepositMoneyTransferPresenter presenter;

  public DepositMoneyTransferInteractorImpl(ApiClient networkClient) {
    this.networkClient = networkClient;
  }

  @Override
  public void attachPresenter(DepositMoneyTransferPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void checkPensionContracts(final CheckPensionContractsParameters checkPensionContractsParameters) {
    networkClient.postJson("https://mobileapp.pension-provider.example/maf-ui-bff-mobile/api/mobile/pensionPayment/checkPensionContracts", null, checkPensionContractsParameters.toJSON(), new ApiClient.ApiCallback() {
      @Override
      public void onSuccess(Object result) {
        // The reply body is unused; success alone signals the presenter, passing back the source
        // value sent in the request.
        presenter.continueTransfer(checkPensionContractsParameters.getSource());
      }

      @Override
      public void onError(ErrorModel error) {
        presenter.handleError(error, presenter.getView());
      }
    });
  }

  @Override
  public void calculatePension(PensionCalculateParameters parameters) {
    networkClient.postJson("https://mobileapp.pension-provider.example/maf-ui-bff-mobile/api/mobile/customer/pensionCalculate", null, parameters.toJSON(), new ApiClient.ApiCallback() {
      @Override
      public void onSuccess(Object result) {
        JSONObject jsonObject = (JSONObject) result;
        // The result is cast to JSONObject and reparsed from its string form by Gson into the
        // response model.
        final ChangeContributionResponseModel model = new Gson().fromJson(jsonObject.toString(), ChangeContributionResponseModel.class);
        presenter.onContributionChanged(model);
      }

      @Override
      public void onError(ErrorModel error) {
        presenter.handleError(error, presenter.getView());
      }
    });

  }
}
