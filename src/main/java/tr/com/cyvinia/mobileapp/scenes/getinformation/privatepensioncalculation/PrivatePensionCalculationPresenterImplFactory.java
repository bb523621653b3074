/*
 * Dagger factory that constructs a new presenter impl on each get, taking the interactor from the
 * given provider.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensioncalculation;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrivatePensionCalculationPresenterImplFactory implements Factory<PrivatePensionCalculationPresenterImpl> {
  private final Provider<ChangePaymentPeriodInteractor> interactorProvider;

  public PrivatePensionCalculationPresenterImplFactory(Provider<ChangePaymentPeriodInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static PrivatePensionCalculationPresenterImplFactory create(Provider<ChangePaymentPeriodInteractor> interactorProvider) {
    return new PrivatePensionCalculationPresenterImplFactory(interactorProvider);
  }

  @Override
  public PrivatePensionCalculationPresenterImpl get() {
    // The interactor provider the component passes in is memoized, so every presenter built here
    // shares one interactor per component.
    return new PrivatePensionCalculationPresenterImpl(interactorProvider.get());
  }
}
