package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.choosepaymentmethod;

/**
 * Binds the concrete interactor and presenter classes to their interface types.
 */
public class ChoosePaymentMethodModule {

    ChoosePaymentMethodView provideInteractor(ChoosePaymentMethodInteractorImpl presenter) {
        return presenter;
    }

    ChoosePaymentMethodPresenter providePresenter(ChoosePaymentMethodPresenterImpl presenter){
        return presenter;
    }
}
