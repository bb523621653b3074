/*
 * Unscoped factory that builds a new ChangeAndCalculateContributionInteractorImpl on every get,
 * passing in the ApiClient that dependencyProvider returns at that moment. The component passes
 * its output through ProvideInteractorFactory and DoubleCheck, so an activity sees a single
 * instance.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changeandcalculatecontribution;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeAndCalculateContributionPresenterFactory implements Factory<ChangeAndCalculateContributionInteractorImpl> {
    private final Provider<ApiClient> dependencyProvider;

    public ChangeAndCalculateContributionPresenterFactory(Provider<ApiClient> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static ChangeAndCalculateContributionPresenterFactory create(Provider<ApiClient> dependencyProvider) {
        return new ChangeAndCalculateContributionPresenterFactory(dependencyProvider);
    }

    @Override
    public ChangeAndCalculateContributionInteractorImpl get() {
        return new ChangeAndCalculateContributionInteractorImpl(dependencyProvider.get());
    }
}
