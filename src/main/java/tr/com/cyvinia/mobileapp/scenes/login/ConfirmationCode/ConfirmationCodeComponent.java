/*
 * Declares inject, the call that supplies the activity's presenter at the end of onCreate's
 * builder chain.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ConfirmationCode;

public interface ConfirmationCodeComponent {
  void inject(ConfirmationCodeActivity confirmationCodeActivity);
}
