/*
 * Supplies the FundPerformancesPresenter by building a FundPerformancesPresenterImpl from its
 * provider and letting the module expose it as the interface. DaggerComponent caches the result,
 * so one presenter is shared per component.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FundPerformancesPresenterFactory implements Factory<FundPerformancesPresenter> {
    private final FundPerformancesModule module;

    private final Provider<FundPerformancesPresenterImpl> presenterImplProvider;

    public FundPerformancesPresenterFactory(
            FundPerformancesModule module,
            Provider<FundPerformancesPresenterImpl> presenterImplProvider) {

        this.module = module;
        this.presenterImplProvider = presenterImplProvider;
    }

    @Override
    public FundPerformancesPresenter get() {

        // Each call asks presenterImplProvider for a new implementation; only the DoubleCheck
        // wrapper keeps this from happening more than once.
        return providePresenter(module, presenterImplProvider.get());
    }

    public static FundPerformancesPresenterFactory create(
            FundPerformancesModule module,
            Provider<FundPerformancesPresenterImpl> presenterImplProvider) {

        return new FundPerformancesPresenterFactory(module, presenterImplProvider);
    }

    public static FundPerformancesPresenter providePresenter(
            FundPerformancesModule instance,
            FundPerformancesPresenterImpl presenterImpl) {

        FundPerformancesPresenter result = instance.providePresenter(presenterImpl);

        // Rejects a null result from the module with a NullPointerException that carries the
        // message below.
        return Preconditions.checkNotNull(
                result,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
