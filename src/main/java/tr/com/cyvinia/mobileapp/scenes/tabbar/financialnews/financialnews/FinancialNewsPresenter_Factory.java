/*
 * Builds FinancialNewsPresenter2 instances for dependency injection. Each get call pulls an
 * ApiClient and a PensionContractLoader from the two providers and constructs a new presenter with
 * them, so no instance is cached here. The static create method only wraps the two providers in a
 * new factory.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews;

import app.network.ApiClient;
import app.pension.PensionContractLoader;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FinancialNewsPresenter_Factory implements Factory<FinancialNewsPresenter2> {
  private final Provider<ApiClient> networkClientProvider;

  private final Provider<PensionContractLoader> interactorProvider;

  public FinancialNewsPresenter_Factory(
      Provider<ApiClient> networkClientProvider, Provider<PensionContractLoader> interactorProvider) {
    this.networkClientProvider = networkClientProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FinancialNewsPresenter2 get() {
    // The argument order matches the presenter constructor: the network client first, then the
    // contract loader.
    return new FinancialNewsPresenter2(networkClientProvider.get(), interactorProvider.get());
  }

  public static FinancialNewsPresenter_Factory create(
      Provider<ApiClient> networkClientProvider, Provider<PensionContractLoader> interactorProvider) {
    return new FinancialNewsPresenter_Factory(networkClientProvider, interactorProvider);
  }
}
