/*
 * Builds a new SuggestedProductsPresenterImpl on every get, passing it an interactor from the
 * wrapped provider. The presenter's constructor then links itself to that interactor, so the
 * interactor provider decides whether presenters share one interactor.
 */
package tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SuggestedProductsPresenterImpl_Factory implements Factory<SuggestedProductsPresenterImpl> {
    private final Provider<SuggestedProductsInteractor> interactorProvider;

    public SuggestedProductsPresenterImpl_Factory(Provider<SuggestedProductsInteractor> provider) {
        this.interactorProvider = provider;
    }

    public static SuggestedProductsPresenterImpl_Factory create(Provider<SuggestedProductsInteractor> provider) {
        return new SuggestedProductsPresenterImpl_Factory(provider);
    }

    @Override // javax.inject.Provider
    public SuggestedProductsPresenterImpl get() {
        return new SuggestedProductsPresenterImpl(this.interactorProvider.get());
    }
}
