/*
 * Stores the given LoginView in the activity's presenter field, replacing any previous value.
 */
package tr.com.cyvinia.mobileapp.scenes.login.FirstLogin;

public final class LoginActivityInjector {
  public static void injectPresenter(FirstLoginActivity instance, LoginView presenter) {
    instance.presenter = presenter;
  }
}
