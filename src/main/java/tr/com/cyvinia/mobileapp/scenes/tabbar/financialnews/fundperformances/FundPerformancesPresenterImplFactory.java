/*
 * Creates a new FundPerformancesPresenterImpl on every get, passing it the ApiClient the provider
 * returns at that moment. Any sharing of the presenter comes from the DoubleCheck wrapper that
 * DaggerComponent places above this factory.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.network.ApiClient;

public final class FundPerformancesPresenterImplFactory
        implements Factory<FundPerformancesPresenterImpl> {
  private final Provider<ApiClient> apiClientProvider;

  public FundPerformancesPresenterImplFactory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public FundPerformancesPresenterImpl get() {
    return new FundPerformancesPresenterImpl(apiClientProvider.get());
  }

  public static FundPerformancesPresenterImplFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new FundPerformancesPresenterImplFactory(apiClientProvider);
  }
}
