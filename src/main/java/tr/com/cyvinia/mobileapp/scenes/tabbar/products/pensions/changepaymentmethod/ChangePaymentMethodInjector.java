/*
 * Declares the single operation that fills a ChangePaymentMethodActivity's dependencies.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod;

public interface ChangePaymentMethodInjector {
    void inject(ChangePaymentMethodActivity instance);
}
