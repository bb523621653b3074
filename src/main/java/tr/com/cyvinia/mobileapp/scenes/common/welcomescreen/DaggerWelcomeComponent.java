/*
 * Builds the welcome screen's object graph and injects a presenter into BaseWelcomeFragment
 * instances. The Builder takes a required AppComponent and an optional WelcomeModule, then
 * initialize chains the providers: the ApiClient comes from the AppComponent and feeds a
 * WelcomeInteractorImpl, which in turn feeds a WelcomePresenterImpl. The interactor and presenter
 * providers are wrapped in DoubleCheck. As a result, each component instance creates one
 * interactor and one presenter, and hands that same presenter to every fragment it injects.
 */
package tr.com.cyvinia.mobileapp.scenes.common.welcomescreen;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.besfragment.BaseWelcomeFragment;
import tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.besfragment.WelcomePresenterInjector;

import di.component.AppComponent;
import app.network.ApiClient;

public final class DaggerWelcomeComponent implements WelcomeComponent {
    private Provider<ApiClient> apiClientProvider;
    private Provider<WelcomeInteractorImpl> interactorImplProvider;
    private Provider<WelcomeInteractor> interactorProvider;
    private Provider<WelcomePresenterImpl> presenterImplProvider;
    private Provider<WelcomePresenter> presenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here, because each provider is built from the one assigned just before it.
     * Reordering these lines would hand null providers to the factories. Nothing is created yet;
     * objects are made lazily on the first get().
     */
    private void initialize(WelcomeModule welcomeModule, final AppComponent apiComponent) {
        this.apiClientProvider = new ApiClientProvider(apiComponent);
        this.interactorImplProvider = WelcomeInteractorImpl_Factory.create(apiClientProvider);
        this.interactorProvider = DoubleCheck.provider(WelcomeModule_ProvideInteractorFactory.create(welcomeModule, interactorImplProvider));
        this.presenterImplProvider = WelcomePresenterImpl_Factory.create(interactorProvider);
        this.presenterProvider = DoubleCheck.provider(WelcomeModule_ProvidePresenterFactory.create(welcomeModule, presenterImplProvider));
    }

    private BaseWelcomeFragment injectFragment(BaseWelcomeFragment instance) {
        // The first call creates the presenter and, through it, the interactor and the ApiClient
        // lookup. Later calls return the cached presenter.
        WelcomePresenterInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    private DaggerWelcomeComponent(WelcomeModule welcomeModule, AppComponent apiComponent) {
        initialize(welcomeModule, apiComponent);
    }

    @Override
    public void inject(BaseWelcomeFragment fragment) {
        injectFragment(fragment);
    }

    private static class ApiClientProvider implements Provider<ApiClient> {
        private final AppComponent apiComponent;

        ApiClientProvider(AppComponent apiComponent) {
            this.apiComponent = apiComponent;
        }

        @Override
        public ApiClient get() {

            // The client is fetched from the AppComponent on each get(). The null check turns a
            // missing client into an immediate NullPointerException with a descriptive message.
            ApiClient apiClient = this.apiComponent.getSharedApiClient();
            Preconditions.checkNotNull(apiClient, "Cannot return null from a non-@Nullable component method");
            return (ApiClient) apiClient;
        }
    }

    public static final class Builder {
        private WelcomeModule welcomeModule;
        private AppComponent apiComponent;

        private Builder() {
        }

        public WelcomeComponent build() {
            if (welcomeModule == null) {
                this.welcomeModule = new WelcomeModule();
            }
            // apiComponent has no default, so build throws if apiComponent(...) was never called.
            // A missing module, by contrast, is simply created above.
            Preconditions.checkBuilderRequirement(apiComponent, AppComponent.class);
            return new DaggerWelcomeComponent(welcomeModule, apiComponent);
        }

        public Builder welcomeModule(WelcomeModule welcomeModule) {
            // Null arguments are rejected at once, so build never sees an explicitly nulled
            // module.
            this.welcomeModule = Preconditions.checkNotNull(welcomeModule);
            return this;
        }

        public Builder apiComponent(AppComponent apiComponent) {
            this.apiComponent = Preconditions.checkNotNull(apiComponent);
            return this;
        }
    }
}
