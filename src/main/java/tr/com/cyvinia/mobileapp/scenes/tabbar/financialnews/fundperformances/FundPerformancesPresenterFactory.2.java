package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() asks the provider for an interactor and builds a new presenter, which registers
 * itself with that interactor.
 */
public final class FundPerformancesPresenterFactory implements Factory<FundPerformancesPresenter> {
    private final Provider<FundPerformancesInteractor> interactorProvider;

    public FundPerformancesPresenterFactory(Provider<FundPerformancesInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public FundPerformancesPresenter get() {
        return new FundPerformancesPresenter(interactorProvider.get());
    }

    public static FundPerformancesPresenterFactory create(Provider<FundPerformancesInteractor> interactorProvider) {
        return new FundPerformancesPresenterFactory(interactorProvider);
    }
}
