/*
 * Dagger factory that builds a new PensionDetailPresenterImpl on every get, passing it an
 * ApiClient taken from the provider at that moment; create is a static shorthand for the
 * constructor.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail;

import javax.inject.Provider;

import app.network.ApiClient;
import dagger.internal.Factory;

public final class PensionDetailPresenterFactory implements Factory<PensionDetailPresenterImpl> {
  private final Provider<ApiClient> apiClientProvider;

  public PensionDetailPresenterFactory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PensionDetailPresenterImpl get() {
    return new PensionDetailPresenterImpl(apiClientProvider.get());
  }

  public static PensionDetailPresenterFactory create(Provider<ApiClient> apiClientProvider) {
    return new PensionDetailPresenterFactory(apiClientProvider);
  }
}
