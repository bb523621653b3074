/*
 * Dagger-style factory that builds a new FundDistributionPresenter2 from the current interactor
 * and rating manager providers each time get is called. Each new presenter registers itself with
 * the interactor it receives. The static create method only wraps the two providers and builds
 * nothing itself.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution;

import n.a.a.a.ratingprompt.RateManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FundDistributionPresenterFactory implements Factory<FundDistributionPresenter2> {
  private final Provider<FundDistributionInteractor> interactorProvider;

  private final Provider<RateManager> rateManagerProvider;

  public FundDistributionPresenterFactory(Provider<FundDistributionInteractor> interactorProvider,
      Provider<RateManager> rateManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.rateManagerProvider = rateManagerProvider;
  }

  @Override
  public FundDistributionPresenter2 get() {
    return new FundDistributionPresenter2(interactorProvider.get(), rateManagerProvider.get());
  }

  public static FundDistributionPresenterFactory create(Provider<FundDistributionInteractor> interactorProvider,
      Provider<RateManager> rateManagerProvider) {
    return new FundDistributionPresenterFactory(interactorProvider, rateManagerProvider);
  }
}
