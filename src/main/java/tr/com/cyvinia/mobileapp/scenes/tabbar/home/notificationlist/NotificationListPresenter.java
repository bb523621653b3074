/*
 * Operations the screen asks of its presenter; in the implementation shown, results reach only the
 * view given to attachView, so attach it first.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitNotificationStatusParameter;

public interface NotificationListPresenter {

  void attachView(NotificationListView notificationListView);
  void loadNotificationStatus();
  void submitNotificationStatus(SubmitNotificationStatusParameter parameter);
  void loadConsentInformation();
  void loadLifeInsurances();

  void loadPensionContracts();
}
