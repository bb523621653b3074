/*
 * Binds the concrete interactor and presenter to their interfaces by returning the given instance
 * unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey;

public class RiskSurveyModule {
    RiskSurveyInteractor provideInteractor(RiskSurveyInteractorImpl interactor) {
        return interactor;
    }

    RiskSurveyPresenter providePresenter(RiskSurveyPresenter2 presenter) {
        return presenter;
    }
}
