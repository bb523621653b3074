package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.FundChangesParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PensionSavingAnalysisParameter;

/**
 * Contract for loading and refreshing fund changes and the savings analysis from request parameter
 * objects.
 */
public interface PensionSavingDetailPresenter {
  void attachView(PensionSavingDetailView view);

  void loadFundChanges(FundChangesParameter parameter);

  void loadAnalysis(PensionSavingAnalysisParameter parameter);

  void refreshFundChanges(FundChangesParameter parameter);
}
