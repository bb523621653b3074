/*
 * Builds a FundDistributionPresenterImpl from an ApiClient provider and a PensionContractLoader
 * provider as a Dagger factory. The providers are stored at construction and asked for values only
 * when get() runs, so each call builds a new presenter from whatever the providers return then.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution;

import app.network.ApiClient;
import app.pension.PensionContractLoader;

public final class FundDistributionPresenterImpl_Factory implements dagger.internal.Factory<tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.FundDistributionPresenterImpl> {
  private final javax.inject.Provider<ApiClient> networkServiceProvider;

  private final javax.inject.Provider<PensionContractLoader> contractLoaderProvider;

  public FundDistributionPresenterImpl_Factory(javax.inject.Provider<ApiClient> networkServiceProvider,
      javax.inject.Provider<PensionContractLoader> contractLoaderProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.contractLoaderProvider = contractLoaderProvider;
  }

  @Override
  public FundDistributionPresenterImpl get() {
    // No caching happens at this level; any sharing of the presenter has to come from the binding
    // that wraps this factory.
    return new FundDistributionPresenterImpl(networkServiceProvider.get(), contractLoaderProvider.get());
  }

  public static FundDistributionPresenterImpl_Factory create(
      javax.inject.Provider<ApiClient> networkServiceProvider,
      javax.inject.Provider<PensionContractLoader> contractLoaderProvider) {
    // Static helper equal to calling the constructor with the same providers.
    return new FundDistributionPresenterImpl_Factory(networkServiceProvider, contractLoaderProvider);
  }
}
