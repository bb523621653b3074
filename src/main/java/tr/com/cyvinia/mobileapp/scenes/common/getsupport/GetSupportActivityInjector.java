/*
 * Assigns the given presenter straight into the activity's package-visible presenter field.
 */
package tr.com.cyvinia.mobileapp.scenes.common.getsupport;

public final class GetSupportActivityInjector {
  public static void injectPresenter(GetSupportActivity instance,
      GetSupportPresenter presenter) {
    instance.presenter = presenter;
  }
}
