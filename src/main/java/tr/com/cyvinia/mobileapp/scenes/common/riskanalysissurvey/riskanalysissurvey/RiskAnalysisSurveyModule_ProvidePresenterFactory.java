/*
 * Supplies the presenter interface by passing an implementation from the provider through the
 * module's providePresenter. get repeats this on every call and rejects a null result. The static
 * providePresenter does the same for an instance already in hand. create only pairs a module with
 * a provider and builds nothing.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RiskAnalysisSurveyModule_ProvidePresenterFactory implements Factory<RiskAnalysisSurveyPresenter> {
  private final RiskAnalysisSurveyModule module;

  private final Provider<RiskAnalysisSurveyPresenterImpl> presenterImplProvider;

  public RiskAnalysisSurveyModule_ProvidePresenterFactory(RiskAnalysisSurveyModule module,
      Provider<RiskAnalysisSurveyPresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public RiskAnalysisSurveyPresenter get() {
    // The null check throws NullPointerException with this message. The module returns its
    // argument unchanged, so this can fire only when the provider yields null.
    return Preconditions.checkNotNull(module.providePresenter(presenterImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RiskAnalysisSurveyModule_ProvidePresenterFactory create(
      RiskAnalysisSurveyModule module,
      Provider<RiskAnalysisSurveyPresenterImpl> presenterImplProvider) {
    return new RiskAnalysisSurveyModule_ProvidePresenterFactory(module, presenterImplProvider);
  }

  public static RiskAnalysisSurveyPresenter providePresenter(RiskAnalysisSurveyModule module,
      RiskAnalysisSurveyPresenterImpl presenterImpl) {
    return Preconditions.checkNotNull(module.providePresenter(presenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
