package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changecontributionamount;

import n.a.a.a.ratingprompt.RateManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new presenter on every get(). The constructor calls setView on the interactor, so a
 * shared interactor would send its callbacks only to the latest presenter.
 */
public final class ChangeContributionPresenterFactory implements Factory<ChangeContributionPresenter> {
    private final Provider<ChangeContributionInteractor> interactorProvider;
    private final Provider<RateManager> trackerProvider;

    public ChangeContributionPresenterFactory(Provider<ChangeContributionInteractor> interactorProvider, Provider<RateManager> trackerProvider) {
        this.interactorProvider = interactorProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public ChangeContributionPresenter get() {
        return new ChangeContributionPresenter(interactorProvider.get(), trackerProvider.get());
    }

    public static ChangeContributionPresenterFactory create(Provider<ChangeContributionInteractor> interactorProvider, Provider<RateManager> trackerProvider) {
        return new ChangeContributionPresenterFactory(interactorProvider, trackerProvider);
    }
}
