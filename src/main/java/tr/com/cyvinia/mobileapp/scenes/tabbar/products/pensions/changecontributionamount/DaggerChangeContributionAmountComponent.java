/*
 * Builds the dependency chain behind ChangeContributionAmountFragment and hands its end product to
 * the fragment. Builder collects a ChangeContributionModule, which falls back to a new default,
 * and a required AppComponent. The private constructor then runs initialize. initialize links an
 * ApiClient taken from the AppComponent to a remote data source and a cached interactor, then
 * links a RateManager and that interactor to a presenter and a cached contract object. inject
 * passes that contract object to the fragment through
 * ChangeContributionFragmentInjector.injectView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changecontributionamount;

import app.network.ApiClient;

import di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import n.a.a.a.ratingprompt.RateManager;

/**
 * Builds the graph for ChangeContributionAmountFragment.
 */
public final class DaggerChangeContributionAmountComponent implements FragmentInjector {
    private Provider<ChangeContributionPresenter> presenterProvider;
    /**
     * The only provider read after construction: injectFragment calls get() on it, and the other
     * fields exist only to feed it.
     */
    private Provider<ChangeContributionView> presenterContractProvider;
    private Provider<ApiClient> networkClientProvider;
    private Provider<ChangeContributionRemoteDataSource> remoteDataSourceProvider;
    private Provider<ChangeContributionInteractor> interactorProvider;
    private Provider<RateManager> rateManagerProvider;

    /**
     * Adapts the AppComponent's getSharedApiClient() to Provider<ApiClient>. A null result throws
     * NullPointerException with the given message.
     */
    private static class NetworkClientProvider implements Provider<ApiClient>{
        private final AppComponent component;
        /**
         * Keeps the component and defers the getSharedApiClient call to get(), so each get() asks
         * the component afresh.
         */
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

    /**
     * Entry point: chain setModule (optional) and setComponent (required), then call build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private, so a component comes only from Builder.build; initialize runs here, so every
     * provider field is set before inject can be called.
     */
    private DaggerChangeContributionAmountComponent(ChangeContributionModule changeContributionModuleParam, AppComponent appComponentParam) {
        initialize(changeContributionModuleParam, appComponentParam);
    }

    private ChangeContributionAmountFragment injectFragment(ChangeContributionAmountFragment instance) {
        // The presenter contract provider is scoped, so every fragment injected by this component
        // gets the same presenter instance.
        ChangeContributionFragmentInjector.injectView(instance, presenterContractProvider.get());
        return instance;
    }

    /**
     * Each provider must exist before the factory that takes it, so keep this order. The two
     * DoubleCheck wrappers make the interactor and the presenter contract one instance per
     * component. The other providers are not cached here.
     */
    private void initialize(ChangeContributionModule changeContributionModuleParam, AppComponent appComponentParam) {
        networkClientProvider = new NetworkClientProvider(appComponentParam);
        remoteDataSourceProvider = ChangeContributionRemoteDataSourceFactory.create(networkClientProvider);
        interactorProvider = DoubleCheck.provider(ChangeContributionModule_ProvideInteractorFactory.create(changeContributionModuleParam, remoteDataSourceProvider));
        rateManagerProvider = new ResourceProvider(appComponentParam);
        // Any interactor this factory fetches comes through the DoubleCheck above, so it is the
        // single instance cached for this component.
        presenterProvider = ChangeContributionPresenterFactory.create(interactorProvider, rateManagerProvider);
        presenterContractProvider = DoubleCheck.provider(ChangeContributionModule_ProvideViewFactory.create(changeContributionModuleParam, presenterProvider));
    }

    /**
     * Fills the given fragment in place through injectFragment; the returned instance is
     * discarded.
     */
    @Override
    public void inject(ChangeContributionAmountFragment changeContributionAmountFragment) {
        injectFragment(changeContributionAmountFragment);
    }

    public static final class Builder {
        private ChangeContributionModule changeContributionModule;
        private AppComponent appComponent;
        /**
         * Private, so builders come only from builder(); both fields stay null until set.
         */
        private Builder() {
        }

        /**
         * A null module throws NullPointerException here rather than at build time; calling again
         * replaces the earlier module.
         */
        public Builder setModule(ChangeContributionModule module) {
            this.changeContributionModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * A null component likewise fails at once, and build fails if this was never called.
         */
        public Builder setComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Each call makes a new component with its own cached interactor and contract object, so
         * two builds share neither. Example: setComponent(c).build() with no module uses new
         * ChangeContributionModule(), while builder().build() throws IllegalStateException from
         * checkBuilderRequirement.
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
