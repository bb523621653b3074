/*
 * Creates a new BenefitsInteractorImpl on each get, taking its ApiClient from the supplied
 * provider.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BenefitsInteractorImpl_Factory implements Factory<BenefitsInteractorImpl> {
  private final Provider<ApiClient> apiClientProvider;

  public BenefitsInteractorImpl_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public BenefitsInteractorImpl get() {
    // No caching here; the component wraps the interactor binding in DoubleCheck so one instance
    // is kept per component.
    return new BenefitsInteractorImpl(apiClientProvider.get());
  }

  public static BenefitsInteractorImpl_Factory create(Provider<ApiClient> apiClientProvider) {
    return new BenefitsInteractorImpl_Factory(apiClientProvider);
  }
}
