/*
 * Hands a NotificationListView to a fragment by writing the fragment's presenter field from
 * outside it.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist;

public final class NotificationListInjector {
    public static void injectPresenter(NotificationListFragment fragment, NotificationListView presenter){
        fragment.presenter = presenter;
    }
}
