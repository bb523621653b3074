/*
 * Writes the activity's package-private presenter field directly.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Splash;

public final class SplashActivityInjector {
  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}
