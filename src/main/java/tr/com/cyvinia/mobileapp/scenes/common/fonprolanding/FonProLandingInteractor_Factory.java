/*
 * Creates a new FonProLandingInteractor on every get, with no caching of its own; the component
 * wraps it in a cached provider further along the chain.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprolanding;

import app.pension.PensionContractLoader;
import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FonProLandingInteractor_Factory implements Factory<FonProLandingInteractor> {
  private final Provider<ApiClient> serviceProvider;

  private final Provider<PensionContractLoader> pensionContractLoaderProvider;

  public FonProLandingInteractor_Factory(
      Provider<ApiClient> serviceProvider, Provider<PensionContractLoader> pensionContractLoaderProvider) {
    this.serviceProvider = serviceProvider;
    this.pensionContractLoaderProvider = pensionContractLoaderProvider;
  }

  public static FonProLandingInteractor_Factory create(
      Provider<ApiClient> serviceProvider, Provider<PensionContractLoader> pensionContractLoaderProvider) {
    return new FonProLandingInteractor_Factory(serviceProvider, pensionContractLoaderProvider);
  }

  @Override
  public FonProLandingInteractor get() {
    // Both dependencies are fetched at this moment, so in this component a null from the parent
    // AppComponent surfaces here as the dependency providers' NullPointerException.
    return new FonProLandingInteractor(serviceProvider.get(), pensionContractLoaderProvider.get());
  }
}
