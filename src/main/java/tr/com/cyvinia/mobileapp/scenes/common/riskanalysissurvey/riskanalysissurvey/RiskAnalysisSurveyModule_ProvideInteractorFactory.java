/*
 * Supplies the interactor interface by passing an implementation from the provider through the
 * module's provideInteractor. get repeats this on every call and rejects a null result. The static
 * provideInteractor does the same for an instance the caller already holds. create only pairs a
 * module with a provider and builds nothing.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RiskAnalysisSurveyModule_ProvideInteractorFactory implements Factory<RiskAnalysisSurveyInteractor> {
  private final RiskAnalysisSurveyModule module;

  private final Provider<RiskAnalysisSurveyInteractorImpl> interactorImplProvider;

  public RiskAnalysisSurveyModule_ProvideInteractorFactory(RiskAnalysisSurveyModule module,
      Provider<RiskAnalysisSurveyInteractorImpl> interactorImplProvider) {
    this.module = module;
    this.interactorImplProvider = interactorImplProvider;
  }

  @Override
  public RiskAnalysisSurveyInteractor get() {
    // checkNotNull throws NullPointerException with this message if the module returns null. The
    // module shown returns its argument, so this can fire only if the provider yields null.
    return Preconditions.checkNotNull(module.provideInteractor(interactorImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RiskAnalysisSurveyModule_ProvideInteractorFactory create(
      RiskAnalysisSurveyModule module,
      Provider<RiskAnalysisSurveyInteractorImpl> interactorImplProvider) {
    return new RiskAnalysisSurveyModule_ProvideInteractorFactory(module, interactorImplProvider);
  }

  public static RiskAnalysisSurveyInteractor provideInteractor(RiskAnalysisSurveyModule module,
      RiskAnalysisSurveyInteractorImpl interactorImpl) {
    return Preconditions.checkNotNull(module.provideInteractor(interactorImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
