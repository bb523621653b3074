/*
 * Binds the survey's interactor and presenter interfaces to their implementations, returning the
 * injected instances unchanged so that consumers depend only on the interfaces.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey;

import dagger.Module;
import dagger.Provides;

@Module
public class RiskAnalysisSurveyModule {

    @Provides
    RiskAnalysisSurveyInteractor provideInteractor(RiskAnalysisSurveyInteractorImpl interactor) {
        return interactor;
    }

    @Provides
    RiskAnalysisSurveyPresenter providePresenter(RiskAnalysisSurveyPresenterImpl presenter) {
        return presenter;
    }
}
