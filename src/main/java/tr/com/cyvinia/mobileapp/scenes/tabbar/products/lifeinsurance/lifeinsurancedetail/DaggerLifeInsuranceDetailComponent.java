/*
 * Wires the life insurance detail screen: the shared ApiClient from AppComponent feeds the
 * interactor, the interactor feeds the presenter, and inject hands that presenter to the fragment.
 * The providers are chained once in the constructor. The interactor and presenter providers are
 * wrapped in DoubleCheck, so each component instance makes at most one of each. A component is
 * obtained only through Builder, which requires an AppComponent and creates a default module when
 * none is set.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail;

import app.network.ApiClient;
import di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerLifeInsuranceDetailComponent
        implements LifeInsuranceDetailComponent {

    private Provider<LifeInsuranceDetailPresenter> presenterProvider;
    private Provider<LifeInsuranceDetailPresenterImpl> presenterImplProvider;
    private Provider<LifeInsuranceDetailInteractor> interactorProvider;
    private Provider<LifeInsuranceDetailInteractorImpl> interactorImplProvider;
    private Provider<ApiClient> clientProvider;

    private DaggerLifeInsuranceDetailComponent(
            final Builder builder
    ) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(
            final Builder builder
    ) {
        // Each create call captures the provider built on the line before, so these steps must
        // keep this order; a provider read before its assignment would be null.
        clientProvider = new ApiClientProvider(builder.dependency);
        interactorImplProvider = LifeInsuranceDetailInteractorImpl_Factory.create(clientProvider);
        // DoubleCheck caches the first result, so every later get on this component returns the
        // same interactor.
        interactorProvider = DoubleCheck.provider(LifeInsuranceDetailModule_ProvideInteractorFactory.create(builder.module, interactorImplProvider));
        presenterImplProvider = LifeInsuranceDetailPresenterImplFactory.create(interactorProvider);
        presenterProvider = DoubleCheck.provider(LifeInsuranceDetailPresenterProviderFactory.create(
                builder.module, presenterImplProvider));
    }

    @Override
    public void inject(
            final LifeInsuranceDetailFragment target
    ) {
        injectFragment(target);
    }

    private LifeInsuranceDetailFragment injectFragment(
            final LifeInsuranceDetailFragment instance
    ) {
        // All inject calls on one component receive the same presenter, since presenterProvider is
        // cached.
        LifeInsuranceDetailFragmentInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * A builder class to create an instance of {@link LifeInsuranceDetailComponent}.
     */
    public static final class Builder {
        private AppComponent dependency;
        private LifeInsuranceDetailModule module;

        private Builder() {
        }

        public LifeInsuranceDetailComponent build() {
            // A caller that skips setModule still gets a fresh LifeInsuranceDetailModule.
            if (module == null) {
                this.module = new LifeInsuranceDetailModule();
            }
            // Throws IllegalStateException when setDependency was never called, since the
            // ApiClient comes from that AppComponent.
            Preconditions.checkBuilderRequirement(dependency, AppComponent.class);
            return new DaggerLifeInsuranceDetailComponent(this);
        }

        /**
         * An initializer for {@code dependency}.
         */
        public Builder setDependency(final AppComponent dependency) {
            // A null AppComponent is rejected here with NullPointerException instead of at build.
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        /**
         * An initializer for {@code module}.
         */
        public Builder setModule(final LifeInsuranceDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Provides the {@link ApiClient} exposed by {@link AppComponent}.
     */
    private static class ApiClientProvider implements Provider<ApiClient> {
        private final AppComponent appComponent;

        ApiClientProvider(
                final AppComponent appComponent
        ) {
            this.appComponent = appComponent;
        }

        @Override
        public ApiClient get() {

            // A null from getSharedApiClient throws a NullPointerException instead of reaching the
            // interactor.
            return Preconditions.checkNotNull(
                    appComponent.getSharedApiClient(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }
    }
}
