/*
 * Dagger factory that returns a RopDocumentApprovementFragmentInteractor as the
 * RopDocumentInteractor type. get() fetches an instance from interactorProvider, passes it to the
 * module, null-checks it and returns it unchanged. It caches nothing itself;
 * DaggerRopDocumentComponent wraps it in DoubleCheck to keep one instance.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropdocument;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RopDocumentPresenterFactory implements Factory<RopDocumentInteractor> {
    private final RopDocumentModule module;
    private final Provider<RopDocumentApprovementFragmentInteractor> interactorProvider;


    public RopDocumentPresenterFactory(RopDocumentModule module, Provider<RopDocumentApprovementFragmentInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    public static RopDocumentPresenterFactory create(RopDocumentModule module, Provider<RopDocumentApprovementFragmentInteractor> interactorProvider) {
        return new RopDocumentPresenterFactory(module, interactorProvider);
    }

    public static RopDocumentInteractor providePresenter(RopDocumentModule module, RopDocumentApprovementFragmentInteractor interactor) {
        // the module's result is not used; the checked argument itself is returned
        module.provideInteractor(interactor);
        // Because this check follows the module call, a null interactor is passed to
        // module.provideInteractor before NullPointerException is thrown.
        Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
        return interactor;
    }

    @Override
    public RopDocumentInteractor get() {
        return providePresenter(module, interactorProvider.get());
    }
}
