package tr.com.cyvinia.mobileapp.scenes.common.fonprolanding;

public final class FonProLandingInjector {
  /**
   * Writes the view into the activity's presenter field without checking it for null.
   */
  public static void injectView(FonProLandingActivity instance, FonProLandingView view) {
    instance.presenter = view;
  }
}
