/*
 * Dagger factory that builds a new PensionListInteractorImpl on every get and hands it whatever
 * ApiClient the provider returns at that moment; create wraps the constructor for component code.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionlist;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PensionListPresenterModule implements Factory<PensionListInteractorImpl> {
  private final Provider<ApiClient> apiClientProvider;

  public PensionListPresenterModule(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PensionListInteractorImpl get() {
    return new PensionListInteractorImpl(apiClientProvider.get());
  }

  public static PensionListPresenterModule create(Provider<ApiClient> apiClientProvider) {
    return new PensionListPresenterModule(apiClientProvider);
  }
}
