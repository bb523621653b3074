/*
 * Dagger factory that builds a FundPerformancesListenerPresenter on demand, passing it the
 * FundPerformancesPresenter that the held provider supplies at that moment.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FundPerformancesListenerPresenterFactory implements Factory<FundPerformancesListenerPresenter> {
    private final Provider<FundPerformancesPresenter> interactorProvider;

    public FundPerformancesListenerPresenterFactory(Provider<FundPerformancesPresenter> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public FundPerformancesListenerPresenter get() {
        // Each call builds a new presenter and asks the provider again, so this factory keeps no
        // instance between calls.
        return new FundPerformancesListenerPresenter(interactorProvider.get());
    }

    public static FundPerformancesListenerPresenterFactory create(Provider<FundPerformancesPresenter> interactorProvider) {
        return new FundPerformancesListenerPresenterFactory(interactorProvider);
    }
}
