/*
 * Builds a new RatingInteractorImpl on every get call, taking the API client from its provider at
 * that moment rather than when the factory is constructed.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurveyresult;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.network.ApiClient;

public final class RatingInteractorImpl_Factory implements Factory<RatingInteractorImpl> {
    private final Provider<ApiClient> apiServiceProvider;

    public RatingInteractorImpl_Factory(
        Provider<ApiClient> apiServiceProvider
    ) {
        this.apiServiceProvider = apiServiceProvider;
        
    }

    @Override
    public RatingInteractorImpl get() {
        return new RatingInteractorImpl(
            apiServiceProvider.get()
        );
    }

    /**
     * Static creator the component uses to wire this factory to the API client provider.
     */
    public static RatingInteractorImpl_Factory create(
        Provider<ApiClient> apiServiceProvider
    ) {
        return new RatingInteractorImpl_Factory(
            apiServiceProvider
        );}
}
