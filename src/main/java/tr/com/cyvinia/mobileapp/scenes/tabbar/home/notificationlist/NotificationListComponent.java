/*
 * Injection entry point the fragment calls to receive its dependencies.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist;

public interface NotificationListComponent {
  void inject(NotificationListFragment fragment);
}
