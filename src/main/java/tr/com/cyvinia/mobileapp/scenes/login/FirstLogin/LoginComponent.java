/*
 * Single entry point: inject fills in a FirstLoginActivity's dependencies.
 */
package tr.com.cyvinia.mobileapp.scenes.login.FirstLogin;

public interface LoginComponent {
  void inject(FirstLoginActivity activity);
}
