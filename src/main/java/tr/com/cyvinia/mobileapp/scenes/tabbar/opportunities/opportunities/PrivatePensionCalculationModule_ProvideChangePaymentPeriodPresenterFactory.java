/*
 * Supplies the presenter binding by taking a presenter implementation from presenterImplProvider
 * and passing it through the module's provide method. Because
 * PrivatePensionCalculationPresenterImplFactory builds a new presenter on each get, this factory
 * alone would do the same. DaggerComponent wraps it in DoubleCheck, so one component yields a
 * single presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.opportunities;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivatePensionCalculationModule_ProvideChangePaymentPeriodPresenterFactory implements Factory<ChangePaymentPeriodPresenter> {
  private final PrivatePensionCalculationModule module;

  private final Provider<PrivatePensionCalculationPresenterImpl> presenterImplProvider;

  public PrivatePensionCalculationModule_ProvideChangePaymentPeriodPresenterFactory(
      PrivatePensionCalculationModule module,
      Provider<PrivatePensionCalculationPresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public ChangePaymentPeriodPresenter get() {
    // Pulls a fresh implementation from the provider on each call before handing it to the module
    // method.
    return provideChangePaymentPeriodPresenter(module, presenterImplProvider.get());
  }

  public static PrivatePensionCalculationModule_ProvideChangePaymentPeriodPresenterFactory create(
      PrivatePensionCalculationModule module,
      Provider<PrivatePensionCalculationPresenterImpl> presenterImplProvider) {
    return new PrivatePensionCalculationModule_ProvideChangePaymentPeriodPresenterFactory(module, presenterImplProvider);
  }

  /**
   * The static form lets a caller apply the module binding to a presenter it already holds.
   */
  public static ChangePaymentPeriodPresenter provideChangePaymentPeriodPresenter(
      PrivatePensionCalculationModule module, PrivatePensionCalculationPresenterImpl presenter) {
    // A null result from the module method is turned into a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(
        module.provideChangePaymentPeriodPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
