/*
 * Supplies interactor instances. Each get call constructs a new RiskAnalysisSurveyInteractorImpl
 * with an ApiClient taken from the provider at that moment. create only wraps the provider, and
 * nothing is built until get is called.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RiskAnalysisSurveyInteractorImpl_Factory implements Factory<RiskAnalysisSurveyInteractorImpl> {
  private final Provider<ApiClient> apiClientProvider;

  public RiskAnalysisSurveyInteractorImpl_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public RiskAnalysisSurveyInteractorImpl get() {
    return new RiskAnalysisSurveyInteractorImpl(apiClientProvider.get());
  }

  public static RiskAnalysisSurveyInteractorImpl_Factory create(
      Provider<ApiClient> apiClientProvider) {
    return new RiskAnalysisSurveyInteractorImpl_Factory(apiClientProvider);
  }
}
