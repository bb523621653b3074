package tr.com.cyvinia.mobileapp.scenes.common.fonprolanding;

public final class FonProLandingInjector {
  /**
   * Writes the presenter into the activity's presenter field without checking it for null.
   */
  public static void injectPresenter(FonProLandingActivity instance, FonProLandingView presenter) {
    instance.presenter = presenter;
  }
}
