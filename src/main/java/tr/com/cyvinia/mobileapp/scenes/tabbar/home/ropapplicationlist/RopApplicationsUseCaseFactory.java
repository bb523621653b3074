/*
 * Unscoped factory that builds a new RopApplicationListPresenterImpl on each get(). It passes in
 * the interactor its provider returns, so when that provider is cached, every presenter built here
 * shares one interactor.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationlist;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RopApplicationsUseCaseFactory implements Factory<RopApplicationListPresenterImpl> {
    private final Provider<RopApplicationListInteractor> presenterProvider;


    public RopApplicationsUseCaseFactory(Provider<RopApplicationListInteractor> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static RopApplicationsUseCaseFactory create(Provider<RopApplicationListInteractor> presenterProvider) {
        return new RopApplicationsUseCaseFactory(presenterProvider);
    }

    @Override
    public RopApplicationListPresenterImpl get() {
        // The interactor is fetched on each call rather than once in the constructor, so a cached
        // provider's single instance is what reaches each presenter.
        return new RopApplicationListPresenterImpl(presenterProvider.get());
    }
}
