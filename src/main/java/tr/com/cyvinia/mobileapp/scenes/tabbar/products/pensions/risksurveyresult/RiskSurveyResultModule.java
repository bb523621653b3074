/*
 * Binds the presenter and interactor interfaces to their concrete classes by returning the given
 * instances unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurveyresult;

public class RiskSurveyResultModule {

    RiskSurveyResultPresenter providePresenter(RiskSurveyResultPresenterImpl presenter) {
        return presenter;
    }

    RatingInteractor provideRatingInteractor(RatingInteractorImpl interactor) {
        return interactor;
    }
}
