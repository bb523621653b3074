/*
 * Supplies a ContributionAmountPresenter to Dagger by taking a ContributionAmountPresenterImpl
 * from its provider and passing it through the module's bindPresenter. get() asks the provider
 * again on each call, so whether the same presenter comes back depends on that provider.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContributionAmountModule_ProvidePresenterFactory implements Factory<ContributionAmountPresenter> {
    private final ContributionAmountModule module;

    private final Provider<ContributionAmountPresenterImpl> presenterProvider;

    public ContributionAmountModule_ProvidePresenterFactory(
            ContributionAmountModule module, Provider<ContributionAmountPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ContributionAmountModule_ProvidePresenterFactory create(
            ContributionAmountModule module, Provider<ContributionAmountPresenterImpl> presenterProvider) {
        return new ContributionAmountModule_ProvidePresenterFactory(module, presenterProvider);
    }

    /**
     * Static entry point that works without a factory instance; get() delegates to it.
     */
    public static ContributionAmountPresenter providePresenter(
            ContributionAmountModule instance, ContributionAmountPresenterImpl presenter) {
        // If bindPresenter returns null, checkNotNull throws a NullPointerException with this
        // message instead of handing null to the injected field.
        return Preconditions.checkNotNull(
                instance.bindPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContributionAmountPresenter get() {
        return providePresenter(module, presenterProvider.get());
    }
}
