package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail;

import java.util.ArrayList;

import app.base.ErrorHandler;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.GovernmentContributionInfoModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionDetailLeaveResponseModel;

/**
 * Screen callbacks and state getters that the presenter reaches through the view passed to
 * attachView. Error handling comes from ErrorHandler.
 */
public interface PensionDetailsView extends ErrorHandler {

  void showRatio(int index);

  void showDuration(int duration);

  boolean isTabSelected();

  boolean isPensionAvailable();

  void showLoading();

  void hideLoading();

  void showTitle(String title);

  /**
   * icon and closeButtonHidden are boxed, so null is a legal argument that implementations must
   * handle.
   */
  void showInfoDialog(String infoMessage, final Integer icon, final Boolean closeButtonHidden);

  void showRatingDialog(PensionDetailView view);

  void showGovernmentContribution(GovernmentContributionInfoModel info);

  void showPensionContract(PensionContractModel info);

  void showLeaveToday(PensionDetailLeaveResponseModel model);

  /**
   * The getters below read back state the screen holds: contract number, plan name, cached models
   * and retry count.
   */
  PensionDetailView getPendingRating();

  void showMonth(int month);

  void setButtonsEnabled(Boolean enabled);

  void showContractDetail(PensionContractDetailModel detail);

  void showMessage(String message);

  void setRefreshing(boolean enabled);

  String getContractNumber();

  boolean isRatingSubmitted();

  String getPlanName();

  int findSelectedIndex(ArrayList<Integer> chartPortions);

  void showPlanName(String planName);

  void showRetry();

  void hideChart();

  void showEmptyState();

  void navigateBack();

  boolean isEligible();

  void setInteractionEnabled(boolean enabled);

  boolean isChartVisible();

  void openRatingScreen();

  void showCounter(int retryCounter);

  int getRetryCount();

  void showServiceError(ErrorModel error);

  void showFaq();

  void navigateToDeposit();

  void hideFaq();

  GovernmentContributionInfoModel getGovernmentContribution();

  void setPullToRefresh(boolean enabled);

  PensionContractDetailModel getContractDetail();

  PensionContractModel getPensionContract();

}
