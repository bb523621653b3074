/*
 * Binds the presenter and interactor interfaces to their implementations by returning the given
 * instance unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance.lifeinsurancecontainer;

public class LifeInsuranceContainerModule {


    LifeInsurancePresenter providePresenter(LifeInsurancePresenterImpl contactPresenter) {
        return contactPresenter;
    }

    LifeInsuranceInteractor provideInteractor(LifeInsuranceInteractorImpl contactInteractor) {
        return contactInteractor;
    }
}
