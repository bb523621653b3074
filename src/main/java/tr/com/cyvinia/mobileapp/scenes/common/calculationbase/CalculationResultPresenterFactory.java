/*
 * Builds a new CalculationResultPresenter on each get(), pulling an interactor and a rate manager
 * from their providers at that moment.
 */
package tr.com.cyvinia.mobileapp.scenes.common.calculationbase;

import n.a.a.a.ratingprompt.RateManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CalculationResultPresenterFactory implements Factory<CalculationResultPresenter> {
  private final Provider<CalculationBaseApi> interactorProvider;

  private final Provider<RateManager> rateManagerProvider;

  public CalculationResultPresenterFactory(Provider<CalculationBaseApi> interactorProvider,
      Provider<RateManager> rateManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.rateManagerProvider = rateManagerProvider;
  }

  public static CalculationResultPresenterFactory create(
      Provider<CalculationBaseApi> interactorProvider,
      Provider<RateManager> rateManagerProvider) {
    return new CalculationResultPresenterFactory(interactorProvider, rateManagerProvider);
  }

  @Override
  public CalculationResultPresenter get() {
    // When wired by DaggerCalculationComponent, the interactor provider is the DoubleCheck-wrapped
    // one, so every presenter built by one component receives the same interactor.
    return new CalculationResultPresenter(interactorProvider.get(), rateManagerProvider.get());
  }
}
