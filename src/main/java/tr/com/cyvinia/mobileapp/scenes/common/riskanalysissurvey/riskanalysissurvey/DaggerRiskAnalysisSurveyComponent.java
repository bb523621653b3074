package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey;

import di.component.AppComponent;

import app.network.ApiClient;

/**
 * Wires the survey screen's interactor and presenter. The providers are built once per component
 * instance.
 */
public final class DaggerRiskAnalysisSurveyComponent implements RiskAnalysisSurveyComponent {
    private k.a.a<ApiClient> dependencyProvider;
    private k.a.a<RiskAnalysisSurveyInteractorImpl> repositoryProvider;
    private k.a.a<RiskAnalysisSurveyInteractor> interactorProvider;
    private k.a.a<RiskAnalysisSurveyPresenterImpl> policyDownloadPresenterProvider;
    private k.a.a<RiskAnalysisSurveyPresenter> presenterProvider;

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
        // Every get() obtains the ApiClient from the parent component's getCacheComponent.
        this.dependencyProvider = new DependencyProvider(appComponentParam);
        // The order matters: each provider is built from the one created just before it, ending
        // with the presenter provider.
        this.repositoryProvider = RiskAnalysisSurveyInteractorImpl_Factory.create(dependencyProvider);
        this.interactorProvider = g.a.a.a(RiskAnalysisSurveyModule_ProvideInteractorFactory.create(riskAnalysisSurveyModuleParam, repositoryProvider));
        this.policyDownloadPresenterProvider = RiskAnalysisSurveyPresenterImpl_Factory.create(interactorProvider);
        this.presenterProvider = g.a.a.a(RiskAnalysisSurveyModule_ProvidePresenterFactory.create(riskAnalysisSurveyModuleParam, policyDownloadPresenterProvider));
    }

    private RiskAnalysisSurveyActivity injectActivity(RiskAnalysisSurveyActivity instance) {
        // The presenter goes straight into the activity's package-visible field.
        ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private RiskAnalysisSurveyModule riskAnalysisSurveyModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public RiskAnalysisSurveyComponent build() {
            if (this.riskAnalysisSurveyModule == null) {
                // If setModule was never called, a fresh default module is used.
                this.riskAnalysisSurveyModule = new RiskAnalysisSurveyModule();
            }
            g.a.d_2.a(appComponent, AppComponent.class);
            return new DaggerRiskAnalysisSurveyComponent(riskAnalysisSurveyModule, appComponent);
        }

        public Builder setModule(RiskAnalysisSurveyModule riskAnalysisSurveyModule) {
            g.a.d_2.a(riskAnalysisSurveyModule);
            this.riskAnalysisSurveyModule = riskAnalysisSurveyModule;
            return this;
        }

        public Builder setParentComponent(AppComponent appComponent) {
            g.a.d_2.a(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    private static class DependencyProvider implements k.a.a<ApiClient> {
        private final AppComponent appComponent;

        DependencyProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApiClient get() {
            ApiClient apiClient = appComponent.getCacheComponent();
            g.a.d_2.a(apiClient, "Cannot return null from a non-@Nullable component method");
            return apiClient;
        }
    }
}
