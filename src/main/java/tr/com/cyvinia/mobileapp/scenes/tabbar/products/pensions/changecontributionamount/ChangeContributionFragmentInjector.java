/*
 * Hands a ChangeContributionView to a fragment by writing it straight into the fragment's
 * presenter field.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changecontributionamount;

public final class ChangeContributionFragmentInjector {
    public static void injectView(ChangeContributionAmountFragment instance, ChangeContributionView view) {
        instance.presenter = view;
    }
}
