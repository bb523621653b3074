/*
 * Creates a new LifeInsuranceViewModel on each get, fetching the ApiClient at that moment. The
 * component reaches it only through the cached ViewAttachable provider, so it runs once per
 * component.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance;

import javax.inject.Provider;
import dagger.internal.Factory;

import app.network.ApiClient;

public final class LifeInsuranceViewModel_Factory implements Factory<LifeInsuranceViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  public LifeInsuranceViewModel_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public LifeInsuranceViewModel get() {
    return new LifeInsuranceViewModel(apiClientProvider.get());
  }

  public static LifeInsuranceViewModel_Factory create(Provider<ApiClient> apiClientProvider) {
    return new LifeInsuranceViewModel_Factory(apiClientProvider);
  }
}
