/*
 * Stores the given FinancialContentDetailPresenter in the fragment's presenter field, so the
 * fragment can reach it.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialcontentdetail;

public final class FinancialContentDetailFragment_MembersInjector {
  public static void injectView(
      FinancialContentDetailFragment instance, FinancialContentDetailPresenter view) {
    instance.presenter = view;
  }
}
