package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changecontributionamount;

import app.network.ApiClient;

import di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import n.a.a.a.ratingprompt.RateManager;

/**
 * Builds the graph for ChangeContributionAmountFragment. The field names do not match their types,
 * so read each field by its type.
 */
public final class DaggerChangeContributionAmountComponent implements FragmentInjector {
    private Provider<ChangeContributionPresenter> viewModelProvider;
    private Provider<ChangeContributionView> fragmentPresenterProvider;
    private Provider<ApiClient> networkClientProvider;
    private Provider<ChangeContributionRemoteDataSource> viewProvider;
    private Provider<ChangeContributionInteractor> presenterProvider;
    private Provider<RateManager> helperProvider;

    /**
     * Adapts the AppComponent's getSharedApiClient() to Provider<ApiClient>. A null result throws
     * NullPointerException with the given message.
     */
    private static class NetworkClientProvider implements Provider<ApiClient>{
        private final AppComponent component;
        NetworkClientProvider(AppComponent component) {
            this.component = component;
        }
        @Override
        public ApiClient get() {
            return Preconditions.checkNotNull(component.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter for RateManager, backed by getRateManager().
     */
    private static class ResourceProvider implements Provider<RateManager> {
        private final AppComponent component;
        ResourceProvider(AppComponent component) {
            this.component = component;
        }
        @Override
        public RateManager get() {
            return Preconditions.checkNotNull(component.getRateManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private DaggerChangeContributionAmountComponent(ChangeContributionModule changeContributionModuleParam, AppComponent appComponentParam) {
        initialize(changeContributionModuleParam, appComponentParam);
    }

    private ChangeContributionAmountFragment injectFragment(ChangeContributionAmountFragment instance) {
        // The view provider is scoped, so every fragment injected by this component gets the same
        // view instance.
        ChangeContributionFragmentInjector.injectView(instance, fragmentPresenterProvider.get());
        return instance;
    }

    /**
     * Each provider must exist before the factory that takes it, so keep this order. The two
     * DoubleCheck wrappers make the interactor and the view one instance per component. The other
     * providers are not cached here.
     */
    private void initialize(ChangeContributionModule changeContributionModuleParam, AppComponent appComponentParam) {
        networkClientProvider = new NetworkClientProvider(appComponentParam);
        viewProvider = ChangeContributionRemoteDataSourceFactory.create(networkClientProvider);
        presenterProvider = DoubleCheck.provider(ChangeContributionModule_ProvideInteractorFactory.create(changeContributionModuleParam, viewProvider));
        helperProvider = new ResourceProvider(appComponentParam);
        viewModelProvider = ChangeContributionPresenterFactory.create(presenterProvider, helperProvider);
        fragmentPresenterProvider = DoubleCheck.provider(ChangeContributionModule_ProvideViewFactory.create(changeContributionModuleParam, viewModelProvider));
    }

    @Override
    public void inject(ChangeContributionAmountFragment changeContributionAmountFragment) {
        injectFragment(changeContributionAmountFragment);
    }

    public static final class Builder {
        private ChangeContributionModule changeContributionModule;
        private AppComponent appComponent;
        private Builder() {
        }

        public Builder setModule(ChangeContributionModule module) {
            // A null module is rejected here rather than at build().
            this.changeContributionModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * The module falls back to a default instance. AppComponent is required, and
         * checkBuilderRequirement throws IllegalStateException when it was never set.
         */
        public FragmentInjector build() {
            if (changeContributionModule == null) {
                this.changeContributionModule = new ChangeContributionModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerChangeContributionAmountComponent(changeContributionModule, appComponent);
        }
    }
}
