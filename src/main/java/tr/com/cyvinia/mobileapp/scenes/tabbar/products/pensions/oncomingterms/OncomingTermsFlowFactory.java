package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * This is a factory for creating instances of {@link OncomingTermsFragmentPresenter}.
 */
public final class OncomingTermsFlowFactory implements Factory<OncomingTermsFragmentPresenter> {
    private final Provider<OncomingTermsInteractor> presenterProvider;

    public OncomingTermsFlowFactory(Provider<OncomingTermsInteractor> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static OncomingTermsFlowFactory create(Provider<OncomingTermsInteractor> presenterProvider) {
        return new OncomingTermsFlowFactory(presenterProvider);
    }

    /**
     * Returns a new presenter on each call. When the injected provider is cached, every instance
     * shares one interactor.
     */
    @Override
    public OncomingTermsFragmentPresenter get() {
        return new OncomingTermsFragmentPresenter(presenterProvider.get());
    }
}
