/*
 * Wires the unpaid-terms screen. The Builder requires an app component. Initialize links the
 * shared ApiClient to a new UnpaidTermsFragmentInteractor, then to the interactor binding, a new
 * fragment presenter and the presenter binding. Inject sets the presenter and then the interactor
 * on the fragment. The DoubleCheck wrappers make the interactor and the presenter single per
 * component instance.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidterms;

import app.network.ApiClient;
import di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidTerms.UnpaidTermsFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidTerms.UnpaidTermsFragmentSetters;

public final class DaggerUnpaidTermsComponent implements UnpaidTermsInjector {
    private Provider<ApiClient> dependencyProvider;
    private Provider<UnpaidTermsFragmentInteractor> presenterFactory;
    private Provider<UnpaidTermsInteractor> interactorProvider;
    private Provider<UnpaidTermsFragmentPresenter> routerProvider;
    private Provider<UnpaidTermsPresenter> viewModelProvider;

    private DaggerUnpaidTermsComponent(Builder builder) {
        initialize(builder);
    }


    public static Builder builder() {
        return new Builder();
    }

    private UnpaidTermsFragment injectUnpaidTermsFragment(UnpaidTermsFragment instance) {
        // The order only affects when objects are created. The presenter get triggers creation of
        // the interactor, and the interactor get below returns the cached one, so both references
        // match.
        UnpaidTermsFragmentSetters.setPresenter(instance, viewModelProvider.get());
        UnpaidTermsFragmentSetters.setInteractor(instance, interactorProvider.get());
        return instance;
    }

    private void initialize(final Builder builder) {
        this.dependencyProvider = new DependencyProvider(builder.dependency);
        this.presenterFactory = PresenterFactory.create(dependencyProvider);
        // This caching is what lets the presenter and the fragment hold one interactor. Without
        // it, presenterFactory would make a new interactor on every get.
        this.interactorProvider = DoubleCheck.provider(ProvideInteractorFactory.create(builder.module, presenterFactory));
        this.routerProvider = ProvideRouterFactory.create(interactorProvider);
        this.viewModelProvider = DoubleCheck.provider(ProvideViewModelFactory.create(builder.module, routerProvider));
    }

    @Override
    public void inject(UnpaidTermsFragment fragment) {
        injectUnpaidTermsFragment(fragment);
    }

    public static final class Builder {
        private UnpaidTermsModule module;
        private AppComponent dependency;

        private Builder() {
        }


        public UnpaidTermsInjector build() {
            if (module == null) {
                this.module = new UnpaidTermsModule();
            }
            // Throws IllegalStateException naming AppComponent if setDependency was never called.
            Preconditions.checkBuilderRequirement(dependency, AppComponent.class);
            return new DaggerUnpaidTermsComponent(this);
        }

        public Builder setDependency(AppComponent component) {
            this.dependency = Preconditions.checkNotNull(component);
            return this;
        }
    }

    private static class DependencyProvider implements Provider<ApiClient> {
        private final AppComponent dependency;

        DependencyProvider(AppComponent dependency) {
            this.dependency = dependency;
        }

        @Override
        public ApiClient get() {
            // The ApiClient is fetched on each get, so a null from the app component surfaces as
            // NullPointerException when the interactor is first created.
            return Preconditions.checkNotNull(dependency.getSharedApiClient(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
