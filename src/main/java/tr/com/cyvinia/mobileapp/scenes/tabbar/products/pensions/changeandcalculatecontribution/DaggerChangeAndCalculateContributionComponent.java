/*
 * Wires the change-and-calculate-contribution screen. The Builder takes the app component, and
 * initialize chains providers from the shared ApiClient to the interactor impl, the interactor,
 * the presenter impl and the presenter. Inject then writes the presenter and the interactor into
 * an activity. DoubleCheck caches the interactor and the presenter once per component instance, so
 * every activity injected by the same component shares them. Build throws unless setDependency was
 * called first.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changeandcalculatecontribution;

import app.network.ApiClient;
import di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerChangeAndCalculateContributionComponent implements ChangeAndCalculateContributionInjector2 {

    private Provider<ApiClient> dependencyProvider;
    private Provider<ChangeAndCalculateContributionInteractorImpl> interactorImplProvider;
    private Provider<ChangeAndCalculateContributionInteractor> interactorProvider;
    private Provider<ChangeAndCalculateContributionPresenterImpl> presenterImplProvider;
    private Provider<ChangeAndCalculateContributionPresenter> presenterProvider;

    private DaggerChangeAndCalculateContributionComponent(Builder builder) {
        initialize(builder);
    }


    public static Builder builder() {
        return new Builder();
    }


    /**
     * Fetching the presenter first creates the interactor through the presenter impl. The
     * following call gets that same cached interactor.
     */
    private ChangeAndCalculateContributionActivity injectActivity(ChangeAndCalculateContributionActivity instance) {
        ChangeAndCalculateContributionInjector.injectPresenter(instance, presenterProvider.get());
        ChangeAndCalculateContributionInjector.injectInteractor(instance, interactorProvider.get());
        return instance;
    }

    private void initialize(final Builder builder) {
        // Wraps the app component so that the ApiClient is read from it on each get rather than
        // captured at build time.
        this.dependencyProvider = new DependencyProvider(builder.dependency);
        this.interactorImplProvider = ChangeAndCalculateContributionPresenterFactory.create(dependencyProvider);
        // DoubleCheck makes the interactor, and below it the presenter, single per component,
        // created lazily on first get.
        this.interactorProvider = DoubleCheck.provider(ProvideInteractorFactory.create(builder.module, interactorImplProvider));
        // Unwrapped, so each get makes a new presenter impl. Each one receives the cached
        // interactor, which keeps the presenter and the activity on the same interactor.
        this.presenterImplProvider = ProvideRouterFactory.create(interactorProvider);
        this.presenterProvider = DoubleCheck.provider(ProvideViewModelFactory.create(builder.module, presenterImplProvider));
    }

    @Override
    public void inject(ChangeAndCalculateContributionActivity activity) {
        injectActivity(activity);
    }

    public static final class Builder {
        private ChangeAndCalculateContributionModule module;
        private AppComponent dependency;

        private Builder() {
        }

        public Builder setDependency(AppComponent component) {
            // A null component is rejected here with NullPointerException. The requirement check
            // in build therefore only catches the case where setDependency was never called.
            this.dependency = Preconditions.checkNotNull(component);
            return this;
        }


        public ChangeAndCalculateContributionInjector2 build() {
            // No setter for the module exists, so build always creates a fresh one.
            if (module == null) {
                this.module = new ChangeAndCalculateContributionModule();
            }
            Preconditions.checkBuilderRequirement(dependency, AppComponent.class);
            return new DaggerChangeAndCalculateContributionComponent(this);
        }
    }

    private static class DependencyProvider implements Provider<ApiClient> {
        private final AppComponent dependency;

        DependencyProvider(AppComponent dependency) {
            this.dependency = dependency;
        }

        @Override
        public ApiClient get() {
            // A null ApiClient from the app component throws NullPointerException with this
            // message at the first get, not at build.
            return Preconditions.checkNotNull(dependency.getSharedApiClient(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
