/*
 * Creates a new CalculationContributionAmountPresenter on each get call, handing it the interactor
 * supplied by the given provider.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CalculationContributionAmountPresenterFactory implements Factory<CalculationContributionAmountPresenter> {
  /**
   * Supplies the interactor; whether calls share one instance depends on how this provider is
   * built.
   */
  private final Provider<ContributionAmountPresenter> provider;

  public CalculationContributionAmountPresenterFactory(Provider<ContributionAmountPresenter> provider) {
    this.provider = provider;
  }

  public static CalculationContributionAmountPresenterFactory create(Provider<ContributionAmountPresenter> provider) {
    return new CalculationContributionAmountPresenterFactory(provider);
  }

  @Override
  public CalculationContributionAmountPresenter get() {
    // Each call builds a new presenter, and that presenter attaches itself to the interactor it
    // receives.
    return new CalculationContributionAmountPresenter(provider.get());
  }
}
