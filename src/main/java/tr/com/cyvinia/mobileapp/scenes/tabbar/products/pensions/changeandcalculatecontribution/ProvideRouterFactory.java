/*
 * Builds a new ChangeAndCalculateContributionPresenterImpl on each get around the interactor from
 * interactorProvider. Because the component's interactor provider is DoubleCheck-wrapped, every
 * presenter impl shares one interactor, while the presenter itself is cached only by the wrapper
 * around ProvideViewModelFactory.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changeandcalculatecontribution;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideRouterFactory implements Factory<ChangeAndCalculateContributionPresenterImpl> {
    private final Provider<ChangeAndCalculateContributionInteractor> interactorProvider;

    public ProvideRouterFactory(Provider<ChangeAndCalculateContributionInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static ProvideRouterFactory create(Provider<ChangeAndCalculateContributionInteractor> interactorProvider) {
        return new ProvideRouterFactory(interactorProvider);
    }


    @Override
    public ChangeAndCalculateContributionPresenterImpl get() {
        return new ChangeAndCalculateContributionPresenterImpl(interactorProvider.get());
    }
}
