/*
 * Sets a FinancialNewsFragment's presenter field to the supplied FinancialNewsView, so the
 * fragment gets its presenter from outside.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews;

public final class FinancialNewsFragmentInjector {

  public static void injectPresenter(FinancialNewsFragment instance,
      FinancialNewsView presenter) {
    instance.presenter = presenter;
  }

}
