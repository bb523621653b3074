/*
 * Operations the presenter layer calls: attach a FundDistributionView for results, fetch or update
 * fund data by package and contract code, load funds by product code and application number, and
 * submit distributions and ratings.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitFundDistributionParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitRatingInfoParameter;

public interface FundDistributionInteractor {
  void attachView(FundDistributionView view);

  void release();

  void fetchFundData(String packageCode, String contractCode);

  void updateFundData(String packageCode, String contractCode);

  void submitFundDistribution(SubmitFundDistributionParameter parameter);

  void loadFunds(String productCode, String applicationNumber);

  void submitRatingInfo(SubmitRatingInfoParameter parameter);
}
