/*
 * Contract the presenter reports to and the screen implements. The presenter shown calls
 * showNotifications, showListError, showConsentInformation, onConsentInformationError, the pension
 * and life insurance loaded and error callbacks, showSubmitError and onSubmitSuccess. The
 * remaining methods cover loading, edit mode, item selection by position, submission and item
 * listener management. It extends ErrorHandler.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist;

import java.util.ArrayList;

import app.base.ErrorHandler;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ConsentInformationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.NotificationListModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;

public interface NotificationListView extends ErrorHandler {

  void showConsentInformation(ConsentInformationModel model);

  void onLifeInsurancesLoaded();

  void showSubmitError(ErrorModel error);

  void setItemListener(NotificationListItemListener listener);

  void showListError(ErrorModel error);
  void removeItemAt(int position);
  /**
   * Called with the list parsed from the notificationStatus array, which may be empty but is never
   * null on that path.
   */
  void showNotifications(ArrayList<NotificationListModel> list);
  void loadConsentInformation();
  void loadNotifications();
  void openRedirectionAt(int position);
  boolean isConsentMissing();
  void onConsentInformationError();
  void onPensionContractsLoaded();
  void onPensionContractsError(ErrorModel error);
  void onLifeInsurancesError(ErrorModel errorModel);
  void setListSubmitted(boolean submitted);
  void setEditMode(boolean value);
  void checkAllItems();
  void toggleItemChecked(int position);
  void loadLifeInsurancesAndPensionContracts();
  void uncheckAllItems();

  void submitChanges(boolean showProgress);

  boolean isItemSelected(int position);

  void onSubmitSuccess();

  void detachItemListener();

  ArrayList<NotificationListModel> getNotifications();

  PensionContractModel findPensionContract(String packageCode, String contractCode);

}
