package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail;

import java.util.ArrayList;

import app.base.ErrorView;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingAnalysisModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingFundChangesModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.TrendsModel;

/**
 * Screen callbacks driven by PensionSavingDetailPresenterImpl. Every presenter call to this
 * interface is behind a null check, so an implementation is called only between attachView and
 * detachView.
 */
public interface PensionSavingDetailView2 extends ErrorView {
  void expandAnalysis();

  void showErrorState();

  void showAnalysisInfo();

  void collapseAnalysis();

  void showAnalysis(PensionSavingAnalysisModel response);

  void showError(ErrorModel error);

  void showFundChanges(ArrayList<PensionSavingFundChangesModel> fundChanges);

  void showDateBeforeRange();

  void showAnalysisParseError();

  void showNoContent();

  void showAnalysisError();

  void showTrends(ArrayList<TrendsModel> trends);

  void showTrendsError();

  void openVideo();

  void showContent();

  void showDateAfterRange();

  void showSecondGuideImage();
}
