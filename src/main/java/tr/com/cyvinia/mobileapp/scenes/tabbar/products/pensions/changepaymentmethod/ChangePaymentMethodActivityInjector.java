/*
 * Writes the given PaymentMethodView into the activity's presenter field, replacing any earlier
 * value.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod;

public final class ChangePaymentMethodActivityInjector {
    public static void setView(ChangePaymentMethodActivity instance, PaymentMethodView view) {
        instance.presenter = view;
    }
}
