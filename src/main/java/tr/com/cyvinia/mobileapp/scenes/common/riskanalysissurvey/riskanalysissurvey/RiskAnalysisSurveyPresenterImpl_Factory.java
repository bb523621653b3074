/*
 * Supplies presenter instances. Each get call builds a new RiskAnalysisSurveyPresenterImpl with an
 * interactor taken from the provider, and the presenter's constructor then attaches itself to that
 * interactor. So every instance built here is already wired to receive its interactor's callbacks.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RiskAnalysisSurveyPresenterImpl_Factory implements Factory<RiskAnalysisSurveyPresenterImpl> {
  private final Provider<RiskAnalysisSurveyInteractor> interactorProvider;

  public RiskAnalysisSurveyPresenterImpl_Factory(
      Provider<RiskAnalysisSurveyInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RiskAnalysisSurveyPresenterImpl get() {
    return new RiskAnalysisSurveyPresenterImpl(interactorProvider.get());
  }

  public static RiskAnalysisSurveyPresenterImpl_Factory create(
      Provider<RiskAnalysisSurveyInteractor> interactorProvider) {
    return new RiskAnalysisSurveyPresenterImpl_Factory(interactorProvider);
  }
}
