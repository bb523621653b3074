/*
 * Builds the object graph for the landing screen and fills the activity's presenter field. Two
 * providers pull the shared API client and the contract loader from the parent AppComponent. These
 * feed the interactor, which becomes the cached FonProLandingPresenter. That presenter is handed
 * to a new FonProLandingPresenterImpl, which becomes the cached FonProLandingView injected into
 * the activity. Because both the presenter and view providers are wrapped in DoubleCheck, one
 * component instance yields one interactor and one presenter-impl, however many times inject is
 * called.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprolanding;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import app.pension.PensionContractLoader;
import app.network.ApiClient;
import di.component.AppComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DaggerFonProLandingComponent implements FonProLandingComponent {
    private Provider<PensionContractLoader> pensionContractLoaderProvider;

    private Provider<FonProLandingInteractor> interactorProvider;

    private Provider<FonProLandingPresenter> presenterProvider;

    private Provider<FonProLandingPresenterImpl> presenterImplProvider;

    private Provider<FonProLandingView> viewProvider;

    private Provider<ApiClient> apiClientProvider;

    private DaggerFonProLandingComponent(FonProLandingModule module, AppComponent dependency) {
        initialize(module, dependency);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call receives providers assigned on the lines above, so moving a
     * line up would pass a null provider. Nothing is built here; objects are made lazily on the
     * first viewProvider.get() inside inject.
     */
    private void initialize(final FonProLandingModule module, final AppComponent dependency) {
        this.apiClientProvider = new DaggerFonProLandingComponent.PrimaryDependencyProvider(dependency);
        this.pensionContractLoaderProvider = new DaggerFonProLandingComponent.SecondaryDependencyProvider(dependency);
        this.interactorProvider = FonProLandingInteractor_Factory.create(apiClientProvider, pensionContractLoaderProvider);
        this.presenterProvider = DoubleCheck.provider(FonProLandingModule_ProvidePresenterFactory.create(module, interactorProvider));
        this.presenterImplProvider = FonProLandingPresenterImpl_Factory.create(presenterProvider);
        this.viewProvider = DoubleCheck.provider(FonProLandingModule_ProvideViewFactory.create(module, presenterImplProvider));
    }

    @Override
    public void inject(FonProLandingActivity activity) {
        injectActivity(activity);
    }

    private FonProLandingActivity injectActivity(FonProLandingActivity instance) {
        FonProLandingInjector.injectPresenter(instance, viewProvider.get());
        return instance;
    }

    public static final class Builder {
        private FonProLandingModule module;

        private AppComponent dependency;

        private Builder() {
        }

        public Builder module(FonProLandingModule module) {
            this.module = checkNotNull(module);
            return this;
        }

        public Builder dependency(AppComponent dependency) {
            this.dependency = checkNotNull(dependency);
            return this;
        }

        /**
         * The module may be omitted and is then created fresh. The AppComponent is required, and
         * checkBuilderRequirement throws IllegalStateException when it was never set.
         */
        public FonProLandingComponent build() {
            if (module == null) {
                this.module = new FonProLandingModule();
            }
            checkBuilderRequirement(dependency, AppComponent.class);
            return new DaggerFonProLandingComponent(module, dependency);
        }
    }

    private static class SecondaryDependencyProvider implements Provider<PensionContractLoader> {
        private final AppComponent appComponent;

        SecondaryDependencyProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PensionContractLoader get() {
            // Called lazily when the interactor is built. A null loader from the AppComponent
            // raises NullPointerException with this message instead of reaching the interactor.
            return checkNotNull(appComponent.getPensionContractLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class PrimaryDependencyProvider implements Provider<ApiClient> {
        private final AppComponent appComponent;

        PrimaryDependencyProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApiClient get() {
            // Same null rule as the loader provider, applied to the shared API client.
            return checkNotNull(appComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
