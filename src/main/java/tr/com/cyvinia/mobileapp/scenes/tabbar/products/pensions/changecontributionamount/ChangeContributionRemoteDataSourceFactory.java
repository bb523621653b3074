/*
 * Dagger factory that creates a ChangeContributionRemoteDataSource around an ApiClient from its
 * provider; the result has no view until setView is called.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changecontributionamount;

import app.network.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeContributionRemoteDataSourceFactory implements Factory<ChangeContributionRemoteDataSource> {
    private final Provider<ApiClient> apiClientProvider;

    public ChangeContributionRemoteDataSourceFactory(Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    /**
     * Constructs a new data source on each call, so each instance needs its own setView before any
     * request.
     */
    @Override
    public ChangeContributionRemoteDataSource get() {
        return new ChangeContributionRemoteDataSource(apiClientProvider.get());
    }

    public static ChangeContributionRemoteDataSourceFactory create(Provider<ApiClient> apiClientProvider) {
        return new ChangeContributionRemoteDataSourceFactory(apiClientProvider);
    }
}
