package tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist;

import java.util.ArrayList;

import app.base.ErrorHandler;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ConsentInformationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.NotificationListModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;

/**
 * The display contract driven by the presenter. Each request ends in one success or one error
 * method here. For example, loadNotificationStatus ends in showNotifications or showListError.
 */
public interface NotificationListView extends ErrorHandler {

  void showConsentInformation(ConsentInformationModel model);

  void onLifeInsurancesLoaded();

  void showSubmitError(ErrorModel error);

  void setItemListener(NotificationListItemListener listener);

  void showListError(ErrorModel error);
  void showLoadingAt(int position);
  void showNotifications(ArrayList<NotificationListModel> list);
  void hideLoading();
  void showEmptyState();
  void onItemRemoved(int position);
  boolean isEditMode();
  void showConsentScreen();
  void onPensionContractsLoaded();
  void onPensionContractsError(ErrorModel error);
  void onLifeInsurancesError(ErrorModel errorModel);
  void setEditVisible(boolean visible);
  void setEditMode(boolean value);
  void hideNotificationPermission();
  void showCount(int count);
  void loadLifeInsurancesAndPensionContracts();
  void showSelectAllState();

  void setSelectAll(boolean b);

  boolean isItemSelected(int position);

  void onSubmitSuccess();

  void showProgress();

  ArrayList<NotificationListModel> getNotifications();

  PensionContractModel findPensionContract(String packageCode, String contractCode);

}
