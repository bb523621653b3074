/*
 * Creates a new OncomingTermsFragmentInteractor on every get(), passing it the ApiClient from the
 * provider. In the component, that provider reads the app component's shared client each time and
 * throws if it is null.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * This is a factory for creating instances of {@link OncomingTermsFragmentInteractor}.
 */
public final class OncomingTermsRepositoryFactory implements Factory<OncomingTermsFragmentInteractor> {
    private final Provider<ApiClient> dependencyProvider;

    public OncomingTermsRepositoryFactory(Provider<ApiClient> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static OncomingTermsRepositoryFactory create(Provider<ApiClient> dependencyProvider) {
        return new OncomingTermsRepositoryFactory(dependencyProvider);
    }

    @Override
    public OncomingTermsFragmentInteractor get() {
        // Nothing is cached here; the DoubleCheck on the interactor provider that consumes this
        // factory keeps it to one run per component.
        return new OncomingTermsFragmentInteractor(dependencyProvider.get());
    }
}
