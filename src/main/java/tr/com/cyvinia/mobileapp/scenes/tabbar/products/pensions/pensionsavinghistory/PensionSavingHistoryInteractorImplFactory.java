/*
 * Builds a new interactor on every get, reading the ApiClient from the supplied provider at that
 * moment. Any caching is left to whoever wraps this factory.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavinghistory;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PensionSavingHistoryInteractorImplFactory implements Factory<PensionSavingHistoryInteractorImpl> {
  private final Provider<ApiClient> networkServiceProvider;

  public PensionSavingHistoryInteractorImplFactory(Provider<ApiClient> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  public static PensionSavingHistoryInteractorImplFactory create(
      Provider<ApiClient> networkServiceProvider) {
    return new PensionSavingHistoryInteractorImplFactory(networkServiceProvider);
  }

  @Override
  public PensionSavingHistoryInteractorImpl get() {
    return new PensionSavingHistoryInteractorImpl(networkServiceProvider.get());
  }
}
