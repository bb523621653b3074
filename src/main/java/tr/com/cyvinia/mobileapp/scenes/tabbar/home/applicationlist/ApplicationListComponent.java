/*
 * Declares the injection entry point that fills the activity's presenter field.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.applicationlist;

public interface ApplicationListComponent {
    void inject(ApplicationListActivity applicationListActivity);
}
