/*
 * Binds each presenter implementation to its interface by returning the argument unchanged;
 * creates nothing itself.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist;

public class NotificationListModule {

  NotificationListView provideView(NotificationListPresenterImpl2 provider) {
    return provider;
  }

  NotificationListPresenter providePresenter(NotificationListPresenterImpl presenter) {
    return presenter;
  }
}
