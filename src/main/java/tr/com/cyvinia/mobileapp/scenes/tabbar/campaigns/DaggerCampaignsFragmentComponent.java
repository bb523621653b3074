/*
 * Dagger component that wires the campaigns screen: the parent AppComponent supplies the shared
 * ApiClient, which goes into a new interactor, which goes into the presenter. Both the interactor
 * and presenter providers are wrapped in DoubleCheck, so one component hands out at most one of
 * each, built on first request. inject sets that presenter on the fragment. Build it through
 * Builder, which requires the parent component and makes a default module if none was given.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import di.component.AppComponent;
import app.network.ApiClient;

import javax.inject.Provider;

public final class DaggerCampaignsFragmentComponent implements CampaignsFragmentComponent {
    private Provider<ApiClient> networkServiceProvider;

    private Provider<CampaignsInteractorImpl> interactorImplProvider;

    private Provider<CampaignsInteractor> interactorProvider;

    private Provider<CampaignsPresenterImpl> presenterImplProvider;

    private Provider<CampaignsPresenter> presenterProvider;

    private DaggerCampaignsFragmentComponent(CampaignsModule campaignsModuleParam, AppComponent appComponentParam) {
        initialize(campaignsModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CampaignsFragment fragment) {
        injectFragment(fragment);
    }

    private void initialize(final CampaignsModule campaignsModuleParam, AppComponent appComponent) {
        // The parent is asked for the ApiClient only when an interactor is built.
        this.networkServiceProvider = new NetworkServiceProvider(appComponent);
        this.interactorImplProvider = CampaignsInteractorImpl_Factory.create(networkServiceProvider);
        // DoubleCheck keeps the first interactor, so the presenter built below and any later
        // request share it.
        this.interactorProvider = DoubleCheck.provider(CampaignsModule_ProvideCampaignsInteractorFactory.create(campaignsModuleParam, interactorImplProvider));
        this.presenterImplProvider = CampaignsPresenterImpl_Factory.create(interactorProvider);
        // Since the presenter is also kept, repeated inject calls on this component give the same
        // presenter; the fragment builds a new component on each attach, so it gets a new
        // presenter then.
        this.presenterProvider = DoubleCheck.provider(CampaignsModule_ProvideCampaignsPresenterFactory.create(campaignsModuleParam, presenterImplProvider));
    }

    private CampaignsFragment injectFragment(CampaignsFragment instance) {
        // The first call here builds the interactor and then the presenter.
        CampaignsFragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    private static class NetworkServiceProvider implements Provider<ApiClient> {
        private final AppComponent parentComponent;

        NetworkServiceProvider(AppComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public ApiClient get() {
            // A null ApiClient from the parent throws here instead of reaching the interactor.
            return Preconditions.checkNotNull(parentComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private CampaignsModule campaignsModuleParam;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(CampaignsModule module) {
            Preconditions.checkNotNull(module);
            this.campaignsModuleParam = module;
            return this;
        }

        public Builder setParentComponent(AppComponent parentComponent) {
            Preconditions.checkNotNull(parentComponent);
            this.appComponent = parentComponent;
            return this;
        }

        public CampaignsFragmentComponent build() {
            if(campaignsModuleParam == null) {
                // CampaignsModule has no fields, so a default one is made when setModule was
                // skipped.
                this.campaignsModuleParam = new CampaignsModule();
            }
            // Throws IllegalStateException if setParentComponent was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCampaignsFragmentComponent(campaignsModuleParam, appComponent);
        }
    }
}
