/*
 * A Dagger Factory that builds a new ConfirmationCodeInteractorImpl on each get call.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ConfirmationCode;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.network.ApiClient;

public final class ConfirmationCodeInteractorImpl_Factory
    implements Factory<ConfirmationCodeInteractorImpl> {
  private final Provider<ApiClient> networkManagerProvider;

  public ConfirmationCodeInteractorImpl_Factory(
      Provider<ApiClient> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static ConfirmationCodeInteractorImpl_Factory create(
      Provider<ApiClient> networkManagerProvider) {
    return new ConfirmationCodeInteractorImpl_Factory(networkManagerProvider);
  }

  @Override
  public ConfirmationCodeInteractorImpl get() {
    // The ApiClient is fetched on every call, so its provider alone decides whether separate
    // interactors share one client.
    return new ConfirmationCodeInteractorImpl(networkManagerProvider.get());
  }
}
