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
  String getContentTitle();

  String getContentUrl();

  void setTryAgainVisible(boolean visible);

  void setSelectedTab(int tabPos);

  String getDateRangeText();

  void clearFundChanges();

  void showContent();

  void showFundChangesError();

  void showFundChangesLoading();

  void hideFundChangesLoading();

  void enableFilterButton();

  void setStartDate(String startDate);

  void disableFilterButton();

  void showMessage(String string);

  void hideLoading();

  void hideAnalysisLoading();

  void showTrends(ArrayList<TrendsModel> trends);

  void setAnalysisLayoutVisible(boolean b);

  void showSuccessState();

  void setIncomePercentage(String annualIncomePercentage);

  String getSelectedStartDate();

  String getSelectedEndDate();

  void showFundChanges(ArrayList<PensionSavingFundChangesModel> fundChanges);

  void showEmptyState();

  void setDateRangeText(String selectedDateRange);

  void hideDatePicker();

  void showFundChangesTryAgain();

  void showDatePicker();

  void closeScreen();

  void showAnalysisError();

  void setFundChangesDescription(String changesDescription);

  void showPensionAnalysis(PensionSavingAnalysisModel model);

  void playVideo();

  void attachView(PensionSavingDetailView2 view);

  PensionSavingDetailView2 getView();
}
