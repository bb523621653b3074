/*
 * Wires the tax discount result screen's dependency graph by hand, in the shape of a Dagger
 * component. The builder collects a module and an AppComponent. initialize then chains providers:
 * the AppComponent's shared ApiClient feeds the interactor factory, the scoped interactor provider
 * feeds the presenter factory, and the scoped presenter provider is what inject hands to the
 * fragment. Each component instance therefore holds at most one interactor and one presenter,
 * created on first use.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult;

import app.network.ApiClient;
import di.component.AppComponent;

public final class TaxDiscountResultComponentImpl implements TaxDiscountResultComponent {
    private javax.inject.Provider<ApiClient> apiServiceProvider;
    private javax.inject.Provider<TaxDiscountResultInteractorImpl> interactorFactory;
    private javax.inject.Provider<TaxDiscountResultInteractor> interactorProvider;
    private javax.inject.Provider<TaxDiscountResultPresenterImpl> presenterFactory;
    private javax.inject.Provider<TaxDiscountResultPresenter> presenterProvider;
    private TaxDiscountResultComponentImpl(TaxDiscountResultModule builder, AppComponent appComponent) {
        initialize(builder, appComponent);

    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final TaxDiscountResultModule module, final AppComponent taxDiscountResultComponentImplParam) {


        // Adapts the AppComponent to a Provider, so the ApiClient is fetched from it only when the
        // interactor is first built.
        this.apiServiceProvider = new ApiServiceProvider(taxDiscountResultComponentImplParam);
        this.interactorFactory =  TaxDiscountResultInteractorImpl_Factory.create(apiServiceProvider);
        // DoubleCheck memoizes the first result, so every later get on this component returns the
        // same interactor rather than a new one.
        this.interactorProvider = dagger.internal.DoubleCheck.provider(TaxDiscountResultModule_ProvideInteractorFactory.create(module, interactorFactory));
        // The presenter factory reads the scoped interactor provider, so the presenter is built
        // around that single shared interactor.
        this.presenterFactory = TaxDiscountResultPresenterImpl_Factory.create(interactorProvider);
        this.presenterProvider = dagger.internal.DoubleCheck.provider(TaxDiscountResultModule_ProvidePresenterFactory.create(module, presenterFactory));
    }

    private TaxDiscountResultFragment injectFragment(TaxDiscountResultFragment instance) {
        // The first call creates the presenter, and through it the interactor; later injections
        // from this same component reuse both.
        TaxDiscountResultFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }
    @Override
    public void inject(TaxDiscountResultFragment fragment) {
        injectFragment(fragment);

    }

    public static final class Builder {
        private TaxDiscountResultModule module;

        private AppComponent apiServiceDependency;

        private Builder() {
        }


        public Builder setModule(TaxDiscountResultModule module) {
            // checkNotNull throws on null, so a null argument fails here rather than silently
            // keeping the default.
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setApiServiceDependency(AppComponent apiServiceDependency) {
            this.apiServiceDependency = dagger.internal.Preconditions.checkNotNull(apiServiceDependency);
            return this;
        }

        public TaxDiscountResultComponent build() {
            // A missing module is replaced by a new default one, so calling setModule is optional.
            if (module == null) {
                this.module = new TaxDiscountResultModule();
            }
            // The AppComponent is mandatory; build throws if setApiServiceDependency was never
            // called.
            dagger.internal.Preconditions.checkBuilderRequirement(apiServiceDependency, AppComponent.class);
            return new TaxDiscountResultComponentImpl(module, apiServiceDependency);
        }
    }

    private static class ApiServiceProvider implements javax.inject.Provider<ApiClient> {
        private final AppComponent apiService;

        ApiServiceProvider(AppComponent apiService) {
            this.apiService = apiService;
        }

        @Override
        public ApiClient get() {
            // Asks the app component for its shared client on each get; the null check turns a
            // missing client into an immediate exception instead of a null dependency.
            final ApiClient result = apiService.getSharedApiClient();
            return dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        }
    }
}
