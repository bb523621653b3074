/*
 * Wires the object graph for RopApplicationsActivity. The builder requires an AppComponent,
 * initialize() links providers from the shared ApiClient through RopApplicationListInteractorImpl
 * to RopApplicationListPresenterImpl, and inject() writes the two resulting objects into the
 * activity. Nothing is created at build(); the chain runs on the first inject(). Because the
 * interactor and presenter providers are cached, one component gives every activity it injects the
 * same pair, and that presenter is built around that same interactor.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationlist;

import app.network.ApiClient;
import di.component.AppComponent;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerRopApplicationsComponent implements RopApplicationListComponent {

    private Provider<ApiClient> apiProvider;

    private Provider<RopApplicationListInteractorImpl> repositoryProvider;

    private Provider<RopApplicationListInteractor> presenterProvider;

    private Provider<RopApplicationListPresenterImpl> useCaseProvider;

    private Provider<RopApplicationListPresenter> controllerProvider;

    private DaggerRopApplicationsComponent(RopApplicationListModule ropApplicationsModule, AppComponent applicationComponent) {

        initialize(ropApplicationsModule, applicationComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each factory receives the provider assigned just before it. Moving a line up
     * would pass a still-null field, which fails only later, at get().
     */
    private void initialize(final RopApplicationListModule ropApplicationsModule, final AppComponent applicationComponent) {
        // apiProvider is not wrapped, so every get() calls getSharedApiClient() again.
        this.apiProvider = new ApiProvider(applicationComponent);
        // Unscoped, but its only caller is the cached presenterProvider below. It therefore builds
        // one RopApplicationListInteractorImpl and fetches one ApiClient per component, unless
        // that first creation throws.
        this.repositoryProvider = RopApplicationsRepositoryFactory.create(apiProvider);
        // scoped providers: the first created instance is returned on every get()
        this.presenterProvider = dagger.internal.DoubleCheck.provider(RopApplicationsPresenterFactory.create(ropApplicationsModule, repositoryProvider));
        // Also unscoped, but it is read only through the cached controllerProvider. Its new
        // RopApplicationListPresenterImpl is therefore built once and receives the cached
        // interactor.
        this.useCaseProvider = RopApplicationsUseCaseFactory.create(presenterProvider);
        this.controllerProvider = dagger.internal.DoubleCheck.provider(RopApplicationsControllerFactory.create(ropApplicationsModule, useCaseProvider));
    }

    @Override
    public void inject(RopApplicationsActivity activity) {
        injectActivity(activity);
    }

    /**
     * On the first call, controllerProvider.get() pulls presenterProvider through the chain. The
     * next line then gets that same cached interactor, so activity.interactor and the interactor
     * inside activity.presenter are one object.
     */
    private RopApplicationsActivity injectActivity(RopApplicationsActivity instance) {
        RopApplicationsInjector.injectController(instance, controllerProvider.get());
        RopApplicationsInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    private static class ApiProvider implements Provider<ApiClient> {
        private final AppComponent applicationComponent;

        ApiProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ApiClient get() {
            // A null from getSharedApiClient() throws NullPointerException here, at the first
            // get(), not during build().
            return Preconditions.checkNotNull(applicationComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private RopApplicationListModule module;

        private AppComponent applicationComponent;

        public Builder setApplicationComponent(AppComponent applicationComponent) {
            // A null argument throws NullPointerException here rather than at build().
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        private Builder() { }

        /**
         * There is no module setter, so module is null on the first build() and a new
         * RopApplicationListModule is made; a second build() on the same Builder reuses it. A
         * missing application component throws IllegalStateException before any component exists.
         */
        public RopApplicationListComponent build() {
            if (module == null) {
                this.module = new RopApplicationListModule();
            }
            Preconditions.checkBuilderRequirement(applicationComponent, AppComponent.class);
            return new DaggerRopApplicationsComponent(module, applicationComponent);
        }
    }
}
