/*
 * Hands the fragment its presenter by assigning the given listener straight into the fragment's
 * presenter field.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances;

public final class FundPerformancesInjector {

    public static void bindPresenter(FundPerformancesFragment fragment, FundPerformancesListener listener) {
        fragment.presenter = listener;
    }
}
