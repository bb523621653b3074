/*
 * Builds the dependency graph behind AppComponent: Builder takes an AppModule, and build checks it
 * and calls the private constructor, which wires one provider per type from the module's factory
 * classes. Each provider is wrapped in DoubleCheck, so the first get creates the instance and
 * later calls return the same one, and every accessor just calls get. The cache lives in the
 * component object, so two built components hold separate instances.
 */
package di.component;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.di.module.AnalyticsTrackerFactory;
import app.di.module.ApiServiceFactory;
import app.di.module.AppModule;
import app.di.module.ContextFactory;
import app.di.module.ManagerFactory;
import app.di.module.ServiceClientFactory;

import tr.com.cyvinia.mobileapp.application.CyviniaApplication;

import app.network.ApiClient;
import app.lifeinsurance.LifeInsuranceLoader;
import app.pension.PensionContractLoader;
import n.a.a.a.ratingprompt.RateManager;

public final class DaggerAppComponent implements AppComponent {
    private Provider<Context> contextProvider;

    private Provider<ApiClient> apiClientProvider;

    private Provider<LifeInsuranceLoader> lifeInsuranceLoaderProvider;

    private Provider<PensionContractLoader> pensionContractLoaderProvider;

    private Provider<RateManager> rateManagerProvider;

    /**
     * contextProvider and apiClientProvider are assigned before the factories that take them.
     */
    private void initialize(final AppModule module) {
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(module));

        // ManagerFactory builds the ApiClient from the cached Context, so all three ApiClient
        // accessors share one instance.
        this.apiClientProvider =
                DoubleCheck.provider(ManagerFactory.create(module, contextProvider));

        this.lifeInsuranceLoaderProvider =
                DoubleCheck.provider(ApiServiceFactory.create(module, apiClientProvider));

        this.pensionContractLoaderProvider =
                DoubleCheck.provider(ServiceClientFactory.create(module, apiClientProvider));

        // AnalyticsTrackerFactory supplies the RateManager, also built from the cached Context.
        this.rateManagerProvider =
                DoubleCheck.provider(AnalyticsTrackerFactory.create(module, contextProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The body is empty, so this call sets nothing on the application object.
     */
    @Override
    public void inject(CyviniaApplication application) {

    }

    @Override
    public LifeInsuranceLoader getLifeInsuranceLoader() {
        return lifeInsuranceLoaderProvider.get();
    }

    @Override
    public RateManager getRateManager() {
        return rateManagerProvider.get();
    }

    @Override
    public PensionContractLoader getPensionContractLoader() {
        return pensionContractLoaderProvider.get();
    }

    private DaggerAppComponent(AppModule module) {
        initialize(module);
    }

    @Override
    public ApiClient getSharedApiClient() {
        return apiClientProvider.get();
    }

    @Override
    public ApiClient getApiClient() {
        return apiClientProvider.get();
    }

    @Override
    public ApiClient apiClient() {
        return apiClientProvider.get();
    }

    @Override
    public RateManager rateManager() {
        return rateManagerProvider.get();
    }

    @Override
    public PensionContractLoader pensionContractLoader() {
        return pensionContractLoaderProvider.get();
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public AppComponent build() {
            // Throws IllegalStateException when setModule was never called, so build never creates
            // a component without a module.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            return new DaggerAppComponent(appModule);
        }

        public Builder setModule(AppModule module) {
            // A null module fails here with NullPointerException rather than later in build;
            // returning this allows chained calls.
            Preconditions.checkNotNull(module);
            this.appModule = module;
            return this;
        }
    }
}
