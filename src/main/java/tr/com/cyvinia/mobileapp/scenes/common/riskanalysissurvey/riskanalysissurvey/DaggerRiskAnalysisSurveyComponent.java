/*
 * Builds the object graph for the risk analysis survey screen. The builder needs a parent
 * AppComponent and takes an optional module, initialize chains providers from the shared ApiClient
 * through the interactor to the presenter, and inject hands that presenter to the activity. The
 * interactor and presenter providers are wrapped in DoubleCheck, so each component instance
 * creates at most one of each and returns the same presenter on repeated inject calls.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey;

import di.component.AppComponent;

import app.network.ApiClient;

public final class DaggerRiskAnalysisSurveyComponent implements RiskAnalysisSurveyComponent {
    private javax.inject.Provider<ApiClient> apiClientProvider;
    private javax.inject.Provider<RiskAnalysisSurveyInteractorImpl> interactorImplProvider;
    private javax.inject.Provider<RiskAnalysisSurveyInteractor> interactorProvider;
    private javax.inject.Provider<RiskAnalysisSurveyPresenterImpl> presenterImplProvider;
    private javax.inject.Provider<RiskAnalysisSurveyPresenter> presenterProvider;

    /**
     * Private so that instances come only from Builder.build, which supplies a non-null module and
     * parent.
     */
    private DaggerRiskAnalysisSurveyComponent(RiskAnalysisSurveyModule riskAnalysisSurveyModuleParam, AppComponent appComponentParam) {
        initialize(riskAnalysisSurveyModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RiskAnalysisSurveyActivity riskAnalysisSurveyActivity) {
        injectActivity(riskAnalysisSurveyActivity);
    }

    private void initialize(final RiskAnalysisSurveyModule riskAnalysisSurveyModuleParam, final AppComponent appComponentParam) {
        // Every get() obtains the ApiClient from the parent component's getSharedApiClient.
        this.apiClientProvider = new DependencyProvider(appComponentParam);
        // Unscoped factory: each get() would build a new interactor, which is why the next step
        // caches the module's result.
        this.interactorImplProvider = RiskAnalysisSurveyInteractorImpl_Factory.create(apiClientProvider);
        // DoubleCheck caches the interactor the module provides, so the presenter factory in the
        // next step always receives that same one.
        this.interactorProvider = dagger.internal.DoubleCheck.provider(RiskAnalysisSurveyModule_ProvideInteractorFactory.create(riskAnalysisSurveyModuleParam, interactorImplProvider));
        this.presenterImplProvider = RiskAnalysisSurveyPresenterImpl_Factory.create(interactorProvider);
        // Caching keeps the presenter the same across inject calls on this component. A component
        // built in a new onCreate produces a new presenter.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(RiskAnalysisSurveyModule_ProvidePresenterFactory.create(riskAnalysisSurveyModuleParam, presenterImplProvider));
    }

    private RiskAnalysisSurveyActivity injectActivity(RiskAnalysisSurveyActivity instance) {
        // The presenter is created lazily on this first get(), which also creates the interactor
        // and fetches the ApiClient.
        ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private RiskAnalysisSurveyModule riskAnalysisSurveyModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public RiskAnalysisSurveyComponent build() {
            // A default module is created when setModule was not called.
            if (this.riskAnalysisSurveyModule == null) {
                this.riskAnalysisSurveyModule = new RiskAnalysisSurveyModule();
            }
            // Throws IllegalStateException when setParentComponent was not called, so the parent
            // is mandatory.
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerRiskAnalysisSurveyComponent(riskAnalysisSurveyModule, appComponent);
        }

        public Builder setModule(RiskAnalysisSurveyModule riskAnalysisSurveyModule) {
            // Null is rejected with NullPointerException when it is set, not later in build.
            dagger.internal.Preconditions.checkNotNull(riskAnalysisSurveyModule);
            this.riskAnalysisSurveyModule = riskAnalysisSurveyModule;
            return this;
        }

        public Builder setParentComponent(AppComponent appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    private static class DependencyProvider implements javax.inject.Provider<ApiClient> {
        private final AppComponent appComponent;

        DependencyProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApiClient get() {
            ApiClient apiClient = appComponent.getSharedApiClient();
            // A null shared client fails here with NullPointerException when a provider first
            // needs it, not when the component is built.
            dagger.internal.Preconditions.checkNotNull(apiClient, "Cannot return null from a non-@Nullable component method");
            return apiClient;
        }
    }
}
