/*
 * Creates a new ApplicationListRemoteInteractor on each get call from the provider's ApiClient;
 * the component's DoubleCheck interactor provider is what makes one instance reused.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.applicationlist;

import javax.inject.Provider;

import app.network.ApiClient;

import dagger.internal.Factory;

public final class ApplicationListRemoteInteractor_Factory implements Factory<ApplicationListRemoteInteractor> {
  private final Provider<ApiClient> clientProvider;

  public ApplicationListRemoteInteractor_Factory(Provider<ApiClient> client) {
    clientProvider = client;
  }

  @Override
  public ApplicationListRemoteInteractor get() {
    return new ApplicationListRemoteInteractor(clientProvider.get());
  }

  public static ApplicationListRemoteInteractor_Factory create(Provider<ApiClient> client) {
    return new ApplicationListRemoteInteractor_Factory(client);
  }
}
