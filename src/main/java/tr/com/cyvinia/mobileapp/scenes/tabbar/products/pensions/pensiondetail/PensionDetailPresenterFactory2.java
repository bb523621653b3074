/*
 * Dagger factory that builds a PensionDetailPresenterImpl2 from an interactor provider and a rate
 * manager provider. create only wraps the constructor, and this class keeps no presenter of its
 * own.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail;

import n.a.a.a.ratingprompt.RateManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PensionDetailPresenterFactory2 implements Factory<PensionDetailPresenterImpl2> {
    private final Provider<PensionDetailsPresenter> interactorProvider;
    private final Provider<RateManager> rateManagerProvider;

    public PensionDetailPresenterFactory2(Provider<PensionDetailsPresenter> interactorProvider, Provider<RateManager> rateManagerProvider) {
        this.interactorProvider = interactorProvider;
        this.rateManagerProvider = rateManagerProvider;
    }

    public static PensionDetailPresenterFactory2 create(Provider<PensionDetailsPresenter> interactorProvider, Provider<RateManager> rateManagerProvider) {
        return new PensionDetailPresenterFactory2(interactorProvider, rateManagerProvider);
    }

    @Override
    public PensionDetailPresenterImpl2 get() {
        // Each call asks both providers for a value at that moment and returns a new presenter, so
        // two calls give two distinct presenters.
        return new PensionDetailPresenterImpl2(this.interactorProvider.get(), this.rateManagerProvider.get());
    }
}
