/*
 * Dagger factory that builds LifeInsuranceDetailPresenterImpl by calling its constructor with an
 * interactor taken from the given provider.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LifeInsuranceDetailPresenterImplFactory implements Factory<LifeInsuranceDetailPresenterImpl> {
    private final Provider<LifeInsuranceDetailInteractor> interactorProvider;

    public LifeInsuranceDetailPresenterImplFactory(Provider<LifeInsuranceDetailInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public LifeInsuranceDetailPresenterImpl get() {
        // Each call makes a new presenter, and that constructor attaches the presenter to the
        // interactor it receives.
        return new LifeInsuranceDetailPresenterImpl(interactorProvider.get());
    }

    public static LifeInsuranceDetailPresenterImplFactory create(Provider<LifeInsuranceDetailInteractor> interactorProvider) {
        return new LifeInsuranceDetailPresenterImplFactory(interactorProvider);
    }
}
