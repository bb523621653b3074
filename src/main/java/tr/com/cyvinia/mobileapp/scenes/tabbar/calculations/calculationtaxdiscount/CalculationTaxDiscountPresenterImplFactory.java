/*
 * Builds a new CalculationTaxDiscountPresenterImpl on each get, handing it the ApiClient that
 * apiClientProvider currently returns. create is the static entry point the component uses to wire
 * it.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationtaxdiscount;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.network.ApiClient;

public final class CalculationTaxDiscountPresenterImplFactory implements Factory<CalculationTaxDiscountPresenterImpl> {
  private final Provider<ApiClient> apiClientProvider;

  public CalculationTaxDiscountPresenterImplFactory(Provider<ApiClient> apiClientProvider) {

    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CalculationTaxDiscountPresenterImpl get() {
    // Nothing is cached here; the component keeps one instance by wrapping the downstream
    // presenter factory in DoubleCheck.
    return new CalculationTaxDiscountPresenterImpl(apiClientProvider.get());
  }

  public static CalculationTaxDiscountPresenterImplFactory create(Provider<ApiClient> apiClientProvider) {
    return new CalculationTaxDiscountPresenterImplFactory(apiClientProvider);
  }


}
