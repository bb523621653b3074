/*
 * Passes an interactor from the wrapped provider through the module before returning it unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentperiod;

public final class PresenterFactoryProvider implements dagger.internal.Factory<ChangePaymentPeriodInteractor> {
  private final ChangePaymentPeriodModule module;

  private final javax.inject.Provider<ChangePaymentPeriodInteractor> interactorProvider;

  public PresenterFactoryProvider(ChangePaymentPeriodModule module,
      javax.inject.Provider<ChangePaymentPeriodInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static PresenterFactoryProvider create(ChangePaymentPeriodModule module,
      javax.inject.Provider<ChangePaymentPeriodInteractor> interactorProvider) {
    return new PresenterFactoryProvider(module, interactorProvider);
  }

  public static ChangePaymentPeriodInteractor provideInteractor(ChangePaymentPeriodModule module,
      ChangePaymentPeriodInteractor interactor) {
    // The module's return value is discarded; the interactor handed in is what gets returned,
    // after a null check that throws NullPointerException.
    module.provideInteractor(interactor);
    dagger.internal.Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  @Override
  public ChangePaymentPeriodInteractor get() {
    // Each call asks interactorProvider for a value; the component wraps this factory in
    // DoubleCheck, so there it runs once.
    return provideInteractor(module, interactorProvider.get());
  }
}
