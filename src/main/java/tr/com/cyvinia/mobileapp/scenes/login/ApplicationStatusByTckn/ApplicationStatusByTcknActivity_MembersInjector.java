/*
 * Writes the presenter into the activity's package-private field; the component calls it from
 * inject.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ApplicationStatusByTckn;

public final class ApplicationStatusByTcknActivity_MembersInjector {
  public static void injectPresenter(ApplicationStatusByTcknActivity instance,
      ApplicationStatusByTcknPresenter presenter) {
    instance.presenter = presenter;
  }
}
