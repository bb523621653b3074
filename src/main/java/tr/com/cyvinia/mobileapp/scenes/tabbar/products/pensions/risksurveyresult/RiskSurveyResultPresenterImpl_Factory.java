/*
 * Builds a new RiskSurveyResultPresenterImpl on each get from the interactor and rate manager
 * providers; caching is left to the DoubleCheck wrapper in the component.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurveyresult;

import javax.inject.Provider;

import dagger.internal.Factory;

import n.a.a.a.ratingprompt.RateManager;

public final class RiskSurveyResultPresenterImpl_Factory implements Factory<RiskSurveyResultPresenterImpl> {
    private final Provider<RatingInteractor> ratingInteractorProvider;

    private final Provider<RateManager> rateManagerProvider;

    public RiskSurveyResultPresenterImpl_Factory(
        Provider<RatingInteractor> ratingInteractorProvider,
        Provider<RateManager> rateManagerProvider
    ) {
        this.ratingInteractorProvider = ratingInteractorProvider;
        
        this.rateManagerProvider = rateManagerProvider;
        
    }

    @Override
    public RiskSurveyResultPresenterImpl get() {
        // Arguments follow the constructor's order, interactor first and then rate manager, and
        // the constructor attaches the new presenter to that interactor.
        return new RiskSurveyResultPresenterImpl(
            ratingInteractorProvider.get(),
            rateManagerProvider.get()
        );
    }

    /**
     * Static creator the component uses to wire both providers.
     */
    public static RiskSurveyResultPresenterImpl_Factory create(
        Provider<RatingInteractor> ratingInteractorProvider,
        Provider<RateManager> rateManagerProvider
    ) {
        return new RiskSurveyResultPresenterImpl_Factory(
            ratingInteractorProvider,
            rateManagerProvider
        );}
}
