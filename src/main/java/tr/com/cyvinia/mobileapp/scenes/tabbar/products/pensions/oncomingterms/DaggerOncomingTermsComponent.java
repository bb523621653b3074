package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms;

import app.network.ApiClient;
import di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the oncoming-terms object graph once per component and injects it into the fragment when
 * the fragment attaches.
 */
public final class DaggerOncomingTermsComponent implements OncomingTermsFragmentListener {
    private Provider<ApiClient> dependencyProvider;

    private Provider<OncomingTermsFragmentInteractor> repositoryProvider;

    private Provider<OncomingTermsInteractor> presenterProvider;

    private Provider<OncomingTermsFragmentPresenter> flowProvider;

    private Provider<OncomingTermsPresenter> coordinatorProvider;

    private DaggerOncomingTermsComponent(OncomingTermsFragmentModule oncomingTermsFragmentModuleParam, AppComponent appComponentParam) {

        initialize(oncomingTermsFragmentModuleParam, appComponentParam);

    }

    public static DaggerOncomingTermsComponentBuilder builder() {
        return new DaggerOncomingTermsComponentBuilder();
    }

    /**
     * Providers are created in dependency order, each from the one before it. Only
     * presenterProvider and coordinatorProvider are wrapped in DoubleCheck, so each yields one
     * instance per component. The repository and flow are built anew on each get().
     */
    private void initialize(final OncomingTermsFragmentModule oncomingTermsFragmentModuleParam, final AppComponent appComponentParam) {

        this.dependencyProvider = new DependencyProvider(appComponentParam);
        this.repositoryProvider = OncomingTermsRepositoryFactory.create(dependencyProvider);
        this.presenterProvider = DoubleCheck.provider(OncomingTermsPresenterFactory.create(oncomingTermsFragmentModuleParam, repositoryProvider));
        this.flowProvider = OncomingTermsFlowFactory.create(presenterProvider);
        this.coordinatorProvider = DoubleCheck.provider(OncomingTermsCoordinatorFactory.create(oncomingTermsFragmentModuleParam,
                                                                                              flowProvider));
    }

    /**
     * coordinatorProvider.get() reaches presenterProvider through the flow, so the interactor
     * injected next is the same cached instance the flow wraps.
     */
    private OncomingTermsFragment injectFragment(OncomingTermsFragment fragment) {
        OncomingTermsFragment_MembersInjector.injectPresenter(fragment, coordinatorProvider.get());
        OncomingTermsFragment_MembersInjector.injectInteractor(fragment, this.presenterProvider.get());
        return fragment;
    }

    @Override
    public void onFragmentAttached(OncomingTermsFragment fragment) {
        injectFragment(fragment);
    }

    public static final class DaggerOncomingTermsComponentBuilder {
        private OncomingTermsFragmentModule oncomingTermsFragmentModule;

        private AppComponent appComponent;

        private DaggerOncomingTermsComponentBuilder() {
        }

        public DaggerOncomingTermsComponentBuilder setDependency(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is optional and defaults to a new instance. A missing AppComponent makes
         * checkBuilderRequirement throw instead.
         */
        public OncomingTermsFragmentListener build() {
            if (oncomingTermsFragmentModule == null) {
                this.oncomingTermsFragmentModule = new OncomingTermsFragmentModule();
            }
            Preconditions.checkBuilderRequirement(appComponent,
                         AppComponent.class);
            return new DaggerOncomingTermsComponent(oncomingTermsFragmentModule, appComponent);
        }
    }

    /** Supplies the {@link ApiClient} exposed by the app component. */
    private static class DependencyProvider implements Provider<ApiClient> {
        private final AppComponent appComponent;

        DependencyProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApiClient get() {
            // Called each time a repository is built. A null ApiClient throws here rather than
            // being injected.
            return Preconditions.checkNotNull(appComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
