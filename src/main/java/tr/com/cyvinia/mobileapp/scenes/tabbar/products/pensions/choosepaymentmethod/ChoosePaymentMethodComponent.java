/*
 * Injection entry point that onCreate calls to fill ChoosePaymentMethodActivity before using its
 * presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.choosepaymentmethod;

public interface ChoosePaymentMethodComponent {
    void inject(ChoosePaymentMethodActivity target);
}
