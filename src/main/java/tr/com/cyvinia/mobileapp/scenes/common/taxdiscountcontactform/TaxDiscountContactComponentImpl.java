/*
 * Wires the tax-discount contact screen. An ApiClient from the app component feeds the interactor,
 * the interactor feeds the presenter, and the presenter is written into the activity. The builder
 * collects the module and the app component, and the constructor builds the whole provider chain
 * once, so inject only reads the finished presenter provider. The presenter and interactor
 * providers are memoized, which gives one presenter and one interactor per component instance.
 */
package tr.com.cyvinia.mobileapp.scenes.common.taxdiscountcontactform;

import app.network.ApiClient;
import di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TaxDiscountContactComponentImpl implements TaxDiscountContactComponent {
    private Provider<ApiClient> networkClientProvider;
    private Provider<TaxDiscountContactInteractorImpl> interactorImplProvider;
    private Provider<TaxDiscountContactInteractor> interactorProvider;
    private Provider<TaxDiscountContactPresenterImpl> presenterImplProvider;
    private Provider<TaxDiscountContactPresenter> presenterProvider;

    private TaxDiscountContactComponentImpl(TaxDiscountContactModule taxDiscountContactModule, AppComponent appComponent) {
        initialize(taxDiscountContactModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(TaxDiscountContactModule taxDiscountContactModule, AppComponent appComponent) {
        // Built from the inside out: the network provider first, then the interactor impl and
        // interactor, then the presenter impl and presenter, with each assignment feeding the next
        // factory. DoubleCheck memoizes, so the first get creates the instance and later gets in
        // this component return that same instance.
        presenterProvider = DoubleCheck.provider(TaxDiscountContactPresenterFactory.create(taxDiscountContactModule,
                presenterImplProvider = TaxDiscountContactPresenterImpl_Factory.create(interactorProvider = DoubleCheck.provider(TaxDiscountContactInteractorFactory.create(taxDiscountContactModule,
                        interactorImplProvider = TaxDiscountContactInteractorImpl_Factory.create(
                                networkClientProvider = new NetworkClientProvider(appComponent)))))));
    }

    @Override
    public void inject(TaxDiscountContactFormActivity taxDiscountContactFormActivity) {
        injectActivity(taxDiscountContactFormActivity);
    }

    private TaxDiscountContactFormActivity injectActivity(TaxDiscountContactFormActivity taxDiscountContactFormActivity) {
        // Each inject call hands over the same memoized presenter, so two activities injected from
        // one component would share it.
        TaxDiscountContactActivityInjector.injectPresenter(taxDiscountContactFormActivity, presenterProvider.get());
        return taxDiscountContactFormActivity;
    }

    public static final class Builder {

        private TaxDiscountContactModule taxDiscountContactModule;

        private AppComponent networkDependency;

        private Builder() {
        }

        public Builder setModule(TaxDiscountContactModule taxDiscountContactModule) {
            Preconditions.checkNotNull(taxDiscountContactModule);
            this.taxDiscountContactModule = taxDiscountContactModule;
            return this;
        }

        public Builder setNetworkDependency(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.networkDependency = appComponent;
            return this;
        }

        public TaxDiscountContactComponent build() {
            // The module is optional and defaults to a new one. The app component is required, and
            // build fails if setNetworkDependency was never called.
            if (this.taxDiscountContactModule == null) {
                this.taxDiscountContactModule = new TaxDiscountContactModule();
            }

            Preconditions.checkBuilderRequirement(this.networkDependency, AppComponent.class);
            return new TaxDiscountContactComponentImpl(this.taxDiscountContactModule, this.networkDependency);
        }
    }

    private static class NetworkClientProvider implements Provider<ApiClient> {
        NetworkClientProvider(AppComponent appComponent) {
            this.networkComponent = appComponent;
        }
        private final AppComponent networkComponent;

        @Override
        public ApiClient get() {
            // Looks up the shared client on every get, and a null from the app component aborts
            // with the Preconditions message. In practice it is asked only once, because the
            // interactor provider above it is memoized.
            ApiClient cacheComponent = networkComponent.getSharedApiClient();
            Preconditions.checkNotNull(cacheComponent, "Cannot return null from a non-@Nullable component method");
            return cacheComponent;
        }
    }
}
