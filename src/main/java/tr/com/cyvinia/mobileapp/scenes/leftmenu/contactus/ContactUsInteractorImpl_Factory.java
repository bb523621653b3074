/*
 * Builds a ContactUsInteractorImpl for injection. It asks the ApiClient provider for a client on
 * each get.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactUsInteractorImpl_Factory implements Factory<ContactUsInteractorImpl> {
  private final Provider<ApiClient> apiProvider;

  public ContactUsInteractorImpl_Factory(Provider<ApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ContactUsInteractorImpl_Factory create(Provider<ApiClient> apiProvider) {
    return new ContactUsInteractorImpl_Factory(apiProvider);
  }

  @Override
  public ContactUsInteractorImpl get() {
    // Nothing is cached: every call constructs a new interactor.
    return new ContactUsInteractorImpl(apiProvider.get());
  }
}
