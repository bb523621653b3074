/*
 * Dagger factory that supplies the ChangeContributionInteractor by passing a data source from its
 * provider through the module's provideInteractor, which returns it as is.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changecontributionamount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChangeContributionModule_ProvideInteractorFactory implements Factory<ChangeContributionInteractor> {
    private final ChangeContributionModule module;
    private final Provider<ChangeContributionRemoteDataSource> remoteDataSourceProvider;

    public ChangeContributionModule_ProvideInteractorFactory(ChangeContributionModule module, Provider<ChangeContributionRemoteDataSource> remoteDataSourceProvider) {
        this.module = module;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    /**
     * Calls the provider on every get, so whether callers share one data source depends on that
     * provider's scoping, not on this factory.
     */
    @Override
    public ChangeContributionInteractor get() {
        return provideInteractor(module, remoteDataSourceProvider.get());
    }

    public static ChangeContributionModule_ProvideInteractorFactory create(ChangeContributionModule module, Provider<ChangeContributionRemoteDataSource> remoteDataSourceProvider) {
        return new ChangeContributionModule_ProvideInteractorFactory(module, remoteDataSourceProvider);
    }

    /**
     * Static path usable without a factory instance; checkNotNull throws a NullPointerException
     * with the given message if the module returns null.
     */
    public static ChangeContributionInteractor provideInteractor(ChangeContributionModule module, ChangeContributionRemoteDataSource remoteDataSource) {
        return Preconditions.checkNotNull(module.provideInteractor(remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
