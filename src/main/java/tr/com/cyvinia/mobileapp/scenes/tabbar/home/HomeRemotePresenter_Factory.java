/*
 * Builds HomeRemotePresenter instances for injection from three providers, one per constructor
 * argument: the API client, the pension contract loader and the life insurance loader. create()
 * and the constructor only store the providers, so nothing is fetched until get().
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.lifeinsurance.LifeInsuranceLoader;
import app.network.ApiClient;
import app.pension.PensionContractLoader;

public final class HomeRemotePresenter_Factory implements Factory<HomeRemotePresenter> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<PensionContractLoader> pensionLoaderProvider;

  private final Provider<LifeInsuranceLoader> lifeInsuranceLoaderProvider;

  public HomeRemotePresenter_Factory(Provider<ApiClient> apiClientProvider,
      Provider<PensionContractLoader> pensionLoaderProvider,
      Provider<LifeInsuranceLoader> lifeInsuranceLoaderProvider) {
    this.apiClientProvider = apiClientProvider;
    this.pensionLoaderProvider = pensionLoaderProvider;
    this.lifeInsuranceLoaderProvider = lifeInsuranceLoaderProvider;
  }

  @Override
  public HomeRemotePresenter get() {
    // Each call fetches all three dependencies afresh and makes a new presenter, which has no view
    // until attachView is called.
    return new HomeRemotePresenter(apiClientProvider.get(), pensionLoaderProvider.get(), lifeInsuranceLoaderProvider.get());
  }

  public static HomeRemotePresenter_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<PensionContractLoader> pensionLoaderProvider,
      Provider<LifeInsuranceLoader> lifeInsuranceLoaderProvider) {
    return new HomeRemotePresenter_Factory(apiClientProvider, pensionLoaderProvider, lifeInsuranceLoaderProvider);
  }
}
