/*
 * Injector interface for the activity; the generated Dagger component implements inject.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ApplicationStatusByTckn;

public interface ApplicationStatusByTcknComponent {
  void inject(ApplicationStatusByTcknActivity activity);
}
