package tr.com.cyvinia.mobileapp.scenes.common.calculationbase;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a new CalculationBaseRepository on every get(), built around the ApiClient from
 * modelProvider. Any single-instance scoping comes from the component that wraps this factory.
 */
public final class CalculationModelFactory implements Factory<CalculationBaseRepository> {
  private final Provider<ApiClient> modelProvider;

  public CalculationModelFactory(Provider<ApiClient> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static CalculationModelFactory create(Provider<ApiClient> modelProvider) {
    return new CalculationModelFactory(modelProvider);
  }

  @Override
  public CalculationBaseRepository get() {
    return new CalculationBaseRepository(modelProvider.get());
  }
}
