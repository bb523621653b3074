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

    private Provider<OncomingTermsFragmentInteractor> fragmentInteractorProvider;

    private Provider<OncomingTermsInteractor> interactorProvider;

    private Provider<OncomingTermsFragmentPresenter> fragmentPresenterProvider;

    private Provider<OncomingTermsPresenter> presenterProvider;

    private DaggerOncomingTermsComponent(OncomingTermsFragmentModule oncomingTermsFragmentModuleParam, AppComponent appComponentParam) {

        initialize(oncomingTermsFragmentModuleParam, appComponentParam);

    }

    public static DaggerOncomingTermsComponentBuilder builder() {
        return new DaggerOncomingTermsComponentBuilder();
    }

    /**
     * Providers are created in dependency order, each from the one before it. Only
     * interactorProvider and presenterProvider are wrapped in DoubleCheck, so each yields one
     * instance per component. The fragment interactor and fragment presenter are built anew on
     * each get().
     */
    private void initialize(final OncomingTermsFragmentModule oncomingTermsFragmentModuleParam, final AppComponent appComponentParam) {

        this.dependencyProvider = new DependencyProvider(appComponentParam);
        this.fragmentInteractorProvider = OncomingTermsRepositoryFactory.create(dependencyProvider);
        this.interactorProvider = DoubleCheck.provider(OncomingTermsPresenterFactory.create(oncomingTermsFragmentModuleParam, fragmentInteractorProvider));
        this.fragmentPresenterProvider = OncomingTermsFlowFactory.create(interactorProvider);
        this.presenterProvider = DoubleCheck.provider(OncomingTermsCoordinatorFactory.create(oncomingTermsFragmentModuleParam,
                                                                                              fragmentPresenterProvider));
    }

    /**
     * presenterProvider.get() reaches interactorProvider through the fragment presenter, so the
     * interactor injected next is the same cached instance the fragment presenter wraps.
     */
    private OncomingTermsFragment injectFragment(OncomingTermsFragment fragment) {
        OncomingTermsFragment_MembersInjector.injectPresenter(fragment, presenterProvider.get());
        OncomingTermsFragment_MembersInjector.injectInteractor(fragment, this.interactorProvider.get());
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
            // Called each time a fragment interactor is built. A null ApiClient throws here rather
            // than being injected.
            return Preconditions.checkNotNull(appComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
