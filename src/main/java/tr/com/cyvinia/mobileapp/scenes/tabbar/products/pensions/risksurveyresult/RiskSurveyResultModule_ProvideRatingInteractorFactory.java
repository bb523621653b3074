/*
 * Exposes each RatingInteractorImpl from its provider as the RatingInteractor interface by passing
 * it through the module's provideRatingInteractor method. Nothing is cached here; the component
 * adds caching by wrapping this factory in DoubleCheck.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurveyresult;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiskSurveyResultModule_ProvideRatingInteractorFactory implements Factory<RatingInteractor> {
  private final RiskSurveyResultModule module;

  private final Provider<RatingInteractorImpl> interactorProvider;

  public RiskSurveyResultModule_ProvideRatingInteractorFactory(
      RiskSurveyResultModule module,
      Provider<RatingInteractorImpl> interactorProvider) {  
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RatingInteractor get() {  
    // Each get asks the underlying factory for a new RatingInteractorImpl, so without that
    // wrapping every call would yield a separate instance.
    return proxyProvideRatingInteractor(module, interactorProvider.get());
  }

  public static RiskSurveyResultModule_ProvideRatingInteractorFactory create(
      RiskSurveyResultModule module,
      Provider<RatingInteractorImpl> interactorProvider) {  
    return new RiskSurveyResultModule_ProvideRatingInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link RiskSurveyResultModule#provideRatingInteractor(RatingInteractorImpl)}. */
  public static RatingInteractor proxyProvideRatingInteractor(
      RiskSurveyResultModule instance,
      RatingInteractorImpl interactor) {
    // A null from the module fails here rather than surfacing later as a null interactor in the
    // presenter.
    return Preconditions.checkNotNull(
        instance.provideRatingInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
