/*
 * Creates a new government contribution interactor on every get, passing it whatever API client
 * the given provider returns at that moment; in the component, that provider reads the app
 * component's shared client each time.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InteractorFactory implements Factory<GovernmentContributionInteractor> {
  private final Provider<ApiClient> apiClientProvider;

  public InteractorFactory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static InteractorFactory create(Provider<ApiClient> apiClientProvider) {
    return new InteractorFactory(apiClientProvider);
  }

  @Override
  public GovernmentContributionInteractor get() {
    return new GovernmentContributionInteractor(apiClientProvider.get());
  }
}
