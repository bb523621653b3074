/*
 * Dagger factory that builds a ChangeContributionPresenter from an interactor and a RateManager
 * taken from their providers.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changecontributionamount;

import n.a.a.a.ratingprompt.RateManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeContributionPresenterFactory implements Factory<ChangeContributionPresenter> {
    private final Provider<ChangeContributionInteractor> interactorProvider;
    private final Provider<RateManager> rateManagerProvider;

    public ChangeContributionPresenterFactory(Provider<ChangeContributionInteractor> interactorProvider, Provider<RateManager> rateManagerProvider) {
        this.interactorProvider = interactorProvider;
        this.rateManagerProvider = rateManagerProvider;
    }

    /**
     * Builds a new presenter on each call. Because the constructor calls interactor.setView, a
     * shared interactor ends up reporting only to the most recently built presenter.
     */
    @Override
    public ChangeContributionPresenter get() {
        return new ChangeContributionPresenter(interactorProvider.get(), rateManagerProvider.get());
    }

    /**
     * Static creation entry point; it stores the providers without calling them.
     */
    public static ChangeContributionPresenterFactory create(Provider<ChangeContributionInteractor> interactorProvider, Provider<RateManager> rateManagerProvider) {
        return new ChangeContributionPresenterFactory(interactorProvider, rateManagerProvider);
    }
}
