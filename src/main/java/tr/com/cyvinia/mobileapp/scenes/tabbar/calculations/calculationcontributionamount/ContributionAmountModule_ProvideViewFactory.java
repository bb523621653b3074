/*
 * Supplies a ContributionAmountView by taking a CalculationContributionAmountPresenter from its
 * provider and returning it through the module's bindView. This compiles only because that type is
 * a subtype of ContributionAmountView. Each get() asks the provider again.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContributionAmountModule_ProvideViewFactory implements Factory<ContributionAmountView> {
    private final ContributionAmountModule module;
    /**
     * The provider decides which instance is used; the factory holds no object of its own.
     */
    private final Provider<CalculationContributionAmountPresenter> viewProvider;

    public ContributionAmountModule_ProvideViewFactory(
            ContributionAmountModule module, Provider<CalculationContributionAmountPresenter> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    public static ContributionAmountModule_ProvideViewFactory create(
            ContributionAmountModule module, Provider<CalculationContributionAmountPresenter> viewProvider) {
        return new ContributionAmountModule_ProvideViewFactory(module, viewProvider);
    }

    public static ContributionAmountView provideView(
            ContributionAmountModule instance, CalculationContributionAmountPresenter view) {
        // As in the presenter factory, a null result throws a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(
                instance.bindView(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContributionAmountView get() {
        return provideView(module, viewProvider.get());
    }
}
