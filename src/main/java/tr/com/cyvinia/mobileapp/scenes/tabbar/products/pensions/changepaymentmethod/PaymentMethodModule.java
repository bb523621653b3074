/*
 * Binds two interfaces to implementations. provideView returns the given
 * ChangePaymentMethodPresenter as the PaymentMethodView, and providePresenter returns the given
 * PaymentMethodPresenterImpl as the PaymentMethodPresenter; each returns its argument unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod;

public class PaymentMethodModule {

    PaymentMethodView provideView(ChangePaymentMethodPresenter changePaymentMethodPresenter) {
        return changePaymentMethodPresenter;
    }

    PaymentMethodPresenter providePresenter(PaymentMethodPresenterImpl paymentMethodPresenterImpl) {
        return paymentMethodPresenterImpl;
    }

}
