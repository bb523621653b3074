/*
 * A contract, extending ErrorHandler, for the detail screen. It carries the start, end and minimum
 * dates as strings and triggers loading of trends, analysis and fund changes. It also displays
 * each result, error or empty state. Beyond that, it expands or collapses the analysis section,
 * shows guide and info content, and holds a PensionSavingDetailView2 through attachView and
 * getView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail;

import java.util.ArrayList;

import app.base.ErrorHandler;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingAnalysisModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingFundChangesModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.TrendsModel;

public interface PensionSavingDetailView extends ErrorHandler {
  String getEndDate();

  String getMinimumDate();

  void loadFundChanges(boolean dismissProgressOnResult);

  void setSelectedTab(int tabPos);

  String getDisplayEndDate();

  void applyDateRange();

  void dismissProgress();

  void showAnalysisInfo();

  void showAnalysisError();

  void showFundChangesError();

  void showSecondGuideImage();

  void setContractCode(String contractCode);

  void showAnalysisParseError();

  void setPackageCode(String packageCode);

  void resetStartDate();

  void openVideo();

  void showTrends(ArrayList<TrendsModel> trends);

  void loadAnalysis(boolean isFirst);

  void showNoContent();

  void setStartDate(String startDate);

  String getStartDate();

  String getDisplayStartDate();

  void showFundChanges(ArrayList<PensionSavingFundChangesModel> fundChanges);

  void showContent();

  void setMinimumDate(String minimumDate);

  void loadTrends();

  void collapseAnalysis();

  void showTrendsError();

  void detachView();

  void expandAnalysis();

  void setEndDate(String endDate);

  void showPensionAnalysis(PensionSavingAnalysisModel model);

  void renderLoadState();

  void attachView(PensionSavingDetailView2 view);

  PensionSavingDetailView2 getView();
}
