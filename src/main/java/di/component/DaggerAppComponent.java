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

/**
 * Created only through builder(); the private constructor wires all providers at once.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<Context> contextProvider;

    private Provider<ApiClient> cacheProvider;

    private Provider<LifeInsuranceLoader> newsProvider;

    private Provider<PensionContractLoader> marketProvider;

    private Provider<RateManager> financeProvider;

    /**
     * contextProvider and cacheProvider are assigned before the factories that take them.
     */
    private void initialize(final AppModule module) {
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(module));

        // DoubleCheck caches the first get() result, so each getter returns one instance per
        // component.
        this.cacheProvider =
                DoubleCheck.provider(ManagerFactory.create(module, contextProvider));

        // Both loaders get the same cached ApiClient.
        this.newsProvider =
                DoubleCheck.provider(ApiServiceFactory.create(module, cacheProvider));

        this.marketProvider =
                DoubleCheck.provider(ServiceClientFactory.create(module, cacheProvider));

        this.financeProvider =
                DoubleCheck.provider(AnalyticsTrackerFactory.create(module, contextProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CyviniaApplication application) {

    }

    @Override
    public LifeInsuranceLoader getNewsComponent() {
        return newsProvider.get();
    }

    @Override
    public RateManager getFinanceComponent() {
        return financeProvider.get();
    }

    @Override
    public PensionContractLoader getMarketComponent() {
        return marketProvider.get();
    }

    private DaggerAppComponent(AppModule module) {
        initialize(module);
    }

    @Override
    public ApiClient getCacheComponent() {
        return cacheProvider.get();
    }

    @Override
    public ApiClient getApiClient() {
        return cacheProvider.get();
    }

    @Override
    public ApiClient apiClient() {
        return cacheProvider.get();
    }

    @Override
    public RateManager rateManager() {
        return financeProvider.get();
    }

    @Override
    public PensionContractLoader pensionContractLoader() {
        return marketProvider.get();
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public AppComponent build() {
            // Throws if setModule was never called.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            return new DaggerAppComponent(appModule);
        }

        public Builder setModule(AppModule module) {
            // A null module fails here, not later in build().
            Preconditions.checkNotNull(module);
            this.appModule = module;
            return this;
        }
    }
}
