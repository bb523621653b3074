/*
 * Creates a new ContributionAmountPresenterImpl on every get(), passing it an ApiClient taken from
 * the provider at that moment. Nothing is cached here, so any sharing of the presenter depends on
 * how this factory is used.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount;

import app.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContributionAmountPresenterFactory implements Factory<ContributionAmountPresenterImpl> {
    private final Provider<ApiClient> provider;

    public ContributionAmountPresenterFactory(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    public static ContributionAmountPresenterFactory create(Provider<ApiClient> provider) {
        return new ContributionAmountPresenterFactory(provider);
    }

    @Override
    public ContributionAmountPresenterImpl get() {
        return new ContributionAmountPresenterImpl(provider.get());
    }
}
