/*
 * Assigns the presenter straight into the activity's package-private field, which is why that
 * field cannot be private.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.getinformation;

public final class GetInformationActivityInjector {
  public static void injectPresenter(GetInformationActivity instance,
      GetInformationPresenter presenter) {
    instance.presenter = presenter;
  }
}
