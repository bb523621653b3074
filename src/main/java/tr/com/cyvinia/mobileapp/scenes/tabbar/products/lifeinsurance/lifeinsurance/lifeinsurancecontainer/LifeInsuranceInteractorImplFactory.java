/*
 * Creates a new LifeInsuranceInteractorImpl on each get, pulling the ApiClient and the loader from
 * their providers at that moment. The component wraps it in a memoizing provider, so it
 * effectively runs once per component.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance.lifeinsurancecontainer;

import app.network.ApiClient;
import app.lifeinsurance.LifeInsuranceLoader;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LifeInsuranceInteractorImplFactory implements Factory<LifeInsuranceInteractorImpl> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LifeInsuranceLoader> loaderProvider;

  public LifeInsuranceInteractorImplFactory(Provider<ApiClient> apiClientProvider,
      Provider<LifeInsuranceLoader> loaderProvider) {
    this.apiClientProvider = apiClientProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public LifeInsuranceInteractorImpl get() {
    // Both providers are resolved on every call, in argument order.
    return new LifeInsuranceInteractorImpl(apiClientProvider.get(), loaderProvider.get());
  }

  public static LifeInsuranceInteractorImplFactory create(Provider<ApiClient> apiClientProvider,
      Provider<LifeInsuranceLoader> loaderProvider) {
    return new LifeInsuranceInteractorImplFactory(apiClientProvider, loaderProvider);
  }
}
