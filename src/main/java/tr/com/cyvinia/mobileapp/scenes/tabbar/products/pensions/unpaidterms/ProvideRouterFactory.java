/*
 * Creates a new UnpaidTermsFragmentPresenter on every get, handing it whatever interactorProvider
 * returns. The component's interactor provider is cached, so every presenter built here shares one
 * interactor.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidterms;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideRouterFactory implements Factory<UnpaidTermsFragmentPresenter> {
    private final Provider<UnpaidTermsInteractor> interactorProvider;

    public ProvideRouterFactory(Provider<UnpaidTermsInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static ProvideRouterFactory create(Provider<UnpaidTermsInteractor> interactorProvider) {
        return new ProvideRouterFactory(interactorProvider);
    }

    @Override
    public UnpaidTermsFragmentPresenter get() {
        return new UnpaidTermsFragmentPresenter(interactorProvider.get());
    }
}
