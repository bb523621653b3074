/*
 * Assigns the presenter straight into the activity's package-private field, which works only
 * because both classes share this package.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.choosepaymentmethod;

public final class ChoosePaymentMethodInjector {
    public static void setPresenter(ChoosePaymentMethodActivity activity, ChoosePaymentMethodPresenter presenter) {
        activity.presenter = presenter;
    }
}
