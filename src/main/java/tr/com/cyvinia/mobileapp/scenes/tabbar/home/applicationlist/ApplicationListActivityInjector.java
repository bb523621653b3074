/*
 * Sets the activity's presenter field; DaggerApplicationListComponent calls it during inject.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.applicationlist;

public final class ApplicationListActivityInjector {
  public static void injectPresenter(ApplicationListActivity instance, ApplicationListPresenter presenter) {
    instance.presenter = presenter;
  }
}
