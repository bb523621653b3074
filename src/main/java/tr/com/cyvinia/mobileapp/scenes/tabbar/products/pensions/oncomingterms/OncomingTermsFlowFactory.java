/*
 * Creates a new OncomingTermsFragmentPresenter on every get(), built around the interactor its
 * provider returns. In the component that provider is wrapped in DoubleCheck, so all fragment
 * presenters share one interactor.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * This is a factory for creating instances of {@link OncomingTermsFragmentPresenter}.
 */
public final class OncomingTermsFlowFactory implements Factory<OncomingTermsFragmentPresenter> {
    private final Provider<OncomingTermsInteractor> interactorProvider;

    public OncomingTermsFlowFactory(Provider<OncomingTermsInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static OncomingTermsFlowFactory create(Provider<OncomingTermsInteractor> interactorProvider) {
        return new OncomingTermsFlowFactory(interactorProvider);
    }

    @Override
    public OncomingTermsFragmentPresenter get() {
        // Nothing is cached here; caching happens only in the presenter provider that calls this
        // one.
        return new OncomingTermsFragmentPresenter(interactorProvider.get());
    }
}
