/*
 * Dagger factory that builds a new PensionPoliciesInteractorImpl on every get. Both dependencies
 * are fetched from their providers at that moment. In the component, those providers read from the
 * AppComponent and reject null. create wraps the constructor for the component.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies;

import app.network.ApiClient;
import app.pension.PensionContractLoader;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PensionPoliciesInteractorImplFactory
    implements Factory<PensionPoliciesInteractorImpl> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<PensionContractLoader> contractLoaderProvider;

  public PensionPoliciesInteractorImplFactory(
      Provider<ApiClient> apiClientProvider,
      Provider<PensionContractLoader> contractLoaderProvider) {
    this.apiClientProvider = apiClientProvider;
    this.contractLoaderProvider = contractLoaderProvider;
  }

  @Override
  public PensionPoliciesInteractorImpl get() {
    return new PensionPoliciesInteractorImpl(apiClientProvider.get(), contractLoaderProvider.get());
  }

  public static PensionPoliciesInteractorImplFactory create(
      Provider<ApiClient> apiClientProvider,
      Provider<PensionContractLoader> contractLoaderProvider) {
    return new PensionPoliciesInteractorImplFactory(apiClientProvider, contractLoaderProvider);
  }
}
