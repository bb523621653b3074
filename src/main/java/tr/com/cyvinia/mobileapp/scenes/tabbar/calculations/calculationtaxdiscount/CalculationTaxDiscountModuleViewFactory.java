/*
 * Produces the CalculationTaxDiscountView by getting a CalculationTaxDiscountViewPresenter from
 * its provider and passing it through the module's provideView. A null result is rejected with a
 * NullPointerException.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationtaxdiscount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CalculationTaxDiscountModuleViewFactory implements Factory<CalculationTaxDiscountView> {
  private final CalculationTaxDiscountModule module;

  private final Provider<CalculationTaxDiscountViewPresenter> viewProvider;

  public CalculationTaxDiscountModuleViewFactory(CalculationTaxDiscountModule module, Provider<CalculationTaxDiscountViewPresenter> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public CalculationTaxDiscountView get() {
    // In the component, viewProvider.get() builds a new view presenter, and that presenter calls
    // setView on the shared presenter. Unwrapped repeated calls would therefore keep re-pointing
    // the presenter, so the component wraps this factory in DoubleCheck to keep one instance.
    return provideView(module, viewProvider.get());
  }

  public static CalculationTaxDiscountModuleViewFactory create(CalculationTaxDiscountModule module, Provider<CalculationTaxDiscountViewPresenter> viewProvider) {
    return new CalculationTaxDiscountModuleViewFactory(module, viewProvider);
  }

  public static CalculationTaxDiscountView provideView(CalculationTaxDiscountModule instance, CalculationTaxDiscountViewPresenter viewPresenter) {
    return Preconditions.checkNotNull(instance.provideView(viewPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
