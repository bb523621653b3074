package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution;

import n.a.a.a.ratingprompt.RateManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new presenter, and each one registers itself with the
 * interactor it receives.
 */
public final class FundDistributionPresenterFactory implements Factory<FundDistributionPresenter2> {
  private final Provider<FundDistributionInteractor> interactorProvider;

  private final Provider<RateManager> routerProvider;

  public FundDistributionPresenterFactory(Provider<FundDistributionInteractor> interactorProvider,
      Provider<RateManager> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public FundDistributionPresenter2 get() {
    return new FundDistributionPresenter2(interactorProvider.get(), routerProvider.get());
  }

  /**
   * Static entry point; it only wraps the two providers.
   */
  public static FundDistributionPresenterFactory create(Provider<FundDistributionInteractor> interactorProvider,
      Provider<RateManager> routerProvider) {
    return new FundDistributionPresenterFactory(interactorProvider, routerProvider);
  }
}
