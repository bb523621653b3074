/*
 * Dagger factory for PensionContractLoader. get() takes an ApiClient from its provider, and the
 * static provideServiceClient passes it to AppModule.provideServiceClient, rejecting a null result
 * with the given message. The module constructs a new loader per call, so get() returns a new
 * instance each time.
 */
package app.di.module;

import javax.inject.Provider;

import app.network.ApiClient;
import app.pension.PensionContractLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceClientFactory implements Factory<PensionContractLoader> {
    private final AppModule module;
    private final Provider<ApiClient> managerProvider;

    public ServiceClientFactory(AppModule module, Provider<ApiClient> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    public static ServiceClientFactory create(AppModule module, Provider<ApiClient> managerProvider) {
        return new ServiceClientFactory(module, managerProvider);
    }

    public static PensionContractLoader provideServiceClient(AppModule instance, ApiClient mApiClient) {
        return Preconditions.checkNotNull(instance.provideServiceClient(mApiClient), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PensionContractLoader get() {
        return provideServiceClient(module, managerProvider.get());
    }
}
