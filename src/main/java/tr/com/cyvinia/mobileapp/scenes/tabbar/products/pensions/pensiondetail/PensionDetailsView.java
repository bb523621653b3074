/*
 * Declares the screen-side collaborator that the component injects into the fragment. It holds
 * screen state (package code, contract code, category, cached models, entry-point flags), receives
 * results through the show and on callbacks, and forwards actions. Because it extends
 * ErrorHandler, implementations must also provide ErrorHandler's members.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail;

import java.util.ArrayList;

import app.base.ErrorHandler;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.GovernmentContributionInfoModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionDetailLeaveResponseModel;

public interface PensionDetailsView extends ErrorHandler {

  /**
   * Paired with getContractCategory, which returns the value stored here.
   */
  void setContractCategory(int contractCategory);

  void checkPensionContracts(int processType);

  /**
   * Read-side counterpart of setSectionsLocked.
   */
  boolean areSectionsLocked();

  boolean isFromChangeContribution();

  void loadLeaveToday();

  void detachView();

  void setPackageCode(String packageCode);

  /**
   * rating and isAppraised are boxed, so null is a legal argument that implementations must
   * handle.
   */
  void submitRating(String comment, final Integer rating, final Boolean isAppraised);

  /**
   * Takes a PensionDetailView, a different type from this interface; detachView is its
   * counterpart, and getView returns what was attached.
   */
  void attachView(PensionDetailView view);

  void showGovernmentContribution(GovernmentContributionInfoModel info);

  void setPensionContract(PensionContractModel contract);

  void showLeaveToday(PensionDetailLeaveResponseModel model);

  /**
   * The getters below read back state the screen holds: package code, contract code, cached
   * models and contract category.
   */
  PensionDetailView getView();

  void onPensionContractsChecked(int processType);

  /**
   * The argument is boxed, so null is a legal value that implementations must handle.
   */
  void showLeaveLoadResult(Boolean loaded);

  void showContractDetail(PensionContractDetailModel detail);

  void setContractCode(String contractCode);

  void setFromNotification(boolean fromNotification);

  String getPackageCode();

  boolean isFromPensionSaving();

  String getContractCode();

  /**
   * Receives the chart's portions as a list and returns an index into it; an empty list is a legal
   * argument.
   */
  int findSelectedIndex(ArrayList<Integer> chartPortions);

  void showWithheldTermsFailure(String message);

  /**
   * Takes no argument, unlike the other setters; it only marks the entry point.
   */
  void setIsFromOtherScreens();

  void onRatingSubmitted();

  void trackNotNowPressCount();

  void rateApp();

  boolean isFromChangePaymentMethod();

  void showLeaveLoading(boolean loading);

  boolean isFromNotification();

  void openRatingScreen();

  void selectChartAmount(int order);

  /**
   * Returns the category stored by setContractCategory.
   */
  int getContractCategory();

  void showServiceError(ErrorModel error);

  void showWithheldTermsSuccess();

  void loadContractDetailAndLeaveToday();

  void openWithheldTerms();

  GovernmentContributionInfoModel getGovernmentContribution();

  /**
   * The value stored here is what areSectionsLocked reports.
   */
  void setSectionsLocked(boolean locked);

  PensionContractDetailModel getContractDetail();

  /**
   * Returns the contract stored by setPensionContract.
   */
  PensionContractModel getPensionContract();

}
