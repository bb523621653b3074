package tr.com.cyvinia.mobileapp.scenes.common.calculationbase;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a new CalculationBaseRepository on every get(), built around the ApiClient from
 * apiClientProvider. Any single-instance scoping comes from the component that wraps this factory.
 */
public final class CalculationModelFactory implements Factory<CalculationBaseRepository> {
  private final Provider<ApiClient> apiClientProvider;

  public CalculationModelFactory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static CalculationModelFactory create(Provider<ApiClient> apiClientProvider) {
    return new CalculationModelFactory(apiClientProvider);
  }

  @Override
  public CalculationBaseRepository get() {
    return new CalculationBaseRepository(apiClientProvider.get());
  }
}
