/*
 * Creates HomePresenter instances for Dagger. Each get call builds a new presenter from the
 * HomeView and RateManager providers, and the presenter's constructor then attaches itself to that
 * service. create is a static shortcut for the constructor.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home;

import n.a.a.a.ratingprompt.RateManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
    private final Provider<HomeView> homeServiceProvider;
    private final Provider<RateManager> appFlowProvider;

    public HomePresenterFactory(Provider<HomeView> homeServiceProvider, Provider<RateManager> appFlowProvider) {
        this.homeServiceProvider = homeServiceProvider;
        this.appFlowProvider = appFlowProvider;
    }

    @Override
    public HomePresenter get() {
        return new HomePresenter(
                homeServiceProvider.get(), appFlowProvider.get());
    }

    public static HomePresenterFactory create(Provider<HomeView> homeServiceProvider, Provider<RateManager> appFlowProvider) {
        return new HomePresenterFactory(homeServiceProvider, appFlowProvider);
    }
}
