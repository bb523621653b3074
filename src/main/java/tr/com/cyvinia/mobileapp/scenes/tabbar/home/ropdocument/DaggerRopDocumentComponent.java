/*
 * Wires the object graph for RopDocumentApprovementFragment. The builder requires an AppComponent,
 * initialize() links providers from the shared ApiClient through
 * RopDocumentApprovementFragmentInteractor to RopDocumentPresenterImpl, and inject() stores the
 * cached RopDocumentPresenter and RopDocumentInteractor on the fragment. Creation is deferred to
 * the first inject(). Fragments injected by one component share a single interactor and a single
 * presenter, and that presenter holds that same interactor.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropdocument;

import app.network.ApiClient;
import di.component.AppComponent;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerRopDocumentComponent implements RopDocumentComponent {

    private Provider<ApiClient> apiProvider;

    private Provider<RopDocumentApprovementFragmentInteractor> repositoryProvider;

    private Provider<RopDocumentInteractor> presenterProvider;

    private Provider<RopDocumentPresenterImpl> useCaseProvider;

    private Provider<RopDocumentPresenter> viewModelProvider;

    private DaggerRopDocumentComponent(RopDocumentModule ropDocumentModule, AppComponent applicationComponent) {

        initialize(ropDocumentModule, applicationComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory takes the provider assigned on the line before, so the assignments must stay in
     * this order or a factory receives a null provider.
     */
    private void initialize(final RopDocumentModule ropDocumentModule, final AppComponent applicationComponent) {
        // apiProvider is not wrapped, so getSharedApiClient() is called on every get().
        this.apiProvider = new ApiProvider(applicationComponent);
        // Unscoped, but read only by the cached presenterProvider. The ApiClient is therefore
        // fetched, and the interactor constructed, once per component unless that first attempt
        // throws.
        this.repositoryProvider = RopDocumentRepositoryFactory.create(apiProvider);
        // scoped providers: the first created instance is returned on every get()
        this.presenterProvider = dagger.internal.DoubleCheck.provider(RopDocumentPresenterFactory.create(ropDocumentModule, repositoryProvider));
        // Read only through the cached viewModelProvider, so one RopDocumentPresenterImpl is built
        // per component, around the cached interactor.
        this.useCaseProvider = RopDocumentUseCaseFactory.create(presenterProvider);
        this.viewModelProvider = dagger.internal.DoubleCheck.provider(RopDocumentViewModelFactory.create(ropDocumentModule, useCaseProvider));
    }

    @Override
    public void inject(RopDocumentApprovementFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * viewModelProvider.get() runs first and, on the first call, creates the interactor on its
     * way. The presenterProvider.get() that follows returns that cached instance, so both injected
     * fields refer to the same interactor.
     */
    private RopDocumentApprovementFragment injectFragment(RopDocumentApprovementFragment instance) {
        RopDocumentInjector.injectViewModel(instance, viewModelProvider.get());
        RopDocumentInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    private static class ApiProvider implements Provider<ApiClient> {
        private final AppComponent applicationComponent;

        ApiProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ApiClient get() {
            // A null from getSharedApiClient() throws NullPointerException at the first get(), not
            // during build().
            return Preconditions.checkNotNull(applicationComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private RopDocumentModule module;

        private AppComponent applicationComponent;

        public Builder setApplicationComponent(AppComponent applicationComponent) {
            // A null argument fails here with NullPointerException rather than at build().
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        private Builder() { }

        /**
         * The module has no setter, so the first build() creates a RopDocumentModule and later
         * builds on this Builder reuse it. An unset application component throws
         * IllegalStateException.
         */
        public RopDocumentComponent build() {
            if (module == null) {
                this.module = new RopDocumentModule();
            }
            Preconditions.checkBuilderRequirement(applicationComponent, AppComponent.class);
            return new DaggerRopDocumentComponent(module, applicationComponent);
        }
    }
}
