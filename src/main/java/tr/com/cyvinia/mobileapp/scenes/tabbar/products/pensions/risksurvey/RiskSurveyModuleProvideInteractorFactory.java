/*
 * Supplies the risk survey interactor to the dependency graph. get() asks interactorProvider for a
 * RiskSurveyInteractorImpl and hands it, with the module, to provideInteractor. That method passes
 * it through the module's provideInteractor method, checks it is non-null and returns that same
 * instance as a RiskSurveyInteractor.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class RiskSurveyModuleProvideInteractorFactory implements Factory<RiskSurveyInteractor> {
  private final RiskSurveyModule module;

  private final Provider<RiskSurveyInteractorImpl> interactorProvider;

  public RiskSurveyModuleProvideInteractorFactory(RiskSurveyModule module,
                                           Provider<RiskSurveyInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static RiskSurveyModuleProvideInteractorFactory create(
     RiskSurveyModule module,
      Provider<RiskSurveyInteractorImpl> interactorProvider) {
    return new RiskSurveyModuleProvideInteractorFactory(
        module,
        interactorProvider);
  }

  /**
   * Returns the argument itself, not the module method's result. A null interactor makes
   * checkNotNull throw with the given message.
   */
  public static RiskSurveyInteractor provideInteractor(
   RiskSurveyModule instance,
   RiskSurveyInteractorImpl interactor) {
    instance.provideInteractor(interactor);
    Preconditions.checkNotNull(
       interactor,
        "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  @Override
  public RiskSurveyInteractor get() {
    // Each call pulls from interactorProvider, so instance sharing is decided by that provider.
    return provideInteractor(module, interactorProvider.get());
  }


}
