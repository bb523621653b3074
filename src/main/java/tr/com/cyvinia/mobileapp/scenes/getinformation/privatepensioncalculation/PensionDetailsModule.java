/*
 * Dagger factory for the presenter interface. It pulls a presenter impl from its provider and
 * routes it through the module's providePresenter, which hands back the same object under the
 * interface type.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensioncalculation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PensionDetailsModule implements Factory<ChangePaymentPeriodPresenter> {
  private final PrivatePensionCalculationModule module;

  private final Provider<PrivatePensionCalculationPresenterImpl> presenterImplProvider;

  public PensionDetailsModule(PrivatePensionCalculationModule module, Provider<PrivatePensionCalculationPresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  public static PensionDetailsModule create(PrivatePensionCalculationModule module, Provider<PrivatePensionCalculationPresenterImpl> presenterImplProvider) {
    return new PensionDetailsModule(module, presenterImplProvider);
  }

  /**
   * A null from the module is rejected with a NullPointerException rather than injected.
   */
  public static ChangePaymentPeriodPresenter providePresenter(PrivatePensionCalculationModule instance, PrivatePensionCalculationPresenterImpl presenterImpl) {
    return Preconditions.checkNotNull(instance.providePresenter(presenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChangePaymentPeriodPresenter get() {
    // Unwrapped, each call would build a new presenter impl, though all of them would share the
    // memoized interactor; the component wraps this factory in DoubleCheck so it runs once.
    return providePresenter(module, presenterImplProvider.get());
  }
}
