/*
 * Builds the object graph for the home screen and injects it into HomeFragment. Four providers
 * read ApiClient, PensionContractLoader, LifeInsuranceLoader and RateManager from the
 * AppComponent. These feed a HomeRemotePresenter factory, whose output HomeModule turns into a
 * HomeView; that HomeView, together with the RateManager, builds a HomePresenter, which HomeModule
 * turns into the HomeView2 injected into the fragment. Both module-provided objects are cached per
 * component, so every injection from one component receives the same HomeView2. Construction goes
 * only through the Builder.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home;

import n.a.a.a.ratingprompt.RateManager;
import di.component.AppComponent;
import app.lifeinsurance.LifeInsuranceLoader;
import app.network.ApiClient;
import app.pension.PensionContractLoader;

public final class DaggerHomeComponent implements HomeComponent {

    /**
     * Supplies the LifeInsuranceLoader; listProvider supplies the ApiClient and remoteProvider the
     * PensionContractLoader.
     */
    private javax.inject.Provider<LifeInsuranceLoader> localProvider;
    private javax.inject.Provider<ApiClient> listProvider;
    private javax.inject.Provider<PensionContractLoader> remoteProvider;
    private javax.inject.Provider<HomeRemotePresenter> presenterProvider;
    private javax.inject.Provider<HomeView> viewProvider;
    private javax.inject.Provider<HomePresenter> useCaseProvider;
    private javax.inject.Provider<HomeView2> fragmentInjectorProvider;
    private javax.inject.Provider<RateManager> preferencesProvider;

    private DaggerHomeComponent(HomeModule homeModule, AppComponent appComponent) {

        initialize(homeModule, appComponent);

    }

    public static Builder builder() {

        return new Builder();
    }

    private void initialize(final HomeModule homeModule, final AppComponent appComponent) {

        // The source providers must be assigned before the factories below are created, because
        // each create call captures the provider references present at that moment; a field still
        // null would be captured as null.
        this.listProvider = new CacheSourceProvider(appComponent);
        this.remoteProvider = new RemoteSourceProvider(appComponent);
        this.localProvider = new SecondaryProvider(appComponent);

        this.presenterProvider = HomeRemotePresenter_Factory.create(listProvider, remoteProvider, localProvider);
        // DoubleCheck caches the first HomeView produced, so later get() calls return that same
        // instance.
        this.viewProvider = dagger.internal.DoubleCheck.provider(HomeModule_ProvidePresenterFactory.create(homeModule, presenterProvider));

        this.preferencesProvider = new ExposedProvider(appComponent);

        this.useCaseProvider = HomePresenterFactory.create(viewProvider, preferencesProvider);
        // Depends on viewProvider, so the HomePresenter always receives the single cached
        // HomeView.
        this.fragmentInjectorProvider = dagger.internal.DoubleCheck.provider(HomeModule_ProvideViewFactory.create(homeModule, useCaseProvider));

    }

    @Override
    public void inject(HomeFragment fragment) {

        injectFragment(fragment);

    }

    private HomeFragment injectFragment(HomeFragment fragment) {

        // Each call fetches the cached HomeView2, so repeated injections from this component share
        // one instance.
        HomeFragmentInjector.injectPresenter(fragment, fragmentInjectorProvider.get());

        return fragment;
    }

    public static final class Builder {
        private HomeModule homeModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The HomeModule is optional and falls back to a new instance. The appComponent has no
         * default and goes through Preconditions.checkBuilderRequirement before construction.
         */
        public HomeComponent build() {
            if (homeModule == null) {
                this.homeModule = new HomeModule();
            }

            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

            return new DaggerHomeComponent(homeModule, appComponent);
        }

        public Builder setHomeModule(HomeModule homeModule) {

            // Rejects null here with NullPointerException, so build() sees a null module only when
            // this setter was never called.
            this.homeModule = dagger.internal.Preconditions.checkNotNull(homeModule);
            return this;

        }

        public Builder setAppComponent(AppComponent appComponent) {

            // Rejects null immediately with NullPointerException, before build() checks whether it
            // was set at all.
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;

        }
    }

    private static class ExposedProvider implements javax.inject.Provider<RateManager> {

        private final AppComponent appComponent;

        ExposedProvider(AppComponent appComponent) {

            this.appComponent = appComponent;

        }

        @Override
        public RateManager get() {

            // Asks the AppComponent on every get() with no caching of its own; a null answer
            // throws NullPointerException with this message. The three providers below follow the
            // same pattern for their own getter.
            return dagger.internal.Preconditions.checkNotNull(appComponent.getRateManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class SecondaryProvider implements javax.inject.Provider<LifeInsuranceLoader> {

        private final AppComponent appComponent;

        SecondaryProvider(AppComponent appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public LifeInsuranceLoader get() {

            return dagger.internal.Preconditions.checkNotNull(appComponent.getLifeInsuranceLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RemoteSourceProvider implements javax.inject.Provider<PensionContractLoader> {

        private final AppComponent appComponent;

        RemoteSourceProvider(AppComponent appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public PensionContractLoader get() {

            return dagger.internal.Preconditions.checkNotNull(appComponent.getPensionContractLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class CacheSourceProvider implements javax.inject.Provider<ApiClient> {

        private final AppComponent appComponent;

        CacheSourceProvider(AppComponent appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public ApiClient get() {

            return dagger.internal.Preconditions.checkNotNull(appComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

}
