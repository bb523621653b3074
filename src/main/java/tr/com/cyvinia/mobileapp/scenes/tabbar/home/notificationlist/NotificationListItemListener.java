/*
 * Declares the callbacks handed to NotificationListView.setItemListener. There is one open method
 * per destination screen, each given the NotificationListModel that was acted on. Further hooks
 * cover refreshing, showing or hiding the list, the select-all state, per-item errors, the consent
 * banner and loading completion, on top of the ErrorView methods it inherits.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist;

import app.base.ErrorView;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.NotificationListModel;

public interface NotificationListItemListener extends ErrorView {

  void openPermissionSettingsScreen(NotificationListModel item);

  void openPensionDetails(NotificationListModel item);

  void openFundDistribution(NotificationListModel item);

  void openApplicationList(NotificationListModel item);

  void openRiskAnalysisSurvey(NotificationListModel item);

  void openGovernmentContribution(NotificationListModel item);

  void refreshConsentBanner();

  void openFinancialNewsTab(NotificationListModel item);

  void openCampaignDetail(NotificationListModel item);

  void openCampaignsTab(NotificationListModel item);

  void openProductsTab(NotificationListModel item);

  void onRefresh();

  void showNotificationList();

  void setSelectAllChecked(boolean flag);

  void showItemError(ErrorModel error);

  void openSavingHistory(NotificationListModel item);

  void openChangePaymentMethod(NotificationListModel item);

  void hideNotificationList();

  void onLoadingFinished();
}
