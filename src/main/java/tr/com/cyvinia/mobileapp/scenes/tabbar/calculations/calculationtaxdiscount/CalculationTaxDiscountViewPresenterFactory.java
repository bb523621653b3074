/*
 * Creates a new CalculationTaxDiscountViewPresenter on each get and gives it the presenter from
 * presenterProvider. Constructing it makes that presenter report to the new instance. The
 * component caches the result through the DoubleCheck-wrapped view factory.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationtaxdiscount;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CalculationTaxDiscountViewPresenterFactory implements Factory<CalculationTaxDiscountViewPresenter> {
  private final Provider<CalculationTaxDiscountPresenter> presenterProvider;

  public CalculationTaxDiscountViewPresenterFactory(Provider<CalculationTaxDiscountPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  @Override
  public CalculationTaxDiscountViewPresenter get() {
    return new CalculationTaxDiscountViewPresenter(presenterProvider.get());
  }

  public static CalculationTaxDiscountViewPresenterFactory create(Provider<CalculationTaxDiscountPresenter> presenterProvider) {
    return new CalculationTaxDiscountViewPresenterFactory(presenterProvider);
  }


}
