/*
 * Hand-wired dependency graph for the risk survey result screen. The builder takes the app
 * component and an optional module. initialize then chains providers from the shared API client to
 * the rating interactor, and from that interactor and the rate manager to the presenter. The
 * interactor and presenter providers are wrapped in DoubleCheck, so each is created once per
 * component instance; the API client and rate manager are fetched from the app component on every
 * get.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurveyresult;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import di.component.AppComponent;
import app.network.ApiClient;
import n.a.a.a.ratingprompt.RateManager;

public final class RiskSurveyResultComponentImpl implements RiskSurveyResultComponent {

    private Provider<RiskSurveyResultPresenterImpl> presenterImplProvider;
    private Provider<RateManager> sessionProvider;
    private Provider<RiskSurveyResultPresenter> presenterProvider;
    private Provider<ApiClient> apiServiceProvider;
    private Provider<RatingInteractor> ratingInteractorProvider;
    private Provider<RatingInteractorImpl> ratingInteractorImplProvider;

    public static RiskSurveyResultComponentBuilder builder() {
        return new RiskSurveyResultComponentBuilder();
    }

    private RiskSurveyResultActivity injectActivity(RiskSurveyResultActivity activity) {
        RiskSurveyResultInjector.injectPresenter(activity, presenterProvider.get());
        return activity;
    }

    private RiskSurveyResultComponentImpl(RiskSurveyResultModule module, AppComponent dependencies) {
        initialize(module, dependencies);
    }

    private void initialize(RiskSurveyResultModule module, AppComponent dependencies) {

        // Providers are built in dependency order, since each create call captures the provider
        // built just before it.
        apiServiceProvider = new ApiServiceProvider(dependencies);
        ratingInteractorImplProvider = RatingInteractorImpl_Factory.create(apiServiceProvider);
        // DoubleCheck keeps the first interactor for the life of this component instance.
        ratingInteractorProvider = DoubleCheck.provider(RiskSurveyResultModule_ProvideRatingInteractorFactory.create(module, this.ratingInteractorImplProvider));
        sessionProvider = new SessionProvider(dependencies);
        presenterImplProvider = RiskSurveyResultPresenterImpl_Factory.create(ratingInteractorProvider, sessionProvider);

        // The activity builds a new component in each onCreate, so each activity instance gets a
        // fresh presenter, while repeated inject calls on one component share a presenter.
        this.presenterProvider = DoubleCheck.provider(RiskSurveyResultModule_ProvidePresenterFactory.create(module, this.presenterImplProvider));
    }

    @Override
    public void inject(RiskSurveyResultActivity activity) {
        injectActivity(activity);
    }


    public static final class RiskSurveyResultComponentBuilder {
        private RiskSurveyResultModule module;

        private AppComponent dependencies;

        private RiskSurveyResultComponentBuilder() {
        }

        public RiskSurveyResultComponentBuilder module(RiskSurveyResultModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public RiskSurveyResultComponentBuilder dependencies(AppComponent dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public RiskSurveyResultComponent build() {
            // A missing module is replaced with a default one, because the module holds no state.
            if (module == null) {
                this.module = new RiskSurveyResultModule();
            }
            // The app component has no default, so build fails without it.
            Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
            return new RiskSurveyResultComponentImpl(module, dependencies);
        }
    }

    private static class SessionProvider implements Provider<RateManager> {
        private final AppComponent dependencies;

        SessionProvider(AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public RateManager get() {
            // A null rate manager from the app component fails here instead of reaching the
            // presenter.
            return Preconditions.checkNotNull(dependencies.getRateManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApiServiceProvider implements Provider<ApiClient> {
        private final AppComponent dependencies;

        ApiServiceProvider(AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ApiClient get() {
            return Preconditions.checkNotNull(dependencies.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
