package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidterms;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Unscoped, so every get builds a new UnpaidTermsFragmentInteractor around the ApiClient the dependency
 * provider returns at that moment.
 */
public final class PresenterFactory implements Factory<UnpaidTermsFragmentInteractor> {
    private final Provider<ApiClient> dependencyProvider;

    public PresenterFactory(Provider<ApiClient> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static PresenterFactory create(Provider<ApiClient> dependencyProvider) {
        return new PresenterFactory(dependencyProvider);
    }

    @Override
    public UnpaidTermsFragmentInteractor get() {
        return new UnpaidTermsFragmentInteractor(dependencyProvider.get());
    }
}
