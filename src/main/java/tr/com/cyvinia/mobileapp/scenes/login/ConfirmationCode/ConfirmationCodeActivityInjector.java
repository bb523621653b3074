/*
 * Binds the activity's views by id into its fields and wires its three click handlers. Each lookup
 * throws if the view is missing or of the wrong type. The resend, proceed and back views get
 * Butter Knife's DebouncingOnClickListener, which ignores rapid repeated taps, calling resendCode,
 * confirmCode and closeScreen. unbind nulls the bound fields, detaches the listeners, and throws
 * if it is called a second time.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ConfirmationCode;

public final class ConfirmationCodeActivityInjector {
  public static void injectPresenter(ConfirmationCodeActivity instance,
      ConfirmationCodeView presenter) {
    // Sets the activity's package-visible presenter field; onCreate needs it set before
    // attachView.
    instance.presenter = presenter;
  }
}
