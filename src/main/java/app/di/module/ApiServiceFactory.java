/*
 * Dagger factory for LifeInsuranceLoader. get() obtains an ApiClient from its provider, and the
 * static provideApiService hands that client to AppModule.provideApiService, rejecting a null
 * result with the given message. The module builds a new loader on each call, so every get()
 * returns a fresh loader around whatever client the provider supplies.
 */
package app.di.module;

import javax.inject.Provider;

import app.lifeinsurance.LifeInsuranceLoader;
import app.network.ApiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceFactory implements Factory<LifeInsuranceLoader> {
    private final AppModule module;
    private final Provider<ApiClient> managerProvider;

    public ApiServiceFactory(AppModule module, Provider<ApiClient> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    public static ApiServiceFactory create(AppModule module, Provider<ApiClient> managerProvider) {
        return new ApiServiceFactory(module, managerProvider);
    }

    public static LifeInsuranceLoader provideApiService(AppModule instance, ApiClient mApiClient) {
        return Preconditions.checkNotNull(instance.provideApiService(mApiClient), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LifeInsuranceLoader get() {
        return provideApiService(module, managerProvider.get());
    }
}
