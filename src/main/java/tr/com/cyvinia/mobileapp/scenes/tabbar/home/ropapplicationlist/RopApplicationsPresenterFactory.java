/*
 * Dagger factory that exposes a RopApplicationListInteractorImpl as RopApplicationListInteractor.
 * get() asks interactorProvider for an instance, passes it to the module, null-checks it and
 * returns that same object. It keeps no state, so each get() yields whatever the inner provider
 * gives. In DaggerRopApplicationsComponent that is a new instance, which DoubleCheck then caches.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RopApplicationsPresenterFactory implements Factory<RopApplicationListInteractor> {
    private final RopApplicationListModule module;
    private final Provider<RopApplicationListInteractorImpl> interactorProvider;


    public RopApplicationsPresenterFactory(RopApplicationListModule module, Provider<RopApplicationListInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    public static RopApplicationsPresenterFactory create(RopApplicationListModule module, Provider<RopApplicationListInteractorImpl> interactorProvider) {
        return new RopApplicationsPresenterFactory(module, interactorProvider);
    }

    public static RopApplicationListInteractor providePresenter(RopApplicationListModule module, RopApplicationListInteractorImpl interactor) {
        // the module's result is not used; the checked argument itself is returned
        module.provideInteractor(interactor);
        // Because this check follows the module call, a null interactor still reaches
        // module.provideInteractor before the NullPointerException is thrown.
        Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
        return interactor;
    }

    @Override
    public RopApplicationListInteractor get() {
        return providePresenter(module, interactorProvider.get());
    }
}
