/*
 * Sets a fragment's presenter field to the given HomeView2 instance.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home;

public final class HomeFragmentInjector {
    public static void injectPresenter(HomeFragment instance, HomeView2 presenter) {
        instance.presenter = presenter;
    }
}
