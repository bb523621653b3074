/*
 * Builds a new SplashInteractorImpl on each get, using whatever ApiClient the given provider
 * returns at that moment.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Splash;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashInteractorImpl_Factory implements Factory<SplashInteractorImpl> {
  private final Provider<ApiClient> serviceProvider;

  public SplashInteractorImpl_Factory(Provider<ApiClient> serviceProvider) {

    this.serviceProvider = serviceProvider;
  }

  @Override
  public SplashInteractorImpl get() {
    SplashInteractorImpl instance =
        new SplashInteractorImpl(
            serviceProvider.get());
    return instance;
  }

  public static SplashInteractorImpl_Factory create(Provider<ApiClient> serviceProvider) {
    return new SplashInteractorImpl_Factory(serviceProvider);
  }
}
