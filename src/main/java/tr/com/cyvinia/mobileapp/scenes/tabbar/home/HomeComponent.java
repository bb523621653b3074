/*
 * Declares the single method that injects dependencies into a HomeFragment.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home;

public interface HomeComponent {
    void inject(HomeFragment homeFragment);
}
