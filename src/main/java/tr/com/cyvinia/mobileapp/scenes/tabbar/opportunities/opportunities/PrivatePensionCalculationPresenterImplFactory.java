/*
 * Builds presenter implementations, taking the interactor from interactorProvider on every get.
 * With the DoubleCheck-wrapped provider that DaggerComponent passes, all presenters from one
 * component share one interactor. This factory keeps no instance, so repeated get calls build new
 * presenters.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.opportunities;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PrivatePensionCalculationPresenterImplFactory implements Factory<PrivatePensionCalculationPresenterImpl> {
  private final Provider<ChangePaymentPeriodInteractor> interactorProvider;

  public PrivatePensionCalculationPresenterImplFactory(
      Provider<ChangePaymentPeriodInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PrivatePensionCalculationPresenterImpl get() {
    // Constructing the presenter also registers it with the interactor through setPresenter.
    return new PrivatePensionCalculationPresenterImpl(interactorProvider.get());
  }

  public static PrivatePensionCalculationPresenterImplFactory create(
      Provider<ChangePaymentPeriodInteractor> interactorProvider) {
    return new PrivatePensionCalculationPresenterImplFactory(interactorProvider);
  }
}
