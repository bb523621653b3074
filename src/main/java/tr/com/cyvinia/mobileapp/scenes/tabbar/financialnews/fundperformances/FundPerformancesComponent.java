/*
 * Lets a caller inject a FundPerformancesFragment with this screen's dependencies.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances;

public interface FundPerformancesComponent {
    void inject(FundPerformancesFragment fragment);
}
