/*
 * Each method returns its argument unchanged, exposing an implementation under its interface for
 * the generated factories.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail;

public class LifeInsuranceDetailModule {

    LifeInsuranceDetailPresenter providePresenter(final LifeInsuranceDetailPresenterImpl presenter) {
        return presenter;
    }

    LifeInsuranceDetailInteractor provideInteractor(final LifeInsuranceDetailInteractorImpl interactor) {
        return interactor;
    }
}
