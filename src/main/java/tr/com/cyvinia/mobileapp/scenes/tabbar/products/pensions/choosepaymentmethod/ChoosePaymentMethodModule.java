/*
 * Binds the ChoosePaymentMethodView and ChoosePaymentMethodPresenter interfaces to their
 * implementations by returning the given instance unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.choosepaymentmethod;

public class ChoosePaymentMethodModule {

    ChoosePaymentMethodView provideInteractor(ChoosePaymentMethodInteractorImpl interactorImpl) {
        return interactorImpl;
    }

    ChoosePaymentMethodPresenter providePresenter(ChoosePaymentMethodPresenterImpl presenterImpl){
        return presenterImpl;
    }
}
