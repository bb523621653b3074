/*
 * Builds the object graph for the pension policies container screen and injects its fragment. The
 * builder takes an optional module and a required app-level component, and the constructor wires
 * the providers in init. The app component supplies the API client, contract loader and rate
 * manager. Client and loader feed the presenter, which feeds the view model together with the rate
 * manager. The module then exposes that view model as the view. Presenter and view providers are
 * memoised with DoubleCheck, so one component hands out a single presenter and a single view model
 * however many times inject runs.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies.pensionpoliciescontainer;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import di.component.AppComponent;
import n.a.a.a.ratingprompt.RateManager;
import app.pension.PensionContractLoader;
import app.network.ApiClient;

public final class DaggerPensionPoliciesContainerComponent implements PensionPoliciesContainerComponent {
    private Provider<ApiClient> apiClientProvider;
    private Provider<PensionContractLoader> serviceProvider;
    private Provider<PensionPoliciesContainerPresenterImpl> presenterImplProvider;
    private Provider<PensionPoliciesContainerPresenter> presenterProvider;
    private Provider<RateManager> coordinatorProvider;
    private Provider<PensionPoliciesContainerViewModel> viewModelProvider;
    private Provider<PensionPoliciesContainerView> viewProvider;

    public static Builder builder() {
        return new DaggerPensionPoliciesContainerComponent.Builder();
    }

    /**
     * The first call to viewProvider.get() builds the whole chain: the presenter, then the view
     * model, which attaches itself to that presenter. Later calls return the same view model.
     */
    private PensionPoliciesContainerFragment injectPensionPoliciesContainerFragment(PensionPoliciesContainerFragment fragment) {
        PensionPoliciesContainerFragment_MembersInjector.injectPensionPoliciesContainerView(fragment, (PensionPoliciesContainerView) this.viewProvider.get());
        return fragment;
    }

    @Override
    public void inject(PensionPoliciesContainerFragment fragment) {
        this.injectPensionPoliciesContainerFragment(fragment);
    }

    private DaggerPensionPoliciesContainerComponent(PensionPoliciesContainerModule module, AppComponent appComponent) {
        this.init(module, appComponent);
    }

    /**
     * Order matters here: each factory captures the providers created on the lines above it, so a
     * provider must be assigned before anything that depends on it is created.
     */
    private void init(PensionPoliciesContainerModule module, AppComponent appComponent) {
        this.apiClientProvider = new DaggerPensionPoliciesContainerComponent.ApiClientProvider(appComponent);
        this.serviceProvider = new DaggerPensionPoliciesContainerComponent.ServiceProvider(appComponent);
        this.presenterImplProvider = PensionPoliciesContainerPresenter_Factory.create(this.apiClientProvider, this.serviceProvider);
        // Wrapping in DoubleCheck caches the first presenter returned, so the unscoped presenter
        // factory runs at most once per component.
        this.presenterProvider = DoubleCheck.provider(PensionPoliciesContainerModule_ProvidePresenterFactory.create(module, this.presenterImplProvider));
        this.coordinatorProvider = new DaggerPensionPoliciesContainerComponent.CoordinatorProvider(appComponent);
        this.viewModelProvider = PensionPoliciesContainerViewModel_Factory.create(this.presenterProvider, this.coordinatorProvider);
        // Cached the same way, so every inject into this component sees the same view model.
        this.viewProvider = DoubleCheck.provider(PensionPoliciesContainerModule_ProvideViewFactory.create(module, this.viewModelProvider));
    }

    private static class ApiClientProvider implements Provider<ApiClient> {
        private final AppComponent appComponent;

        ApiClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApiClient get() {
            // Asks the app component again on every get. A null from it fails with
            // NullPointerException instead of being passed on to the presenter factory.
            return (ApiClient) Preconditions.checkNotNull(this.appComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class CoordinatorProvider implements Provider<RateManager> {
        private final AppComponent appComponent;

        CoordinatorProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RateManager get() {
            return (RateManager) Preconditions.checkNotNull(this.appComponent.getRateManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ServiceProvider implements Provider<PensionContractLoader> {
        private final AppComponent appComponent;

        ServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PensionContractLoader get() {
            return (PensionContractLoader) Preconditions.checkNotNull(this.appComponent.getPensionContractLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private PensionPoliciesContainerModule module;
        private AppComponent appComponent;

        public Builder setModule(PensionPoliciesContainerModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is optional and defaults to a new instance. A missing app component makes
         * checkBuilderRequirement throw IllegalStateException, while both setters already reject
         * null arguments.
         */
        public PensionPoliciesContainerComponent build() {
            if (this.module == null) {
                this.module = new PensionPoliciesContainerModule();
            }

            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerPensionPoliciesContainerComponent(this.module, this.appComponent);
        }
    }
}
