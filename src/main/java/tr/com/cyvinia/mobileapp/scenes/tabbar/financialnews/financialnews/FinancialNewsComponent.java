/*
 * Entry point for filling a FinancialNewsFragment's injected fields; DaggerFinancialNewsComponent
 * implements it.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews;

public interface FinancialNewsComponent {

    void inject(FinancialNewsFragment fragment);
}
