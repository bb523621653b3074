package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.FundChangesParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PensionSavingAnalysisParameter;

/**
 * Contract for loading the fund changes, the trends and the savings analysis from request
 * parameter objects.
 */
public interface PensionSavingDetailPresenter {
  void attachView(PensionSavingDetailView view);

  void loadTrends(FundChangesParameter parameter);

  void loadAnalysis(PensionSavingAnalysisParameter parameter);

  void loadFundChanges(FundChangesParameter parameter);
}
