/*
 * Builds a new RiskSurveyPresenter2 on every get() call, pulling an interactor and a rate manager
 * from the two providers each time. Whether those objects are shared depends on how the providers
 * are scoped. create is a static shortcut for the constructor.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey;

import dagger.internal.Factory;
import javax.inject.Provider;
import n.a.a.a.ratingprompt.RateManager;

@SuppressWarnings("WeakerAccess")
public final class RiskSurveyPresenterFactory implements Factory<RiskSurveyPresenter2> {
    private final Provider<RiskSurveyInteractor> interactorProvider;

    private final Provider<RateManager> rateManagerProvider;

    public RiskSurveyPresenterFactory(Provider<RiskSurveyInteractor> interactorProvider,
                                      Provider<RateManager> rateManagerProvider) {
        this.interactorProvider = interactorProvider;
        this.rateManagerProvider = rateManagerProvider;
    }

    public static RiskSurveyPresenterFactory create(
            Provider<RiskSurveyInteractor> interactorProvider,
            Provider<RateManager> rateManagerProvider) {
        return new RiskSurveyPresenterFactory(
                interactorProvider,
                rateManagerProvider);
    }


    /**
     * Constructing the presenter also attaches it to the interactor obtained here.
     */
    @Override
    public RiskSurveyPresenter2 get() {
        return new RiskSurveyPresenter2(
                interactorProvider.get(),
                rateManagerProvider.get());
    }
}
