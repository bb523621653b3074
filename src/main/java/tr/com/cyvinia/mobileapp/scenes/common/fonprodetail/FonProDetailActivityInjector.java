/*
 * Sets the activity's package-private presenter field directly, which is why both classes share a
 * package.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprodetail;

public final class FonProDetailActivityInjector {
  public static void injectPresenter(FonProDetailActivity instance,
      FonProDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
