/*
 * Unscoped factory that builds a new RopDocumentPresenterImpl on every get(), passing in the
 * interactor its provider currently returns.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropdocument;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RopDocumentUseCaseFactory implements Factory<RopDocumentPresenterImpl> {
    private final Provider<RopDocumentInteractor> presenterProvider;


    public RopDocumentUseCaseFactory(Provider<RopDocumentInteractor> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static RopDocumentUseCaseFactory create(Provider<RopDocumentInteractor> presenterProvider) {
        return new RopDocumentUseCaseFactory(presenterProvider);
    }

    @Override
    public RopDocumentPresenterImpl get() {
        // The interactor is fetched per call, so with a cached provider every presenter built here
        // receives the same instance.
        return new RopDocumentPresenterImpl(presenterProvider.get());
    }
}
