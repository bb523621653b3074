/*
 * Supplies the CalculationBasePresenter. get() takes a CalculationResultPresenter from
 * presenterFactory and passes it through the module's bindPresenter, which returns it unchanged as
 * the interface type.
 */
package tr.com.cyvinia.mobileapp.scenes.common.calculationbase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CalculationPresenterProvider implements Factory<CalculationBasePresenter> {
  private final CalculationBaseModule module;

  /**
   * A Provider whatever its name; when wired by DaggerCalculationComponent, each get() builds a
   * new CalculationResultPresenter.
   */
  private final Provider<CalculationResultPresenter> presenterFactory;

  public CalculationPresenterProvider(CalculationBaseModule module,
      Provider<CalculationResultPresenter> presenterFactory) {
    this.module = module;
    this.presenterFactory = presenterFactory;
  }

  public static CalculationPresenterProvider create(CalculationBaseModule module,
      Provider<CalculationResultPresenter> presenterFactory) {
    return new CalculationPresenterProvider(module, presenterFactory);
  }

  public static CalculationBasePresenter providePresenter(CalculationBaseModule module,
      CalculationResultPresenter presenterFactory) {
    // A null from the module makes checkNotNull throw with this message instead of returning null.
    return Preconditions.checkNotNull(
        module.bindPresenter(presenterFactory), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CalculationBasePresenter get() {
    return providePresenter(module, presenterFactory.get());
  }
}
