package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidTerms;

import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidterms.UnpaidTermsInteractor;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidterms.UnpaidTermsPresenter;

public final class UnpaidTermsFragmentSetters
{
  public static void setPresenter(UnpaidTermsFragment fragment, UnpaidTermsPresenter presenter)
  {
    fragment.presenter = presenter;
  }
  
  /**
   * This assigns the interactor field. Despite the method name, nothing else is stored.
   */
  public static void setTermsState(UnpaidTermsFragment fragment, UnpaidTermsInteractor interactor)
  {
    fragment.interactor = interactor;
  }
}
