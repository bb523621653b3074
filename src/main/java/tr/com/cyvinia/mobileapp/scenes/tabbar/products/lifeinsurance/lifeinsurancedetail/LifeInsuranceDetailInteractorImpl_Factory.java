/*
 * Builds a new LifeInsuranceDetailInteractorImpl on every get and asks the ApiClient provider each
 * time; reuse comes only from the DoubleCheck wrapper in the component.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LifeInsuranceDetailInteractorImpl_Factory implements Factory<LifeInsuranceDetailInteractorImpl> {
    private final Provider<ApiClient> provider;

    public LifeInsuranceDetailInteractorImpl_Factory(
            Provider<ApiClient> provider) {
        this.provider = provider;
    }

    @Override
    public LifeInsuranceDetailInteractorImpl get() {
        // Nothing is cached here: two get calls give two interactors.
        return new LifeInsuranceDetailInteractorImpl(provider.get());
    }

    public static LifeInsuranceDetailInteractorImpl_Factory create(
            Provider<ApiClient> provider) {
        return new LifeInsuranceDetailInteractorImpl_Factory(provider);
    }
}
