package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidterms;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Unscoped, so every get builds a new UnpaidTermsPresenter2 around the ApiClient the dependency
 * provider returns at that moment.
 */
public final class PresenterFactory implements Factory<UnpaidTermsPresenter2> {
    private final Provider<ApiClient> dependencyProvider;

    public PresenterFactory(Provider<ApiClient> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static PresenterFactory create(Provider<ApiClient> dependencyProvider) {
        return new PresenterFactory(dependencyProvider);
    }

    @Override
    public UnpaidTermsPresenter2 get() {
        return new UnpaidTermsPresenter2(dependencyProvider.get());
    }
}
