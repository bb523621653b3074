/*
 * Wires the risk survey screen's dependencies by hand in the shape of a Dagger component. The
 * builder takes an app component and a module. initialize chains providers from the network client
 * up to the presenter, and inject hands that presenter to the activity. The interactor and
 * presenter providers are wrapped in DoubleCheck, so one component instance yields a single
 * interactor and a single presenter however often inject runs. The ApiClient and RateManager are
 * fetched from the app component anew on every get call and must not be null.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.network.ApiClient;
import di.component.AppComponent;
import n.a.a.a.ratingprompt.RateManager;

public final class DaggerRiskSurveyComponent implements RiskSurveyInjector {
    private Provider<ApiClient> networkClientProvider;

    private Provider<RiskSurveyInteractorImpl> interactorImplProvider;

    private Provider<RiskSurveyInteractor> interactorProvider;

    private Provider<RateManager> dataSourceProvider;

    private Provider<RiskSurveyPresenter2> presenterImplProvider;

    private Provider<RiskSurveyPresenter> presenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RiskSurveyActivity activity) {
        injectPresenter(activity);
    }

    /**
     * Order matters: each provider is built from ones created on earlier lines. The client
     * provider must exist before the interactor factory, and the interactor provider before the
     * presenter factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(RiskSurveyModule module, AppComponent appComponent) {
        this.networkClientProvider = new NetworkClientProvider(appComponent);
        this.interactorImplProvider = RiskSurveyInteractorImpl_Factory.create(networkClientProvider);
        this.interactorProvider = DoubleCheck.provider(RiskSurveyModuleProvideInteractorFactory.create(module, interactorImplProvider));
        this.dataSourceProvider = new DataSourceProvider(appComponent);
        this.presenterImplProvider = RiskSurveyPresenterFactory.create(interactorProvider, dataSourceProvider);
        this.presenterProvider = DoubleCheck.provider(RiskSurveyModuleProvideViewFactory.create(module, presenterImplProvider));
    }

    /**
     * Each call reads the DoubleCheck-cached presenter, so injecting the same activity twice sets
     * the same instance.
     */
    private RiskSurveyActivity injectPresenter(RiskSurveyActivity activity) {
        PresenterInjector.inject(activity, presenterProvider.get());
        return activity;
    }

    private DaggerRiskSurveyComponent(RiskSurveyModule module, AppComponent appComponent) {
        initialize(module, appComponent);
    }

    public static final class Builder {
        private RiskSurveyModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A missing module is replaced with a fresh one, while a missing app component makes
         * checkBuilderRequirement throw IllegalStateException.
         */
        public RiskSurveyInjector build() {
            if (module == null) {
                this.module = new RiskSurveyModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerRiskSurveyComponent(module, appComponent);
        }

        /**
         * Null is rejected at once through checkNotNull rather than being deferred to build.
         */
        public Builder setModule(RiskSurveyModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class NetworkClientProvider implements Provider<ApiClient> {
        private final AppComponent appComponent;

        NetworkClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Delegates to the app component on every call without caching; a null result throws
         * NullPointerException with the given message.
         */
        @Override
        public ApiClient get() {
            return Preconditions.checkNotNull(appComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class DataSourceProvider implements Provider<RateManager> {
        private final AppComponent appComponent;

        DataSourceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Same rule as the client provider: asked anew each time and never allowed to return null.
         */
        @Override
        public RateManager get() {
            return Preconditions.checkNotNull(appComponent.getRateManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
