/*
 * Assembles the main screen's object graph. initialize wires providers that pull the network
 * client, pension and life-insurance loaders and rate manager from an AppComponent, then feeds
 * them through factories to build first the interactor and then the presenter. inject hands that
 * presenter to a MainActivity. The interactor and presenter providers are wrapped in DoubleCheck,
 * so one component instance creates each at most once, and every inject call on it receives the
 * same presenter. Builder is the only way to create the component, and it requires an AppComponent
 * before build.
 */
package tr.com.cyvinia.mobileapp.scenes.main;

import di.component.AppComponent;
import n.a.a.a.ratingprompt.RateManager;
import app.network.ApiClient;
import app.lifeinsurance.LifeInsuranceLoader;
import app.pension.PensionContractLoader;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerMainActivityComponent implements MainActivityComponent {
    private Provider<ApiClient> networkServiceProvider;

    private Provider<PensionContractLoader> pensionContractLoaderProvider;

    private Provider<LifeInsuranceLoader> lifeInsuranceLoaderProvider;

    /**
     * Not memoized by itself: each get() builds a new MainInteractorImpl, so it is read only
     * through interactorProvider below.
     */
    private Provider<MainInteractorImpl> interactorImplProvider;

    private Provider<MainInteractor> interactorProvider;

    private Provider<RateManager> rateManagerProvider;

    private Provider<MainPresenterImpl> presenterImplProvider;

    private Provider<MainPresenter> presenterProvider;

    /**
     * Private so that instances come only from Builder.build, which has already supplied a module
     * and checked the AppComponent.
     */
    private DaggerMainActivityComponent(MainModule mainModuleParam, AppComponent appComponentParam) {

        initialize(mainModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each factory captures the provider objects assigned above it, not
     * their values. The presenter chain needs interactorProvider, and that needs the three
     * AppComponent adapters.
     */
    private void initialize(final MainModule mainModuleParam, final AppComponent appComponentParam) {
        this.networkServiceProvider = new NetworkServiceProvider(appComponentParam);
        this.pensionContractLoaderProvider = new RepositoryProvider(appComponentParam);
        this.lifeInsuranceLoaderProvider = new LocalRepositoryProvider(appComponentParam);
        this.interactorImplProvider = MainInteractorImpl_Factory.create(networkServiceProvider, pensionContractLoaderProvider, lifeInsuranceLoaderProvider);
        // DoubleCheck memoizes the interface binding, so the first get() creates one
        // MainInteractorImpl and later calls return it.
        this.interactorProvider = DoubleCheck.provider(MainModule_ProvideInteractorFactory.create(mainModuleParam, interactorImplProvider));
        this.rateManagerProvider = new ViewDependencyProvider(appComponentParam);
        this.presenterImplProvider = MainPresenterImpl_Factory.create(interactorProvider, rateManagerProvider);
        // Same memoization for the presenter. Because MainPresenterImpl's constructor calls
        // interactor.setPresenter(this), creating it also links the shared interactor back to it.
        this.presenterProvider = DoubleCheck.provider(MainModule_ProvidePresenterFactory.create(mainModuleParam, presenterImplProvider));
    }

    @Override
    public void inject(MainActivity mainActivity) {
        injectMembers(mainActivity);
    }

    private MainActivity injectMembers(MainActivity instance) {
        // presenterProvider.get() builds the presenter only on the first inject; later injects,
        // even into a new MainActivity, get the same instance from this component.
        MainActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private MainModule mainModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public MainActivityComponent build() {
            // The module is optional, and a default MainModule is made when none was set.
            if (mainModule == null) {
                this.mainModule = new MainModule();
            }
            // The AppComponent has no default, so building without appComponent(...) fails with an
            // IllegalStateException naming the AppComponent type.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMainActivityComponent(mainModule, appComponent);
        }

        public Builder mainModule(MainModule mainModule) {
            // Null is rejected here with a NullPointerException rather than being left for build
            // to replace.
            this.mainModule = Preconditions.checkNotNull(mainModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each adapter below forwards get() to one AppComponent getter on every call. A null result
     * throws a NullPointerException with the given message instead of reaching a constructor.
     */
    private static class LocalRepositoryProvider implements Provider<LifeInsuranceLoader> {
        private final AppComponent appComponent;

        LocalRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LifeInsuranceLoader get() {
            return Preconditions.checkNotNull(appComponent.getLifeInsuranceLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ApiClient from getSharedApiClient to the interactor factory.
     */
    private static class NetworkServiceProvider implements Provider<ApiClient> {
        private final AppComponent appComponent;

        NetworkServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApiClient get() {
            return Preconditions.checkNotNull(appComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the PensionContractLoader to the interactor factory.
     */
    private static class RepositoryProvider implements Provider<PensionContractLoader> {
        private final AppComponent appComponent;

        RepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PensionContractLoader get() {
            return Preconditions.checkNotNull(appComponent.getPensionContractLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the RateManager to the presenter factory.
     */
    private static class ViewDependencyProvider implements Provider<RateManager> {
        private final AppComponent appComponent;

        ViewDependencyProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RateManager get() {
            return Preconditions.checkNotNull(appComponent.getRateManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
