/*
 * Builds a new interactor from the current ApiClient on each get call. The component wraps this
 * factory in DoubleCheck, which limits it to one interactor per component.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.network.ApiClient;

public final class RiskSurveyInteractorImpl_Factory
implements Factory<RiskSurveyInteractorImpl> {
  private final Provider<ApiClient> clientProvider;

  public RiskSurveyInteractorImpl_Factory(Provider<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RiskSurveyInteractorImpl get() {
    return new RiskSurveyInteractorImpl(this.clientProvider.get());
  }

  public static RiskSurveyInteractorImpl_Factory create(Provider<ApiClient> clientProvider) {
    return new RiskSurveyInteractorImpl_Factory(clientProvider);
  }
}
