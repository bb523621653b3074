package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail;

import java.util.ArrayList;

import app.base.ErrorHandler;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingAnalysisModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingFundChangesModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.TrendsModel;

/**
 * Extends ErrorHandler, so every implementation also carries its error-handling methods.
 */
public interface PensionSavingDetailView extends ErrorHandler {
  String getEndDate();

  String getMinimumDate();

  void setTryAgainVisible(boolean visible);

  void setSelectedTab(int tabPos);

  String getEndDateText();

  void clearFundChanges();

  void showContent();

  void showFundChangesError();

  void showFundChangesLoading();

  void hideFundChangesLoading();

  void enableFilterButton();

  void setContractCode(String contractCode);

  void disableFilterButton();

  void setPackageCode(String packageCode);

  void hideLoading();

  void hideAnalysisLoading();

  void showTrends(ArrayList<TrendsModel> trends);

  void loadAnalysis(boolean isFirst);

  void showSuccessState();

  void setStartDate(String startDate);

  String getStartDate();

  String getStartDateText();

  void showFundChanges(ArrayList<PensionSavingFundChangesModel> fundChanges);

  void showEmptyState();

  void setMinimumDate(String minimumDate);

  void hideDatePicker();

  void showFundChangesTryAgain();

  void showDatePicker();

  void closeScreen();

  void showAnalysisError();

  void setEndDate(String endDate);

  void showPensionAnalysis(PensionSavingAnalysisModel model);

  void playVideo();

  void attachView(PensionSavingDetailView2 view);

  PensionSavingDetailView2 getView();
}
