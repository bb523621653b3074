/*
 * Produces the CalculationTaxDiscountPresenter for the component. It asks the presenter-impl
 * provider for an instance and passes it through the module's providePresenter. A null result from
 * the module is rejected with a NullPointerException instead of being handed on.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationtaxdiscount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CalculationTaxDiscountModulePresenterFactory implements Factory<CalculationTaxDiscountPresenter> {
  private final CalculationTaxDiscountModule module;

  private final Provider<CalculationTaxDiscountPresenterImpl> presenterImplProvider;

  public CalculationTaxDiscountModulePresenterFactory(CalculationTaxDiscountModule module, Provider<CalculationTaxDiscountPresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public CalculationTaxDiscountPresenter get() {
    // Takes a value from presenterImplProvider on every call. Keeping a single instance comes from
    // the DoubleCheck wrapper that the component puts around this factory.
    return providePresenter(module, presenterImplProvider.get());
  }

  public static CalculationTaxDiscountModulePresenterFactory create(CalculationTaxDiscountModule module, Provider<CalculationTaxDiscountPresenterImpl> presenterImplProvider) {
    return new CalculationTaxDiscountModulePresenterFactory(module, presenterImplProvider);
  }

  public static CalculationTaxDiscountPresenter providePresenter(CalculationTaxDiscountModule instance, CalculationTaxDiscountPresenterImpl presenterImpl) {
    return Preconditions.checkNotNull(instance.providePresenter(presenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
