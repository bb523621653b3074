package tr.com.cyvinia.mobileapp.scenes.login.ChangePassword;

/**
 * Writes the presenter straight into the field, which is package-private for this reason.
 */
public final class ChangePasswordPresenterInjector {
  /**
   * Injects members into the given object instance.
   */
  public static void injectPresenter(ChangePasswordActivity object,
      ChangePasswordPresenter presenter) {
    object.presenter = presenter;
  }
}
