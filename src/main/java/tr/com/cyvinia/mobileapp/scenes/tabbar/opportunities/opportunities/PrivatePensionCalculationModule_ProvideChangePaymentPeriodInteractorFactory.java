/*
 * Supplies the interactor binding by passing an implementation from interactorImplProvider through
 * the module's provide method. Each get call pulls from that provider again, and with
 * ChangePaymentPeriodInteractorImplFactory that means a new implementation every time.
 * DaggerComponent wraps this factory in DoubleCheck, so in practice it runs once per component.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.opportunities;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivatePensionCalculationModule_ProvideChangePaymentPeriodInteractorFactory implements Factory<ChangePaymentPeriodInteractor> {
  private final PrivatePensionCalculationModule module;

  private final Provider<ChangePaymentPeriodInteractorImpl> interactorImplProvider;

  public PrivatePensionCalculationModule_ProvideChangePaymentPeriodInteractorFactory(
      PrivatePensionCalculationModule module,
      Provider<ChangePaymentPeriodInteractorImpl> interactorImplProvider) {
    this.module = module;
    this.interactorImplProvider = interactorImplProvider;
  }

  @Override
  public ChangePaymentPeriodInteractor get() {
    // The module instance and implementation provider given to create are used on every call;
    // neither is replaced afterwards.
    return provideChangePaymentPeriodInteractor(module, interactorImplProvider.get());
  }

  public static PrivatePensionCalculationModule_ProvideChangePaymentPeriodInteractorFactory create(
      PrivatePensionCalculationModule module,
      Provider<ChangePaymentPeriodInteractorImpl> interactorImplProvider) {
    return new PrivatePensionCalculationModule_ProvideChangePaymentPeriodInteractorFactory(module, interactorImplProvider);
  }

  /**
   * The static form applies the module method to an implementation the caller already holds,
   * without needing a factory instance.
   */
  public static ChangePaymentPeriodInteractor provideChangePaymentPeriodInteractor(
      PrivatePensionCalculationModule module, ChangePaymentPeriodInteractorImpl interactor) {
    // A null result from the module method becomes a NullPointerException with this message, so
    // the binding never yields null.
    return Preconditions.checkNotNull(
        module.provideChangePaymentPeriodInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
