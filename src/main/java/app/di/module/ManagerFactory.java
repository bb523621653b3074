/*
 * Dagger factory for ApiClient. Each get() fetches a Context from its provider and passes it,
 * through the static provideManager, to AppModule.provideManager, which calls
 * ApiClient.getInstance. A null result fails with the given message.
 */
package app.di.module;

import android.content.Context;

import javax.inject.Provider;

import app.network.ApiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerFactory implements Factory<ApiClient> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public ManagerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ManagerFactory create(AppModule module, Provider<Context> contextProvider) {
        return new ManagerFactory(module, contextProvider);
    }

    public static ApiClient provideManager(AppModule instance, Context mContext) {
        return Preconditions.checkNotNull(instance.provideManager(mContext), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApiClient get() {
        return provideManager(module, contextProvider.get());
    }
}
